/*
 * Describes one gift voucher redemption item: its ebook, an order value, a read-only relation and
 * an optional deletion date.
 */
package co.obdedex.network.model.redeem.submodel

import co.obdedex.network.api.type.GiftVoucherRedemptionItemRelation
import co.obdedex.network.model.ebook.EbookModel
import java.util.Date

data class AllMyGiftVoucherRedemptionItemModel(var ebookModel: EbookModel, var order: Int,
                                               val relation: GiftVoucherRedemptionItemRelation, var deletedAt: Date? = null)
