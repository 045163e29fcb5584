/*
 * Koin definition function that creates a GetSearchSuggestionsUseCase backed by the scope's
 * SearchRepository.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.search.GetSearchSuggestionsUseCase
import co.obdedex.repository.repo.search.SearchRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object GetSearchSuggestionsUseCaseFactory : Function2<Scope, DefinitionParameters, GetSearchSuggestionsUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetSearchSuggestionsUseCase {
        // The DefinitionParameters argument is ignored; only the default SearchRepository reaches
        // the constructor.
        return GetSearchSuggestionsUseCase(scope.get<SearchRepository>(null, null))
    }
}
