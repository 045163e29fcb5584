/*
 * Converts a voucher redemption result into one display row per returned ebook, each carrying a
 * title string and an owner flag.
 */
package co.obdedex.pinto.ui.redeem.model.main.mapper

import co.obdedex.core.base.Mapper
import co.obdedex.network.api.type.GiftVoucherRedemptionItemRelation
import co.obdedex.network.model.redeem.AllMyGiftVoucherRedemptionItemsModel
import co.obdedex.pinto.ui.redeem.model.main.UiRedeemSuccessListItem

object AllMyGiftVoucherRedemptionItemsModelToListTitleRedeemBookMapper:
    Mapper<AllMyGiftVoucherRedemptionItemsModel, List<UiRedeemSuccessListItem>> {
    override fun map(from: AllMyGiftVoucherRedemptionItemsModel): List<UiRedeemSuccessListItem> {
        val listItem = mutableListOf<UiRedeemSuccessListItem>()
        // A null item list yields an empty list, never null.
        from?.allMyGiftVoucherRedemptionItems?.let {items->
            for (item in items) {
                val redeemSuccessItem = UiRedeemSuccessListItem()
                // The title starts with a space, so every row's text is indented by one character
                // whether or not a note is appended.
                var title = " ${item.ebookModel.title}"
                redeemSuccessItem.isOwner = false
                // Purchased and Redeemed append a second-line note and keep isOwner false. Owner
                // appends a different note and sets isOwner true. Any other relation leaves the
                // bare title with isOwner false.
                when(item.relation){
                    GiftVoucherRedemptionItemRelation.Purchased,GiftVoucherRedemptionItemRelation.Redeemed->{
                        title = "$title\n(มีในชั้นหนังสือแล้ว)"
                        redeemSuccessItem.isOwner = false
                    }
                    GiftVoucherRedemptionItemRelation.Owner->{
                        title = "$title\n(คุณเป็นเจ้าของเรื่องนี้)"
                        redeemSuccessItem.isOwner = true
                    }
                    else->Unit
                }
                redeemSuccessItem.redeemEbookTitle = title
                listItem.add(redeemSuccessItem)
            }
        }
        return listItem
    }
}
