/*
 * Supplies Koin with a DeleteSearchHistoryFromDbUseCase wired to the SearchRepository that the
 * given scope resolves.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.search.DeleteSearchHistoryFromDbUseCase
import co.obdedex.repository.repo.search.SearchRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeleteSearchHistoryFromDbUseCaseFactory :
    Function2<Scope, DefinitionParameters, DeleteSearchHistoryFromDbUseCase> {
    /**
     * Only the scope is read, and every invocation returns a freshly constructed use case.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeleteSearchHistoryFromDbUseCase =
        DeleteSearchHistoryFromDbUseCase(scope.get<SearchRepository>())
}
