/*
 * Display state for one ebook in a user's list, with defaults so callers may omit the volume,
 * model, countdown badge and clickability, while isHideTextPurchaseOnWeb is nullable and defaults
 * to true.
 */
package co.obdedex.pinto.ui.ebookdetail.model

import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.model.ebook.EbookModel

data class UiEbooksOfUser(
    val ebookId: String,
    val coverImage: String,
    val isWatching: Boolean,
    val ebookName: String,
    val priceState: EbookPriceState,
    val isDisableEbook: Boolean,
    val productSetVol: Int? = null,
    val ebookStatus: EbookStatus?,
    val isShowBadgePromotionCountDown: Boolean = false,
    val isPurchase: Boolean,
    val ebookModel: EbookModel? = null,
    val isHideTextPurchaseOnWeb: Boolean? = true,
    val isClickable: Boolean = false
)
