/*
 * Builds an EditUsernameViewModel for Koin from a String and a Boolean parameter. Two further
 * dependencies come from scope.get() by type.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.accountsetting.fragment.EditUsernameViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EditUsernameViewModelDefinition : Function2<Scope, DefinitionParameters, EditUsernameViewModel> {
    /**
     * The String must be passed first and the Boolean second, because each value is read by its
     * index.
     */
    override fun invoke(scope: Scope, paramHolder: DefinitionParameters): EditUsernameViewModel = EditUsernameViewModel(
            paramHolder.elementAt<String>(0, String::class),
            paramHolder.elementAt<Boolean>(1, Boolean::class),
            scope.get(),
            scope.get())
}
