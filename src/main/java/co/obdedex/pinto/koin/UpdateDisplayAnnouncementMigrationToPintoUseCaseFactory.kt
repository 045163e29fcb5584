/*
 * Builds an UpdateDisplayAnnouncementMigrationToPintoUseCase around the UserRepository that the
 * calling Koin scope resolves, using no definition parameters.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.user.UpdateDisplayAnnouncementMigrationToPintoUseCase
import co.obdedex.repository.repo.user.UserRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * The single repository is fetched with a null qualifier and null parameters, so the default
 * UserRepository binding must exist.
 */
val UpdateDisplayAnnouncementMigrationToPintoUseCaseFactory: (Scope, DefinitionParameters) -> UpdateDisplayAnnouncementMigrationToPintoUseCase = {
    scope,_ -> UpdateDisplayAnnouncementMigrationToPintoUseCase(
        scope.get(UserRepository::class, null, null)
    )
}
