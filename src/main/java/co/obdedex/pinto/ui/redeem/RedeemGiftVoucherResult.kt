/*
 * Passes a gift-voucher code to the redeem use case and unwraps its result with successOrThrow.
 */
package co.obdedex.pinto.ui.redeem

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.model.redeem.submodel.GiftVoucherRedemptionModel

suspend fun RedeemComposableViewModel.redeemGiftVoucherResult(code: String): GiftVoucherRedemptionModel =
    redeemGiftVoucherUseCase(code).successOrThrow()
