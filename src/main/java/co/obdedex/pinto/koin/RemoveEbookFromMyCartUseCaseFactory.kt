/*
 * Creates a RemoveEbookFromMyCartUseCase for Koin, taking its WishListRepository from the scope
 * passed to invoke.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.wishlist.RemoveEbookFromMyCartUseCase
import co.obdedex.repository.repo.WishListRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RemoveEbookFromMyCartUseCaseFactory: Function2<Scope, DefinitionParameters, RemoveEbookFromMyCartUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): RemoveEbookFromMyCartUseCase {
        // The null qualifier and null parameters resolve the unqualified WishListRepository;
        // resolution fails if it is not registered.
        return RemoveEbookFromMyCartUseCase(scope.get<WishListRepository>(null, null))
    }
}
