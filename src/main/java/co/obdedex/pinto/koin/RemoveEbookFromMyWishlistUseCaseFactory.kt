/*
 * Supplies Koin with a RemoveEbookFromMyWishlistUseCase whose only dependency, a
 * WishListRepository, comes from the calling scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.wishlist.RemoveEbookFromMyWishlistUseCase
import co.obdedex.repository.repo.WishListRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RemoveEbookFromMyWishlistUseCaseFactory: Function2<Scope, DefinitionParameters, RemoveEbookFromMyWishlistUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RemoveEbookFromMyWishlistUseCase {
        // Caller-supplied DefinitionParameters are not used, and a new use case instance is
        // constructed on each invoke.
        return RemoveEbookFromMyWishlistUseCase(scope.get<WishListRepository>(null, null))
    }
}
