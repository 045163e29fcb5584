/*
 * A Koin definition function that ignores its scope and parameters and returns a new
 * ApplicationSchedulerProvider each time it is invoked.
 */
package co.obdedex.pinto.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SchedulerProviderFactory : (Scope, DefinitionParameters) -> SchedulerProvider {
  override fun invoke(scope: Scope, it: DefinitionParameters): SchedulerProvider {
    return ApplicationSchedulerProvider()
  }
}
