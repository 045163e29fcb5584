/*
 * Builds an Apollo client from the stored access token after guard checks. Queries check login and
 * connectivity only when asked. Mutations check login when asked but always require a connection.
 * An empty token counts as logged out and raises UnAuthorizeException.
 */
package co.obdedex.network.graphql

import android.content.Context
import co.obdedex.core.utils.NetworkStateUtils
import co.obdedex.database.database.AccessToken
import co.obdedex.network.exception.NoInternetException
import co.obdedex.network.exception.UnAuthorizeException
import com.apollographql.apollo3.ApolloClient

class GetClientDataSourceImpl(
    private val networkStateUtils: NetworkStateUtils,
    private val context: Context
) :
    GetClientDataSource {
    override suspend fun getQueryClient(requireLogin: Boolean, requireInternet: Boolean): ApolloClient {
        if (requireLogin && AccessToken.getAccessToken() == "") {
            throw UnAuthorizeException()
        }

        if (requireInternet && !networkStateUtils.isConnected()) {
            throw NoInternetException()
        }

        // A new wrapper is built on each call with the token read at that moment.
        return MyApolloQueryClient(
            AccessToken.getAccessToken(),
            context
        ).getMyApolloClient()
    }

    override suspend fun getMutableClient(requireLogin: Boolean): ApolloClient {
        if (requireLogin && AccessToken.getAccessToken() == "") {
            throw UnAuthorizeException()
        }

        // Unlike queries, mutations never skip this check.
        if (!networkStateUtils.isConnected()) {
            throw NoInternetException()
        }

        return MyApolloMutationClient(AccessToken.getAccessToken()).getMyApolloClient()
    }
}
