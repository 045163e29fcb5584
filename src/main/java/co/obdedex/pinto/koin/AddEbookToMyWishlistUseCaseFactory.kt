/*
 * Builds an AddEbookToMyWishlistUseCase for Koin from two scope-resolved dependencies, a
 * WishListRepository and an EBookRepository, passed in that constructor order.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.wishlist.AddEbookToMyWishlistUseCase
import co.obdedex.repository.repo.WishListRepository
import co.obdedex.repository.repo.ebook.EBookRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AddEbookToMyWishlistUseCaseFactory: Function2<Scope, DefinitionParameters, AddEbookToMyWishlistUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AddEbookToMyWishlistUseCase {
        // Both lookups use no qualifier and no parameters, so each needs a default definition
        // registered in the scope.
        return AddEbookToMyWishlistUseCase(scope.get<WishListRepository>(null, null), scope.get<EBookRepository>(null, null))
    }
}
