/*
 * Supplies Koin with a ClearSearchHistoriesUseCase, taking its SearchRepository from the scope
 * passed to invoke.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.search.ClearSearchHistoriesUseCase
import co.obdedex.repository.repo.search.SearchRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ClearSearchHistoriesUseCaseFactory : Function2<Scope, DefinitionParameters, ClearSearchHistoriesUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ClearSearchHistoriesUseCase {
        // The null qualifier resolves the default SearchRepository definition; the caller's
        // parameters are never forwarded.
        return ClearSearchHistoriesUseCase(scope.get<SearchRepository>(null, null))
    }
}
