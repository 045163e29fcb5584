/*
 * Exposes the repository's logged-in stream as a flow of results; each emitted value is wrapped in
 * Result.Success, and no failure result is added here.
 */
package co.obdedex.pinto.usecase.login

import co.obdedex.core.base.MediatorUseCase
import co.obdedex.core.base.Result
import co.obdedex.repository.repo.login.LoginRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObserveLoggedInUseCase(
        private val loginRepository: LoginRepository
) : MediatorUseCase<Unit, Unit>() {

    override fun execute(parameters: Unit): Flow<Result<Unit>> {
        return loginRepository.observeLoggedIn().map { Result.Success(it) }
    }

}
