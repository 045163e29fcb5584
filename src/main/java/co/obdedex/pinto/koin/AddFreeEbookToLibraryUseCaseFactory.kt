/*
 * A Koin definition that builds an AddFreeEbookToLibraryUseCase from two repositories looked up in
 * the requesting scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.library.AddFreeEbookToLibraryUseCase
import co.obdedex.repository.repo.library.LibraryRepository
import co.obdedex.repository.repo.purchase.PurchasedSuccessRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AddFreeEbookToLibraryUseCaseFactory : Function2<Scope, DefinitionParameters, AddFreeEbookToLibraryUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AddFreeEbookToLibraryUseCase {
        // The repositories are resolved in constructor order. If either has no definition, Koin's
        // get throws and no use case is created.
        return AddFreeEbookToLibraryUseCase(scope.get<LibraryRepository>(), scope.get<PurchasedSuccessRepository>())
    }
}
