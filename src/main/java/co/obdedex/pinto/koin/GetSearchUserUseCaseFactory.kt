/*
 * Produces a GetSearchUserUseCase for Koin backed by the SearchRepository taken from the given
 * scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.search.user.GetSearchUserUseCase
import co.obdedex.repository.repo.search.SearchRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetSearchUserUseCaseFactory :
    Function2<Scope, DefinitionParameters, GetSearchUserUseCase> {
    /**
     * Only the scope is consulted, and parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetSearchUserUseCase =
        GetSearchUserUseCase(scope.get<SearchRepository>())
}
