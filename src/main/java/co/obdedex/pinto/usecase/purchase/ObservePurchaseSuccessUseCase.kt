/*
 * Turns the repository's purchase-success stream into a flow of results by wrapping every emitted
 * string in Result.Success, so this mapping never builds any other kind of result.
 */
package co.obdedex.pinto.usecase.purchase

import co.obdedex.core.base.MediatorUseCase
import co.obdedex.core.base.Result
import co.obdedex.repository.repo.purchase.PurchasedSuccessRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ObservePurchaseSuccessUseCase(
    private val purchaseRepository: PurchasedSuccessRepository
) : MediatorUseCase<Unit, String>() {


    override fun execute(parameters: Unit): Flow<Result<String>> {
        return purchaseRepository.observePurchaseSuccess()
            .map { result -> Result.Success(result) }
    }
}
