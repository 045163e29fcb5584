/*
 * A Koin definition function that constructs a SetAllEbookInProductsetDeletedStatusUseCase around
 * the LibraryRepository resolved from the scope. The DefinitionParameters argument is ignored, and
 * a missing repository definition makes Koin's get throw before construction.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.usecase.library.prodset.SetAllEbookInProductsetDeletedStatusUseCase
import co.obdedex.repository.repo.library.LibraryRepository

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SetAllEbookInProductsetDeletedStatusUseCaseFactory : Function2<Scope, DefinitionParameters, SetAllEbookInProductsetDeletedStatusUseCase>{
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SetAllEbookInProductsetDeletedStatusUseCase {
        return SetAllEbookInProductsetDeletedStatusUseCase(scope.get<LibraryRepository>())
    }
}
