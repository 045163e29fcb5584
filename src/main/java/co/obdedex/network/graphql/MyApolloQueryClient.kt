package co.obdedex.network.graphql

import android.content.Context
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.ApolloStore
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.apollographql.apollo3.cache.normalized.store

/**
 * Client for queries: one normalized cache in memory, shared by every instance, so a later client
 * (or clearCache on any instance) sees what an earlier one stored.
 */
class MyApolloQueryClient(apiKey: String, context: Context) {
    /**
     * Renamed for the same reason as in the mutation client. The companion store exists before
     * this property is initialised.
     */
    @get:JvmName("myApolloClient")
    val myApolloClient: ApolloClient = apolloClientBuilder(apiKey).store(store).build()

    fun getMyApolloClient(): ApolloClient = myApolloClient

    fun clearCache() {
        // Clears the shared store, so every instance loses its cached data, not only this one.
        myApolloClient.apolloStore.clearAll()
    }

    companion object {
        /**
         * 10 * 1024 * 1024 = 10 MiB. The store lives in the companion, so it lasts as long as the
         * process.
         */
        private val store = ApolloStore(MemoryCacheFactory(maxSizeBytes = 10 * 1024 * 1024))
    }
}
