/*
 * Builds UserProfileViewModel for Koin from two caller-supplied strings and thirteen
 * scope-resolved dependencies. These cover user lookup by name or id, following, profile and cover
 * image updates, free and unpaid purchases, cart validation, coroutines and login observation.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.userprofile.UserProfileViewModel


import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Koin calls this for each UserProfileViewModel it builds; the caller (UserProfileActivity) passes
 * the user id first and the user name second, both as String.
 */
internal object UserProfileViewModelDefinition :
    Function2<Scope, DefinitionParameters, UserProfileViewModel> {
    /**
     * The arguments are named, so their listed order does not matter; only the indices do. Index 1
     * feeds userName and index 0 feeds userId, and since both are String, a caller that swaps them
     * gets no type error.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UserProfileViewModel =
        UserProfileViewModel(
            userName = parameters.elementAt(1, String::class),
            userId = parameters.elementAt(0, String::class),
            getUserByUserNameUseCase = scope.get(),
            getUserByUserIdUseCase = scope.get(),
            followByUserIdUseCase = scope.get(),
            unfollowByUserIdUseCase = scope.get(),
            updateProfileImageUseCase = scope.get(),
            updateCoverImageUseCase = scope.get(),
            addFreeEbookToLibraryUseCase = scope.get(),
            getEbookUseCase = scope.get(),
            purchaseWithoutPayUseCase = scope.get(),
            purchaseBundleWithoutPayUseCase = scope.get(),
            validateMyCartInfoUseCase = scope.get(),
            coroutineProvider = scope.get(),
            observeLoggedInUseCase = scope.get()
        )
}
