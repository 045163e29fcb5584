/*
 * Use case that passes a list of regulation strings to the user repository's acceptRegulationList
 * in one call, returning Unit.
 */
package co.obdedex.pinto.usecase.user

import co.obdedex.core.base.UseCase
import co.obdedex.repository.repo.user.UserRepository

class AcceptRegulationListUseCase(private val userRepository: UserRepository) : UseCase<List<String>, Unit>() {
    override suspend fun execute(parameters: List<String>) {
        userRepository.acceptRegulationList(parameters)
    }
}
