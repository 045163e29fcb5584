/*
 * Use case that hands an FCM token string to the login repository's addFcmToken, returning
 * nothing.
 */
package co.obdedex.pinto.usecase.user

import co.obdedex.core.base.UseCase
import co.obdedex.repository.repo.login.LoginRepository

class AddFcmTokenUseCase(private val loginRepository: LoginRepository) : UseCase<String, Unit>() {
    override suspend fun execute(token: String) {
        loginRepository.addFcmToken(token)
    }

}
