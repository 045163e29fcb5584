/*
 * Produces a GetEbookUseCase for Koin by taking EBookRepository from the supplied scope and
 * passing it to the constructor. The parameters go unused.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.ebook.GetEbookUseCase
import co.obdedex.repository.repo.ebook.EBookRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object GetEbookUseCaseFactory : Function2<Scope, DefinitionParameters, GetEbookUseCase> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetEbookUseCase {
        return GetEbookUseCase(scope.get<EBookRepository>())
    }

}
