/*
 * Builds an AddEbookToMyCartUseCase for Koin by resolving its one WishListRepository dependency
 * from the calling scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.wishlist.AddEbookToMyCartUseCase
import co.obdedex.repository.repo.WishListRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddEbookToMyCartUseCaseFactory: Function2<Scope, DefinitionParameters, AddEbookToMyCartUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AddEbookToMyCartUseCase {
        // The null qualifier and null parameters select the unqualified WishListRepository
        // definition; supplied parameters are ignored.
        return AddEbookToMyCartUseCase(scope.get<WishListRepository>(null, null))
    }
}
