/*
 * A Koin definition function that ignores its scope and parameters and returns a new
 * ApplicationCorutineProvider on every call.
 */
package co.obdedex.pinto.koin

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CorutineProviderFactory : (Scope, DefinitionParameters) -> CorutineProvider {
  override fun invoke(scope: Scope, it: DefinitionParameters): CorutineProvider {
    return ApplicationCorutineProvider()
  }
}
