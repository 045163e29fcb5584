/*
 * A Koin definition that creates a new NetworkStateUtils, bound to the scope's Android
 * Application, each time it is invoked.
 */
package co.obdedex.pinto.koin

import co.obdedex.core.utils.NetworkStateUtils

import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NetworkStateUtilsFactory : (Scope, DefinitionParameters) -> NetworkStateUtils {
  override fun invoke(scope: Scope, it: DefinitionParameters): NetworkStateUtils {
    // androidApplication() throws if Koin was started without an Android application context.
    return NetworkStateUtils(scope.androidApplication())
  }
}
