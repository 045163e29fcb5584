/*
 * A Koin definition function that produces a GetEbookUseCase2 wired to the EBookRepository
 * resolved from the scope. The passed parameters play no part.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.ebook.GetEbookUseCase2
import co.obdedex.repository.repo.ebook.EBookRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetEbookUseCase2Factory : Function2<Scope, DefinitionParameters, GetEbookUseCase2> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetEbookUseCase2 {
        return GetEbookUseCase2(scope.get<EBookRepository>())
    }

}
