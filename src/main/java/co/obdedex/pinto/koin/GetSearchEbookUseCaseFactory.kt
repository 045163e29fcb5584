/*
 * Supplies Koin with a GetSearchEbookUseCase, resolving its SearchRepository from the scope given
 * to invoke.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.search.GetSearchEbookUseCase
import co.obdedex.repository.repo.search.SearchRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetSearchEbookUseCaseFactory : Function2<Scope, DefinitionParameters, GetSearchEbookUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetSearchEbookUseCase {
        // Uses the default, unqualified SearchRepository; invoke's parameters play no part in the
        // result.
        return GetSearchEbookUseCase(scope.get<SearchRepository>(null, null))
    }
}
