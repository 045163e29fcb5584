/*
 * Runs the view model's gift-voucher-redemptions use case with the given params and unwraps its
 * result with successOrThrow.
 */
package co.obdedex.pinto.ui.redeem

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.model.redeem.MyGiftVoucherRedemptionsModel
import co.obdedex.pinto.usecase.redeem.GetMyGiftVoucherRedemptionsUseCase

/**
 * Same call as loadMoreMyGiftVoucherRedemptionsResult; the two differ only by the params callers
 * pass.
 */
suspend fun RedeemComposableViewModel.getMyGiftVoucherRedemptionsResult(params: GetMyGiftVoucherRedemptionsUseCase.Params): MyGiftVoucherRedemptionsModel =
    getMyGiftVoucherRedemptionsUseCase(params).successOrThrow()
