/*
 * Sends the String parameter as is to the repository's redeemGiftVoucher. It converts the
 * redeemGiftVoucher part of the response into GiftVoucherRedemptionModel with toJson then toClass.
 */
package co.obdedex.pinto.usecase.redeem

import co.obdedex.core.base.UseCase
import co.obdedex.core.extension.toClass
import co.obdedex.core.extension.toJson
import co.obdedex.network.model.redeem.submodel.GiftVoucherRedemptionModel
import co.obdedex.repository.repo.redeem.RedeemRepository

class RedeemGiftVoucherUseCase(private val redeemRepository: RedeemRepository) : UseCase<String, GiftVoucherRedemptionModel>() {
  override suspend fun execute(parameters: String): GiftVoucherRedemptionModel {
    return redeemRepository.redeemGiftVoucher(parameters)?.redeemGiftVoucher.toJson().toClass(GiftVoucherRedemptionModel::class.java)
  }
}
