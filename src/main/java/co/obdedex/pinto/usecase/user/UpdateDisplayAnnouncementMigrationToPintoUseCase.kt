/*
 * Forwards a parameterless call to the user repository's updateDisplayAnnouncementMigrationToPinto
 * and returns its Unit result, so all work happens in the repository.
 */
package co.obdedex.pinto.usecase.user

import co.obdedex.core.base.UseCaseWithNoParam
import co.obdedex.repository.repo.user.UserRepository

class UpdateDisplayAnnouncementMigrationToPintoUseCase(
    private val userRepository: UserRepository
) : UseCaseWithNoParam<Unit>() {

    override suspend fun execute() {
        return userRepository.updateDisplayAnnouncementMigrationToPinto()
    }

}
