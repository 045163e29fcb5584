/*
 * Loads one page of items for a gift voucher redemption from the repository and builds an
 * AllMyGiftVoucherRedemptionItemsModel from it. The page info and each edge's ebook are converted
 * with toJson then toClass.
 */
package co.obdedex.pinto.usecase.redeem

import co.obdedex.core.base.UseCase
import co.obdedex.core.extension.toClass
import co.obdedex.core.extension.toJson
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.pageinfo.PageInfoModel
import co.obdedex.network.model.redeem.AllMyGiftVoucherRedemptionItemsModel
import co.obdedex.network.model.redeem.submodel.AllMyGiftVoucherRedemptionItemModel
import co.obdedex.repository.repo.redeem.RedeemRepository

class GetAllMyGiftVoucherRedemptionItemsUseCase(
  private val redeemRepository: RedeemRepository
) : UseCase<GetAllMyGiftVoucherRedemptionItemsUseCase.Params, AllMyGiftVoucherRedemptionItemsModel>() {
  override suspend fun execute(parameters: Params): AllMyGiftVoucherRedemptionItemsModel {
    // afterCursor may be null. The repository result may also be null, and every later step uses
    // ?. chains, so a null result gives null page info and an empty item list.
    val result = redeemRepository.allMyGiftVoucherRedemptionItems(parameters.giftVoucherRedemptionId, parameters.afterCursor)
    val pageInfoModel = result?.myGiftVoucherRedemptionItems?.pageInfo?.toJson()?.toClass(PageInfoModel::class.java)
    val items = arrayListOf<AllMyGiftVoucherRedemptionItemModel>()
    // Edge order is kept. Each node's order, relation and deletedAt pass through unchanged; only
    // the ebook is converted into EbookModel.
    result?.myGiftVoucherRedemptionItems?.edges?.forEach {
      items.add(
        AllMyGiftVoucherRedemptionItemModel(
          it.node.ebook.toJson().toClass(EbookModel::class.java),
          it.node.order,
          it.node.relation,
          it.node.deletedAt
        )
      )
    }
    return AllMyGiftVoucherRedemptionItemsModel(pageInfoModel, items)
  }

  /**
   * Both values go to the repository exactly as given, and afterCursor may be null.
   */
  data class Params(val giftVoucherRedemptionId: String, val afterCursor: String?)
}
