/*
 * Requests a password reset for an email and reduces the repository result to a success flag or an
 * error message.
 */
package co.obdedex.pinto.usecase.login

import co.obdedex.core.base.CallbackResult
import co.obdedex.repository.repo.login.LoginRepository

class ForgetPasswordUseCase (
    private val loginRepository: LoginRepository
) {
    suspend fun execute(email: String): CallbackResult<Boolean> {
        // Any success payload is discarded in favour of true.
        return when (val callback = loginRepository.forgetPassword(email)) {
            is CallbackResult.Success -> CallbackResult.Success(true)
            is CallbackResult.Error -> CallbackResult.Error(callback.message)
        }
    }

}
