/*
 * Builds a ProfileViewModel for Koin without caller parameters. The current-user, profile-image,
 * logout and logged-in use cases and the coroutine provider are all resolved from the scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.profile.ProfileViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal val ProfileViewModelDefinition: Scope.(DefinitionParameters) -> ProfileViewModel = {
    ProfileViewModel(
        corutineProvider = get(),
        getCurrentUserUseCase = get(),
        updateProfileImageUseCase = get(),
        logoutUseCase = get(),
        observeLoggedInUseCase = get()
    )
}
