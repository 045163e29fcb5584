/*
 * Asks the product repository for a short link to one product, passing the id and product type
 * through unchanged and returning the string it gives, or null.
 */
package co.obdedex.pinto.usecase.product

import co.obdedex.core.base.UseCase
import co.obdedex.network.api.type.ProductShortLinkProductType
import co.obdedex.repository.repo.product.ProductRepository

class GenerateShortLinkUseCase (
    private val productRepository: ProductRepository
): UseCase<GenerateShortLinkUseCase.Params, String?>() {
    /**
     * Both fields are required, and there are no defaults.
     */
    data class Params(
        val productId: String,
        val productType: ProductShortLinkProductType
    )

    override suspend fun execute(parameters: Params): String? {
        return productRepository.generateShortLink(
            productType = parameters.productType,
            productId = parameters.productId
        )
    }

}
