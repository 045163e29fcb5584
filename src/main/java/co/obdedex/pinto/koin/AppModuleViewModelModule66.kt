/*
 * Creates a NotificationListenerViewModel whose only dependency is the CorutineProvider from the
 * scope.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.notification.NotificationListenerViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AppModuleViewModelModule66 : Function2<Scope, DefinitionParameters, NotificationListenerViewModel> {
  /**
   * The parameters are unused, so callers need not pass any.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): NotificationListenerViewModel =
      NotificationListenerViewModel(scope.get<CorutineProvider>())
}
