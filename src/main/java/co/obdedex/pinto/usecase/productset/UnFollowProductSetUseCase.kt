/*
 * Unfollows the product set whose id is the String parameter; the use case returns Unit, so
 * callers get no value back.
 */
package co.obdedex.pinto.usecase.productset

import co.obdedex.core.base.UseCase
import co.obdedex.repository.repo.productset.ProductSetRepository

class UnFollowProductSetUseCase(private val productSetRepository: ProductSetRepository) :
    UseCase<String, Unit>() {

    override suspend fun execute(parameters: String) {
        productSetRepository.unFollowProductSet(productSetId = parameters)
    }
}
