/*
 * Builds a NotificationComposableViewModel. Like the NotificationViewModel factory, it takes a
 * caller-supplied id and resolves the notification, login and mark-as-read use cases from the
 * scope. It also injects ObserveLoggedInUseCase, so the composable variant can react to login
 * changes rather than only query the login state once.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.notification.NotificationComposableViewModel
import co.obdedex.pinto.usecase.login.GetIsLoginUseCase
import co.obdedex.pinto.usecase.login.ObserveLoggedInUseCase
import co.obdedex.pinto.usecase.notification.GetNotificationTabUseCase
import co.obdedex.pinto.usecase.notification.GetNotificationUseCase
import co.obdedex.pinto.usecase.notification.MarkAsReedNotificationTabUseCase
import co.obdedex.pinto.usecase.notification.MarkAsReedNotificationUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AppModuleViewModelModule65 : Function2<Scope, DefinitionParameters, NotificationComposableViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): NotificationComposableViewModel {
    // Only the first definition parameter is consumed. It must be a String id, and any further
    // parameters are ignored.
    val id: String = parameters.component1()
    // The dependency order here differs from the other notification factory, because
    // ObserveLoggedInUseCase sits just before CorutineProvider.
    return NotificationComposableViewModel(id, scope.get<GetNotificationUseCase>(),
        scope.get<GetNotificationTabUseCase>(),
        scope.get<GetIsLoginUseCase>(),
        scope.get<MarkAsReedNotificationUseCase>(),
        scope.get<MarkAsReedNotificationTabUseCase>(),
        scope.get<ObserveLoggedInUseCase>(),
        scope.get<CorutineProvider>())
  }
}
