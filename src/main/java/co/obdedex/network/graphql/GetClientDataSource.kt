/*
 * Supplies ApolloClient instances for queries and mutations; the flags ask implementations to
 * check login or connectivity first.
 */
package co.obdedex.network.graphql

import com.apollographql.apollo3.ApolloClient

interface GetClientDataSource {
    suspend fun getQueryClient(requireLogin: Boolean = false, requireInternet: Boolean = false): ApolloClient
    suspend fun getMutableClient(requireLogin: Boolean = false): ApolloClient
}
