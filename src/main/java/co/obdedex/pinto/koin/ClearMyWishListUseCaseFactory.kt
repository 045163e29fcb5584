/*
 * Koin definition function that creates a ClearMyWishListUseCase wired to the scope's
 * WishListRepository.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.wishlist.ClearMyWishListUseCase
import co.obdedex.repository.repo.WishListRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ClearMyWishListUseCaseFactory: Function2<Scope, DefinitionParameters, ClearMyWishListUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ClearMyWishListUseCase {
        // Ignores the incoming DefinitionParameters; the lookup fails if no unqualified
        // WishListRepository is registered.
        return ClearMyWishListUseCase(scope.get<WishListRepository>(null, null))
    }
}
