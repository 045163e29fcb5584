/*
 * Builds an EditDisplayNameViewModel for Koin. The first definition parameter supplies a String,
 * and scope.get() resolves the other two constructor arguments by the type each constructor
 * parameter declares.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.accountsetting.EditDisplayNameViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EditDisplayNameViewModelDefinition : Function2<Scope, DefinitionParameters, EditDisplayNameViewModel> {
    override fun invoke(scope: Scope, paramHolder: DefinitionParameters): EditDisplayNameViewModel = EditDisplayNameViewModel(
            paramHolder.elementAt<String>(0, String::class),
            scope.get(),
            scope.get())
}
