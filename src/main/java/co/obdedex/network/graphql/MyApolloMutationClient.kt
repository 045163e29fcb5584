package co.obdedex.network.graphql

import com.apollographql.apollo3.ApolloClient

/**
 * Client for mutations (and the few queries sent without cache): no normalized cache.
 */
class MyApolloMutationClient(apiKey: String) {
    /**
     * The JvmName keeps the property getter from clashing with getMyApolloClient below, which has
     * the same JVM signature.
     */
    @get:JvmName("myApolloClient")
    val myApolloClient: ApolloClient = apolloClientBuilder(apiKey).build()

    fun getMyApolloClient(): ApolloClient = myApolloClient
}
