/*
 * Exposes the repository's stored login state as a UseCase that takes Unit and returns a Boolean.
 */
package co.obdedex.pinto.usecase.login

import co.obdedex.core.base.UseCase
import co.obdedex.repository.repo.login.LoginRepository

class GetIsLoginUseCase constructor(
    private val loginRepository: LoginRepository
) : UseCase<Unit, Boolean>() {
    override suspend fun execute(parameters: Unit): Boolean {
        return loginRepository.getIsLogin()
    }
}
