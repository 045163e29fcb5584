/*
 * Runs the profile view model's purchase-without-payment use case for the given book id and
 * unwraps the result with successOrThrow into mutation data.
 */
package co.obdedex.pinto.ui.userprofile

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.api.PurchaseProductWithoutPaymentMutation

class PurchaseWithoutPayCall(
    private val model: UserProfileViewModel,
    private val bookId: String
) {
    suspend operator fun invoke(): PurchaseProductWithoutPaymentMutation.Data =
        model.purchaseWithoutPayUseCase.invoke(bookId).successOrThrow()
}
