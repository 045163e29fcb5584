/*
 * Runs the refill-transactions use case again for paging and unwraps its result with
 * successOrThrow.
 */
package co.obdedex.pinto.ui.redeem

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.model.redeem.MyRefillTransactionsModel
import co.obdedex.pinto.usecase.redeem.GetMyRefillTransactionsUseCase

/**
 * Same call as getMyGCRedemptionsResult; the params, not this body, pick the next slice.
 */
suspend fun RedeemComposableViewModel.loadMoreMyGCRedemptionsResult(params: GetMyRefillTransactionsUseCase.Params): MyRefillTransactionsModel =
    getMyRefillTransactionsUseCase(params).successOrThrow()
