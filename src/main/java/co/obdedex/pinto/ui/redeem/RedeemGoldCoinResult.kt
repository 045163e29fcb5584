/*
 * Passes a code to the gold-coin redeem use case and unwraps the result with successOrThrow.
 */
package co.obdedex.pinto.ui.redeem

import co.obdedex.core.base.successOrThrow
import co.obdedex.network.model.redeem.submodel.RefillTransactionModel

suspend fun RedeemComposableViewModel.redeemGoldCoinResult(code: String): RefillTransactionModel =
    redeemGoldCoinUseCase(code).successOrThrow()
