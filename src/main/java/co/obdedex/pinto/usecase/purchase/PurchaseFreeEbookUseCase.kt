/*
 * Use case that maps a string parameter to a Boolean, and its execute returns true for every
 * input.
 */
package co.obdedex.pinto.usecase.purchase

import co.obdedex.core.base.UseCase
import co.obdedex.repository.repo.purchase.PurchaseHistoryRepository

class PurchaseFreeEbookUseCase(
    private val purchaseHistoryRepository: PurchaseHistoryRepository
) : UseCase<String, Boolean>() {

    override suspend fun execute(parameters: String): Boolean {

        return true
    }

}
