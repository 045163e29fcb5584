/*
 * Use case that forwards a single regulation string to the user repository's acceptRegulation and
 * returns Unit.
 */
package co.obdedex.pinto.usecase.user

import co.obdedex.core.base.UseCase
import co.obdedex.repository.repo.user.UserRepository

class AcceptRegulationUseCase(private val userRepository: UserRepository) : UseCase<String, Unit>() {
    override suspend fun execute(parameters: String) {
        userRepository.acceptRegulation(parameters)
    }

}
