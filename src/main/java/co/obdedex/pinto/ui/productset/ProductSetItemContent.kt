/*
 * Builds the per-index content lambda for the product set grid. Each index picks a
 * UiProductSetItem and draws an EbookCoverCard from its fields and its nested ebookModel. The
 * item-click and purchase actions are both built from the activity and that item.
 */
package co.obdedex.pinto.ui.productset

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.pinto.ui.base.compose.card.EbookCoverCard
import co.obdedex.pinto.ui.base.compose.card.EbookCoverCardType
import co.obdedex.pinto.ui.productset.model.UiProductSetItem

fun createItemContent(
    items: List<UiProductSetItem>,
    activity: ProductSetComposableActivity
): (@Composable LazyGridItemScope.(Int) -> Unit) {
    // The list is read by index when each cell is composed, so every index the grid passes must
    // lie within items.
    return { index ->
        with(items[index]) {
            // When ebookModel is null, rating and hasEndedAt are null and isWriter is false. In
            // that case isPurchased is also false, because it needs purchased to be true, or the
            // book to be in the library with either free type Original.
            EbookCoverCard(
                ebookId = ebookId,
                coverImage = coverImageUrl,
                bookName = title,
                authorName = authorNames,
                rating = ebookModel?.rating?.toDouble(),
                category = categoryName,
                bookVolume = productSetVol,
                ebookPriceState = priceState,
                type = EbookCoverCardType.DYNAMIC,
                isPurchased = ebookModel?.purchased == true || (ebookModel?.addedToLibrary == true && (ebookModel?.freeType == EbookFreeType.Original || ebookModel?.googleFreeType == EbookFreeType.Original)),
                hasEndedAt = ebookModel?.discount?.hasEndedAt,
                isWriter = ebookModel?.isWriter ?: false,
                onItemClick = ProductSetEbookDetailAction(activity, this),
                onClickPurchase = ProductSetPurchaseAction(activity, this)
            )
        }
    }
}
