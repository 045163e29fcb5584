/*
 * Koin definition function producing a DeleteSearchHistoryUseCase backed by the scope's
 * SearchRepository.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.search.DeleteSearchHistoryUseCase
import co.obdedex.repository.repo.search.SearchRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteSearchHistoryUseCaseFactory : Function2<Scope, DefinitionParameters, DeleteSearchHistoryUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeleteSearchHistoryUseCase {
        // The DefinitionParameters argument goes unused; only the scope lookup of the unqualified
        // SearchRepository feeds the constructor.
        return DeleteSearchHistoryUseCase(scope.get<SearchRepository>(null, null))
    }
}
