/*
 * Passes the String parameter straight to redeemGoldCoinVoucher and returns the repository's
 * RefillTransactionModel unchanged, with no conversion or checks.
 */
package co.obdedex.pinto.usecase.redeem

import co.obdedex.core.base.UseCase
import co.obdedex.network.model.redeem.submodel.RefillTransactionModel
import co.obdedex.repository.repo.redeem.RedeemRepository

class RedeemGoldCoinUseCase(private val redeemRepository: RedeemRepository) : UseCase<String, RefillTransactionModel>() {
  override suspend fun execute(parameters: String): RefillTransactionModel {
    return redeemRepository.redeemGoldCoinVoucher(parameters)
  }
}
