/*
 * Contract for turning a product id and type into a short link string.
 */
package co.obdedex.repository.repo.product

import co.obdedex.network.api.type.ProductShortLinkProductType

interface ProductRepository {
    suspend fun generateShortLink(productId: String, productType: ProductShortLinkProductType): String
}
