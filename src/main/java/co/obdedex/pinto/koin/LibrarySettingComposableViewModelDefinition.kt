/*
 * Builds a LibrarySettingComposableViewModel for Koin, giving it only the Application object.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.library.LibrarySettingComposableViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LibrarySettingComposableViewModelDefinition :
    Function2<Scope, DefinitionParameters, LibrarySettingComposableViewModel> {
    /**
     * Caller parameters are ignored. androidApplication needs the Application to have been
     * registered with Koin at startup.
     */
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): LibrarySettingComposableViewModel =
        LibrarySettingComposableViewModel(
            application = scope.androidApplication()
        )
}
