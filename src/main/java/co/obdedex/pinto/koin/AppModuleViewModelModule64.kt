/*
 * Builds a NotificationViewModel from one caller-supplied string and six collaborators resolved
 * from the Koin scope. The object has the shape of a Koin definition, (Scope,
 * DefinitionParameters) -> T, and each invoke constructs a new view model.
 */
package co.obdedex.pinto.koin

import co.obdedex.pinto.ui.notification.NotificationViewModel
import co.obdedex.pinto.usecase.login.GetIsLoginUseCase
import co.obdedex.pinto.usecase.notification.GetNotificationTabUseCase
import co.obdedex.pinto.usecase.notification.GetNotificationUseCase
import co.obdedex.pinto.usecase.notification.MarkAsReedNotificationTabUseCase
import co.obdedex.pinto.usecase.notification.MarkAsReedNotificationUseCase
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object AppModuleViewModelModule64 : Function2<Scope, DefinitionParameters, NotificationViewModel> {
  override fun invoke(scope: Scope, parameters: DefinitionParameters): NotificationViewModel {
    // The first definition parameter is read as the id, so callers must pass a String in that
    // position or the lookup or cast fails.
    val id: String = parameters.component1()
    // Each scope.get fails if its type has no definition, and the arguments must follow the
    // constructor's parameter order.
    return NotificationViewModel(id, scope.get<GetNotificationUseCase>(),
        scope.get<GetNotificationTabUseCase>(),
        scope.get<GetIsLoginUseCase>(),
        scope.get<MarkAsReedNotificationUseCase>(),
        scope.get<MarkAsReedNotificationTabUseCase>(),
        scope.get<CorutineProvider>())
  }
}
