/*
 * Returns the ebook bundles of the product set whose id is passed in, exactly as the repository
 * gives them, including a null result.
 */
package co.obdedex.pinto.usecase.productset

import co.obdedex.core.base.UseCase
import co.obdedex.network.model.bundle.BundleModel
import co.obdedex.repository.repo.productset.ProductSetRepository

class GetProductSetEbookBundlesUseCase(
    private val repository: ProductSetRepository
) : UseCase<String, List<BundleModel>?>() {

    override suspend fun execute(parameters: String): List<BundleModel>? {
        return repository.getProductSetEbookBundles(parameters)
    }
}
