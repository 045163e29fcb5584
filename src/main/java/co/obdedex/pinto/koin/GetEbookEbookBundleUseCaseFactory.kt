/*
 * Builds a GetEbookEbookBundleUseCase around the EBookRepository that the supplied Koin scope
 * resolves.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.ebook.GetEbookEbookBundleUseCase
import co.obdedex.repository.repo.ebook.EBookRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetEbookEbookBundleUseCaseFactory  : Function2<Scope, DefinitionParameters, GetEbookEbookBundleUseCase> {
    override fun invoke(scope: Scope, it: DefinitionParameters): GetEbookEbookBundleUseCase {
        // The repository is resolved first and then passed to the constructor; a failed lookup
        // throws and stops construction.
        return GetEbookEbookBundleUseCase(scope.get<EBookRepository>())
    }
}
