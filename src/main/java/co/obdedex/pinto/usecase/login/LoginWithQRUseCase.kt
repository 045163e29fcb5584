/*
 * Logs in by passing a QR token to the repository and returning its Boolean result.
 */
package co.obdedex.pinto.usecase.login

import co.obdedex.repository.repo.login.LoginRepository

class LoginWithQRUseCase constructor(
    private val loginRepository: LoginRepository
) {
    suspend fun execute(token: String): Boolean = loginRepository.loginWithQR(token)
}
