/*
 * Builds an EditPasswordViewModel for Koin from four caller-supplied parameters. It also resolves
 * five scope dependencies, each by the type of its constructor parameter.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.accountsetting.fragment.EditPasswordViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EditPasswordViewModelDefinition : Function2<Scope, DefinitionParameters, EditPasswordViewModel> {
    /**
     * Expected order is Boolean, Boolean?, String, Boolean. Index 1 is read as a nullable Boolean,
     * so a null second argument is accepted only at that position.
     */
    override fun invoke(scope: Scope, paramHolder: DefinitionParameters): EditPasswordViewModel = EditPasswordViewModel(
            paramHolder.elementAt<Boolean>(0, Boolean::class),
            paramHolder.elementAt<Boolean?>(1, Boolean::class),
            paramHolder.elementAt<String>(2, String::class),
            paramHolder.elementAt<Boolean>(3, Boolean::class),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
    )
}
