/*
 * Looks up one product set through ProductSetRepository and returns the repository's model
 * directly.
 */
package co.obdedex.pinto.usecase.productset

import co.obdedex.core.base.UseCase
import co.obdedex.network.model.productset.ProductSetModel
import co.obdedex.repository.repo.productset.ProductSetRepository

class GetProductSetUseCase(private val repository: ProductSetRepository) :
    UseCase<String, ProductSetModel>() {

    /**
     * The String parameter is the product set id, forwarded unchanged.
     */
    override suspend fun execute(parameters: String): ProductSetModel {
        return repository.getProductSet(parameters)
    }
}
