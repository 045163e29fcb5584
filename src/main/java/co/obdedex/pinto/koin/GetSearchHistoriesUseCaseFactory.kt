/*
 * Builds a GetSearchHistoriesUseCase for Koin with the SearchRepository resolved from the calling
 * scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.search.GetSearchHistoriesUseCase
import co.obdedex.repository.repo.search.SearchRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetSearchHistoriesUseCaseFactory : Function2<Scope, DefinitionParameters, GetSearchHistoriesUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetSearchHistoriesUseCase {
        // No qualifier or parameters are given, so the lookup needs an unqualified
        // SearchRepository definition in the scope.
        return GetSearchHistoriesUseCase(scope.get<SearchRepository>(null, null))
    }
}
