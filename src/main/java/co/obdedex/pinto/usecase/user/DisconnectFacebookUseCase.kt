/*
 * Asks the user repository to disconnect Facebook and returns its Boolean result, rebuilding
 * Success and Error into new CallbackResult values without changing their content.
 */
package co.obdedex.pinto.usecase.user

import co.obdedex.core.base.CallbackResult
import co.obdedex.repository.repo.user.UserRepository

class DisconnectFacebookUseCase(private val userRepository: UserRepository) {
    suspend fun execute(): CallbackResult<Boolean> {
        return when (val result = userRepository.disConnectFacebook()) {
            is CallbackResult.Success -> {
                CallbackResult.Success(result.data)
            }
            is CallbackResult.Error -> {
                CallbackResult.Error(result.message)
            }
        }
    }
}
