/*
 * Runs the gift-voucher-redemptions use case for paging and unwraps its result with
 * successOrThrow.
 */
package co.obdedex.pinto.ui.redeem

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.model.redeem.MyGiftVoucherRedemptionsModel
import co.obdedex.pinto.usecase.redeem.GetMyGiftVoucherRedemptionsUseCase

/**
 * Same call as getMyGiftVoucherRedemptionsResult; paging depends only on the params passed in.
 */
suspend fun RedeemComposableViewModel.loadMoreMyGiftVoucherRedemptionsResult(params: GetMyGiftVoucherRedemptionsUseCase.Params): MyGiftVoucherRedemptionsModel =
    getMyGiftVoucherRedemptionsUseCase(params).successOrThrow()
