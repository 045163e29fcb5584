/*
 * Runs the view model's refill-transactions use case and unwraps its result with successOrThrow.
 */
package co.obdedex.pinto.ui.redeem

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.model.redeem.MyRefillTransactionsModel
import co.obdedex.pinto.usecase.redeem.GetMyRefillTransactionsUseCase

/**
 * Same call as loadMoreMyGCRedemptionsResult, so only the params the caller passes set which
 * records come back.
 */
suspend fun RedeemComposableViewModel.getMyGCRedemptionsResult(params: GetMyRefillTransactionsUseCase.Params): MyRefillTransactionsModel =
    getMyRefillTransactionsUseCase(params).successOrThrow()
