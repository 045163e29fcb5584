/*
 * Fetches the privacy regulation item from the user repository and returns it unchanged, taking no
 * parameter and adding no handling.
 */
package co.obdedex.pinto.usecase.user

import co.obdedex.core.base.UseCaseWithNoParam
import co.obdedex.network.model.term.RegulationItem
import co.obdedex.repository.repo.user.UserRepository

class GetRegulationPrivacyUseCase(private val userRepository: UserRepository) :
    UseCaseWithNoParam<RegulationItem>() {

    override suspend fun execute(): RegulationItem {
        return userRepository.getRegulationPrivacy()
    }

}
