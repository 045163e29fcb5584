/*
 * Koin definition that builds the GetClientDataSource that the repository definitions in this
 * package request, using NetworkStateUtils from the scope and the Android context.
 */
package co.obdedex.pinto.koin

import co.obdedex.core.utils.NetworkStateUtils
import co.obdedex.network.graphql.GetClientDataSource
import co.obdedex.network.graphql.GetClientDataSourceImpl
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal class GetClientDataSourceDefinition : Function2<Scope, DefinitionParameters, GetClientDataSource> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): GetClientDataSource {
        // androidContext() fails if Koin was started without an Android context.
        return GetClientDataSourceImpl(scope.get<NetworkStateUtils>(), scope.androidContext())
    }
}
