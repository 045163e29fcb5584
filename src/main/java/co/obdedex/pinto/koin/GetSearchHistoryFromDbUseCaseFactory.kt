/*
 * Constructs a GetSearchHistoryFromDbUseCase for Koin, wired to the SearchRepository resolved from
 * the given scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.search.GetSearchHistoryFromDbUseCase
import co.obdedex.repository.repo.search.SearchRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetSearchHistoryFromDbUseCaseFactory :
    Function2<Scope, DefinitionParameters, GetSearchHistoryFromDbUseCase> {
    /**
     * Parameters are unused, and a missing SearchRepository definition makes this call fail.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetSearchHistoryFromDbUseCase =
        GetSearchHistoryFromDbUseCase(scope.get<SearchRepository>())
}
