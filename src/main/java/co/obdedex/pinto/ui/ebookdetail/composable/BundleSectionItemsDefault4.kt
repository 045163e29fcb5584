/*
 * Renders one tappable bundle card at a given position in the bundle row, then adds a gap before
 * the next card. invoke looks up the item by index and wires two callbacks: tapping the card sends
 * the bundle id, and the purchase action sends the whole item. Missing text fields become empty
 * strings, and the optional discount data sets the countdown flag, the flash-sale flag and the
 * progress value.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import co.obdedex.network.api.type.EbookBundleDiscountType
import co.obdedex.pinto.ui.base.compose.card.BannerBundleCard
import co.obdedex.pinto.ui.base.compose.card.BannerBundleCardType
import co.obdedex.pinto.ui.ebookdetail.model.UiEbookEbookBundleItem

// Renders one bundle card of the bundle row, followed by a spacer.
class BundleSectionItemsDefault4(
    private val items: List<UiEbookEbookBundleItem>,
    private val onClickBundleItem: ((bundleId: String) -> Unit),
    private val onClickPurchase: ((ebook: UiEbookEbookBundleItem) -> Unit),
) {
    /**
     * index must lie within items, or items[index] throws IndexOutOfBoundsException.
     */
    @Composable
    operator fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
    ) {
        val item = items[index]
        val modifier = Modifier.clickable {
            // A null bundleId is still passed on, as an empty string.
            onClickBundleItem(
                item.bundleId ?: ""
            )
        }
        // With no discountModel, hasEndedAt and isFlashSell are false and progress is 0.
        // isFlashSell is true only for the FlashSale discount type.
        BannerBundleCard(
            modifier,
            bookCount = item.itemCount,
            coverImage = item.bundleCover ?: "",
            bundleName = item.bundleTitle ?: "",
            isPurchased = item.isPurchased,
            isWriter = item.isWriter,
            bundlePriceState = item.bundlePriceState,
            type = BannerBundleCardType.SMALL_RECTANGLE,
            hasEndedAt = item.discountModel?.endedAt != null,
            isFlashSell = item.discountModel?.type == EbookBundleDiscountType.FlashSale,
            progress = item.discountModel?.purchasingPercentage ?: 0,
            onClickPurchase = { onClickPurchase(item) },
        )
        // The 12 dp spacer follows every card, including the last one.
        Spacer(modifier = Modifier.width(12.dp))
    }
}
