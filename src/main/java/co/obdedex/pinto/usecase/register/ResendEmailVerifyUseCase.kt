/*
 * Asks the user repository to resend the email verification; it takes no input and returns
 * nothing.
 */
package co.obdedex.pinto.usecase.register

import co.obdedex.core.base.UseCase
import co.obdedex.repository.repo.user.UserRepository

class ResendEmailVerifyUseCase(private val userRepository: UserRepository): UseCase<Unit, Unit>() {

    override suspend fun execute(parameters: Unit) {
        userRepository.resendEmailVerify()
    }

}
