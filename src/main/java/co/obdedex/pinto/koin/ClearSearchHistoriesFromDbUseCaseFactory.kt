/*
 * Supplies Koin with a ClearSearchHistoriesFromDbUseCase wired to the SearchRepository resolved
 * from the scope it is given.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.search.ClearSearchHistoriesFromDbUseCase
import co.obdedex.repository.repo.search.SearchRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ClearSearchHistoriesFromDbUseCaseFactory :
    Function2<Scope, DefinitionParameters, ClearSearchHistoriesFromDbUseCase> {
    /**
     * Parameters are ignored, and resolution fails at this call if no SearchRepository is
     * available.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ClearSearchHistoriesFromDbUseCase =
        ClearSearchHistoriesFromDbUseCase(scope.get<SearchRepository>())
}
