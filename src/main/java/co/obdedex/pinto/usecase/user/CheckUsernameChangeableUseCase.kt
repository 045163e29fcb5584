/*
 * Fetches the current user from the user repository and reduces the result to whether the username
 * can be changed, passing error messages through.
 */
package co.obdedex.pinto.usecase.user

import co.obdedex.core.base.CallbackResult
import co.obdedex.repository.repo.user.UserRepository

class CheckUsernameChangeableUseCase(private val userRepository: UserRepository) {
    suspend fun execute(): CallbackResult<Boolean> {
        return when (val result = userRepository.getCurrentUser()) {
            is CallbackResult.Success -> {
                // Only the canChangeUsername flag of the user data is kept; the rest is dropped.
                CallbackResult.Success(result.data.canChangeUsername)
            }
            is CallbackResult.Error -> {
                CallbackResult.Error(result.message)
            }
        }
    }
}
