/*
 * Gives Koin an UpdateFileTypeEBookFormDBUseCase wired to the EBookRepository taken from the
 * requesting scope. The DefinitionParameters argument is ignored, and get fails if no repository
 * is registered.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.ebook.UpdateFileTypeEBookFormDBUseCase
import co.obdedex.repository.repo.ebook.EBookRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object UpdateFileTypeEBookFormDBUseCaseFactory : Function2<Scope, DefinitionParameters, UpdateFileTypeEBookFormDBUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): UpdateFileTypeEBookFormDBUseCase {
        return UpdateFileTypeEBookFormDBUseCase(scope.get<EBookRepository>())
    }
}
