/*
 * Creates the terms-and-conditions view model for Koin. It gathers the coroutine provider, two use
 * cases for accepting regulations and four use cases that fetch terms, privacy or update texts.
 * Everything comes from the calling scope, and no definition parameters are read.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.term.TermAndConViewModel
import co.obdedex.pinto.usecase.user.AcceptRegulationListUseCase
import co.obdedex.pinto.usecase.user.AcceptRegulationUseCase
import co.obdedex.pinto.usecase.user.GetRegulationPrivacyUseCase
import co.obdedex.pinto.usecase.user.GetRegulationTOCAndPrivacyUseCase
import co.obdedex.pinto.usecase.user.GetRegulationTermAndConUseCase
import co.obdedex.pinto.usecase.user.GetRegulationUpdateUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TermAndConViewModelDefinition :
    (Scope, DefinitionParameters) -> TermAndConViewModel {

    /**
     * The named arguments are evaluated in the order written, so lookups run top to bottom. If any
     * of the seven types lacks a definition in the scope, Koin raises an error before the
     * constructor runs, and no view model is returned.
     */
    override fun invoke(scope: Scope, p: DefinitionParameters): TermAndConViewModel =
        TermAndConViewModel(
            coroutineProvider = scope.get<CorutineProvider>(),
            acceptRegulationUseCase = scope.get<AcceptRegulationUseCase>(),
            acceptRegulationListUseCase = scope.get<AcceptRegulationListUseCase>(),
            getRegulationTOCAndPrivacyUseCase = scope.get<GetRegulationTOCAndPrivacyUseCase>(),
            getRegulationTermAndConUseCase = scope.get<GetRegulationTermAndConUseCase>(),
            getRegulationPrivacyUseCase = scope.get<GetRegulationPrivacyUseCase>(),
            getRegulationUpdateUseCase = scope.get<GetRegulationUpdateUseCase>()
        )
}
