/*
 * Resolves EBookRepository from the Koin scope and hands it to a new GetSuggestionEbookUseCase.
 * The DefinitionParameters argument is ignored, so no per-call values reach the use case.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.ebook.GetSuggestionEbookUseCase
import co.obdedex.repository.repo.ebook.EBookRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetSuggestionEbookUseCaseFactory : Function2<Scope, DefinitionParameters, GetSuggestionEbookUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetSuggestionEbookUseCase {
        return GetSuggestionEbookUseCase(scope.get<EBookRepository>())
    }
}
