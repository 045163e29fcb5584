/*
 * Koin definition function producing a GetMyWishlistsUseCase from the scope's WishListRepository.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.wishlist.GetMyWishlistsUseCase
import co.obdedex.repository.repo.WishListRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetMyWishlistsUseCaseFactory: Function2<Scope, DefinitionParameters, GetMyWishlistsUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetMyWishlistsUseCase {
        // This is an unqualified lookup with no parameters, and a new use case is built on every
        // invoke call.
        return GetMyWishlistsUseCase(scope.get<WishListRepository>(null, null))
    }
}
