/*
 * Builds a ResumePurchaseComposableViewModel for Koin whose only dependency is the coroutine
 * provider from the scope. Caller parameters are ignored.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.resumepurchase.ResumePurchaseComposableViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ResumePurchaseComposableViewModelDefinition :
    Function2<Scope, DefinitionParameters, ResumePurchaseComposableViewModel> {
    /**
     * Each invoke creates a new instance.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): ResumePurchaseComposableViewModel =
        ResumePurchaseComposableViewModel(
            coroutineProvider = scope.get(CorutineProvider::class, null, null)
        )
}
