/*
 * Builds a MainHomeComposableFragmentViewModel for Koin by resolving twelve constructor
 * dependencies from the scope. Each scope.get() call infers its type from the matching constructor
 * parameter.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.home.viewmodel.MainHomeComposableFragmentViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MainHomeComposableFragmentViewModelDefinition : Function2<Scope, DefinitionParameters, MainHomeComposableFragmentViewModel> {
  /**
   * No definition parameters are read, so every one of the twelve types must already be registered
   * in the scope.
   */
  override fun invoke(scope: Scope, paramHolder: DefinitionParameters): MainHomeComposableFragmentViewModel =
    MainHomeComposableFragmentViewModel(
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get(),
      scope.get()
    )
}
