/*
 * Creates an ExploreListenerViewModel, which needs no injected dependencies.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.explore.ExploreListenerViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AppModuleViewModelModule67 : Function2<Scope, DefinitionParameters, ExploreListenerViewModel> {
  /**
   * Both arguments are ignored, and every invoke returns a new instance.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): ExploreListenerViewModel =
      ExploreListenerViewModel()
}
