/*
 * Returns the current user's id straight from the repository; the Unit parameter carries no input.
 */
package co.obdedex.pinto.usecase.user

import co.obdedex.core.base.UseCase
import co.obdedex.repository.repo.user.UserRepository

class GetMyUserIdUseCase(val userRepository: UserRepository) :
    UseCase<Unit, String>() {

    override suspend fun execute(parameters: Unit): String {
        return userRepository.getMyUserId()
    }

}
