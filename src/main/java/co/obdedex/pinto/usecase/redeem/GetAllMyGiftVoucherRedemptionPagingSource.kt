/*
 * Supplies UI paging for one redemption's items. Each load runs the items use case with the stored
 * redeemId and the given cursor, then maps every returned item to UiRedeemDetailItem.
 */
package co.obdedex.pinto.usecase.redeem

import co.obdedex.core.base.PagingResult
import co.obdedex.core.base.PagingSource
import co.obdedex.core.base.successOrThrow
import co.obdedex.pinto.ui.redeem.model.detail.UiRedeemDetailItem
import co.obdedex.pinto.ui.redeem.model.detail.mapper.AllMyGiftVoucherRedemptionItemModelToUiRedeemDetailItemMapper

class GetAllMyGiftVoucherRedemptionPagingSource(
  private val redeemId: String,
  private val useCase: GetAllMyGiftVoucherRedemptionItemsUseCase,
  private val mapper: AllMyGiftVoucherRedemptionItemModelToUiRedeemDetailItemMapper
) : PagingSource<UiRedeemDetailItem>() {
  override suspend fun load(cursor: String?): PagingResult<UiRedeemDetailItem> {
    val result = useCase(GetAllMyGiftVoucherRedemptionItemsUseCase.Params(redeemId, cursor)).successOrThrow()
    // The next cursor is endCursor only when hasNextPage is true. Otherwise, or when the page info
    // is null, it is null.
    return PagingResult(result.allMyGiftVoucherRedemptionItems.map { mapper.map(it) }, result.pageInfoModel?.takeIf { it.hasNextPage }?.endCursor)
  }
}
