/*
 * Builds a GetNextEbookUseCase for Koin around the EBookRepository obtained from the scope. The
 * DefinitionParameters argument is left untouched.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.ebook.GetNextEbookUseCase
import co.obdedex.repository.repo.ebook.EBookRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetNextEbookUseCaseFactory : Function2<Scope, DefinitionParameters, GetNextEbookUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetNextEbookUseCase {
        return GetNextEbookUseCase(scope.get<EBookRepository>())
    }

}
