/*
 * Fetches the upcoming items of the product set whose id is passed in and unwraps the response to
 * its ebook list. A null response gives null.
 */
package co.obdedex.pinto.usecase.productset

import co.obdedex.core.base.UseCase
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.repository.repo.productset.ProductSetRepository

class GetAllUpcomingProductSetItemsUseCase(
    private val productSetRepository: ProductSetRepository
) : UseCase<String, List<EbookModel>?>() {
    override suspend fun execute(parameters: String): List<EbookModel>? {
        val res = productSetRepository.getAllUpcomingProductSetItems(parameters)
        return res?.allUpcomingProductSetItems
    }
}
