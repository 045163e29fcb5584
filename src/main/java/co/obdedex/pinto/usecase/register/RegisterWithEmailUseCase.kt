/*
 * Validates email and password and throws one exception on failure; only valid input reaches the
 * repository's register call.
 */
package co.obdedex.pinto.usecase.register

import co.obdedex.core.base.UseCase
import co.obdedex.core.exception.register.InvalidRegisterWithEmailException
import co.obdedex.core.utils.Validate
import co.obdedex.repository.repo.register.RegisterRepository

class RegisterWithEmailUseCase(private val registerRepository: RegisterRepository): UseCase<RegisterWithEmailUseCase.Params, Unit>() {

    data class Params (
        val email: String,
        val userName: String,
        val password: String
    )

    override suspend fun execute(parameters: Params) {
        /**
         * All three checks run up front, so one exception reports every failure. For example, a
         * malformed email with a 5-character password sets the first two flags together. The user
         * name is not checked here.
         */
        val exception = InvalidRegisterWithEmailException(
            !Validate.isEmailValid(parameters.email),
            parameters.password.length < 8,
            !Validate.isPasswordValid(parameters.password)
        )

        /**
         * Throwing here skips the register call entirely.
         */
        if (exception.isSomeInvalid()) {
            throw exception
        }

        registerRepository.register(
            email = parameters.email,
            password = parameters.password,
            userName = parameters.userName
        )
    }

}
