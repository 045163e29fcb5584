/*
 * Builds an EditEmailViewModel for Koin from four positional definition parameters. It also
 * resolves four more dependencies through scope.get(), each inferred from its constructor
 * parameter's type.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.accountsetting.fragment.EditEmailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EditEmailViewModelDefinition : Function2<Scope, DefinitionParameters, EditEmailViewModel> {
    /**
     * Callers must pass the parameters in the order Boolean, String, Boolean, Boolean. Each index
     * must match its constructor position, or the wrong value reaches the view model.
     */
    override fun invoke(scope: Scope, paramHolder: DefinitionParameters): EditEmailViewModel = EditEmailViewModel(
            paramHolder.elementAt<Boolean>(0, Boolean::class),
            paramHolder.elementAt<String>(1, String::class),
            paramHolder.elementAt<Boolean>(2, Boolean::class),
            paramHolder.elementAt<Boolean>(3, Boolean::class),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
    )
}
