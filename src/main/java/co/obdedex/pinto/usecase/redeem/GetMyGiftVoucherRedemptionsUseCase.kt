/*
 * Fetches the user's gift voucher redemptions one page at a time. It takes the
 * myGiftVoucherRedemptions part of the repository response and converts it into
 * MyGiftVoucherRedemptionsModel with toJson then toClass.
 */
package co.obdedex.pinto.usecase.redeem

import co.obdedex.core.base.UseCase
import co.obdedex.core.extension.toClass
import co.obdedex.core.extension.toJson
import co.obdedex.network.model.redeem.MyGiftVoucherRedemptionsModel
import co.obdedex.repository.repo.redeem.RedeemRepository

class GetMyGiftVoucherRedemptionsUseCase(private val redeemRepository: RedeemRepository) : UseCase<GetMyGiftVoucherRedemptionsUseCase.Params, MyGiftVoucherRedemptionsModel>() {
  override suspend fun execute(parameters: Params): MyGiftVoucherRedemptionsModel {
    // If the repository returns null, toJson is still called, on a null value.
    return redeemRepository.myGiftVoucherRedemptions(parameters.afterCursor, parameters.limit)?.myGiftVoucherRedemptions.toJson().toClass(MyGiftVoucherRedemptionsModel::class.java)
  }

  data class Params(val afterCursor: String?, val limit: Int)
}
