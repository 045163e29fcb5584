/*
 * Follows the product set whose id is the parameter by passing it to the repository, and returns
 * nothing to the caller.
 */
package co.obdedex.pinto.usecase.productset

import co.obdedex.core.base.UseCase
import co.obdedex.repository.repo.productset.ProductSetRepository

class FollowProductSetUseCase (
    private val productSetRepository: ProductSetRepository
) : UseCase<String, Unit>() {
    override suspend fun execute(parameters: String) {
        productSetRepository.followProductSet(parameters)
    }
}
