/*
 * Builds a short link for a product by sending one GraphQL mutation through the mutable client and
 * returns the link text.
 */
package co.obdedex.repository.repo.product

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.api.GenerateProductShortLinkMutation
import co.obdedex.network.api.type.GenerateProductShortLinkInput
import co.obdedex.network.api.type.ProductShortLinkProductType
import co.obdedex.network.graphql.GetClientDataSource
import co.obdedex.network.graphql.build
import co.obdedex.network.graphql.toResultWithCustomAttributes
import com.apollographql.apollo3.cache.normalized.FetchPolicy

class ProductRepositoryImpl(private val getClientDataSource: GetClientDataSource) : ProductRepository {
    override suspend fun generateShortLink(productId: String, productType: ProductShortLinkProductType): String {
        return GenerateProductShortLinkInput(productId, productType).let { generateProductShortLinkInput ->
            GenerateProductShortLinkMutation(generateProductShortLinkInput).let {
                // Login is not required, and the request uses a NetworkFirst fetch policy. If the
                // data payload or the link field is null, the method returns an empty string
                // rather than null, so callers must treat an empty result as no link.
                getClientDataSource.getMutableClient(requireLogin = false)
                    .mutation(it)
                    .build( FetchPolicy.NetworkFirst)
                    .toResultWithCustomAttributes()
                    .successOrThrow()
                    ?.generateProductShortLink ?: ""
            }
        }
    }
}
