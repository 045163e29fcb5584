/*
 * Asks the user repository for the regulation update model and returns it unchanged, taking no
 * parameter and adding no handling.
 */
package co.obdedex.pinto.usecase.user

import co.obdedex.core.base.UseCaseWithNoParam
import co.obdedex.network.model.term.UpdateRegulationModel
import co.obdedex.repository.repo.user.UserRepository

class GetRegulationUpdateUseCase(private val userRepository: UserRepository) :
    UseCaseWithNoParam<UpdateRegulationModel>() {

    override suspend fun execute(): UpdateRegulationModel {
        return userRepository.getRegulationUpdate()
    }

}
