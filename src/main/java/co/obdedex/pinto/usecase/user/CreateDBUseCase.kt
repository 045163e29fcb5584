/*
 * Use case with no input that asks the user repository to create its database.
 */
package co.obdedex.pinto.usecase.user

import co.obdedex.core.base.UseCase
import co.obdedex.repository.repo.user.UserRepository

class CreateDBUseCase(private val userRepository: UserRepository) : UseCase<Unit, Unit>() {
    override suspend fun execute(parameters: Unit) {
        userRepository.createDb()
    }

}
