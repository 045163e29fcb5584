/*
 * Produces a GetSearchTagSuggestionUseCase for Koin with the SearchRepository that the supplied
 * scope resolves.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.search.GetSearchTagSuggestionUseCase
import co.obdedex.repository.repo.search.SearchRepository
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetSearchTagSuggestionUseCaseFactory : Function2<Scope, DefinitionParameters, GetSearchTagSuggestionUseCase> {
    /**
     * Each invocation builds a new instance, and the parameters argument is not read.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetSearchTagSuggestionUseCase = GetSearchTagSuggestionUseCase(scope.get<SearchRepository>())
}
