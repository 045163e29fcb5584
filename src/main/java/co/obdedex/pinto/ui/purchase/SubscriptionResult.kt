/*
 * Wraps ebook, payment and signed purchase data into params and runs the subscription product use
 * case.
 */
package co.obdedex.pinto.ui.purchase

import co.obdedex.core.base.successOrThrow
import co.obdedex.pinto.usecase.purchase.subscription.SubscriptionProductUseCase

suspend fun PurchaseViewModel.subscriptionResult(
  ebookId: String,
  paymentId: String,
  signedData: String,
  signature: String,
): SubscriptionProductUseCase.response {
  // Arguments are positional, so their order must match the Params constructor.
  val params = SubscriptionProductUseCase.Params(
    ebookId,
    paymentId,
    signedData,
    signature,
  )
  return subscriptionProductUseCase.invoke(params).successOrThrow()
}
