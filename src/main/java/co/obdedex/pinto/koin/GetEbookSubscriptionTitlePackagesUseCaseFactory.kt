/*
 * Builds a GetEbookSubscriptionTitlePackagesUseCase with the EBookRepository looked up in the
 * given Koin scope, the same repository type that the GetEbookEbookBundleUseCase factory uses.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.ebook.GetEbookSubscriptionTitlePackagesUseCase
import co.obdedex.repository.repo.ebook.EBookRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetEbookSubscriptionTitlePackagesUseCaseFactory  : Function2<Scope, DefinitionParameters, GetEbookSubscriptionTitlePackagesUseCase> {
    /**
     * If the scope holds no EBookRepository definition, scope.get throws and nothing is returned.
     */
    override fun invoke(scope: Scope, it: DefinitionParameters): GetEbookSubscriptionTitlePackagesUseCase {
        return GetEbookSubscriptionTitlePackagesUseCase(scope.get<EBookRepository>())
    }
}
