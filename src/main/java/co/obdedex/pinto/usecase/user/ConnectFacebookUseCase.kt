/*
 * Sends a Facebook token to the user repository's connectFacebook and returns its Boolean result,
 * rebuilding Success and Error as new CallbackResult values.
 */
package co.obdedex.pinto.usecase.user

import co.obdedex.core.base.CallbackResult
import co.obdedex.repository.repo.user.UserRepository

class ConnectFacebookUseCase(private val userRepository: UserRepository) {
    suspend fun execute(token: String): CallbackResult<Boolean> {
        return when (val result = userRepository.connectFacebook(token)) {
            is CallbackResult.Success -> {
                CallbackResult.Success(result.data)
            }
            is CallbackResult.Error -> {
                // The repository's message is copied into a new Error.
                CallbackResult.Error(result.message)
            }
        }
    }
}
