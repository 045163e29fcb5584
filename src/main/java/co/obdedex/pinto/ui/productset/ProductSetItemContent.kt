package co.obdedex.pinto.ui.productset

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.pinto.ui.base.compose.card.EbookCoverCard
import co.obdedex.pinto.ui.base.compose.card.EbookCoverCardType
import co.obdedex.pinto.ui.productset.model.UiProductSetItem

/**
 * Builds per-index cell content so that each product-set item renders as a dynamic cover card.
 */
fun createItemContent(
    items: List<UiProductSetItem>,
    activity: ProductSetComposableActivity
): (@Composable LazyGridItemScope.(Int) -> Unit) {
    return { index ->
        with(items[index]) {
            // Owned status counts as true for purchased books, and also for books added to the
            // library whose free type or Google free type is Original.
            EbookCoverCard(
                ebookID = ebookId,
                coverImagePath = coverImageUrl,
                title = title,
                authorNames = authorNames,
                overallRating = ebookModel?.rating?.toDouble(),
                categoryLabel = categoryName,
                productSetVol = productSetVol,
                priceState = priceState,
                ebookCoverCardType = EbookCoverCardType.DYNAMIC,
                isPurchased = ebookModel?.purchased == true || (ebookModel?.addedToLibrary == true && (ebookModel?.freeType == EbookFreeType.Original || ebookModel?.googleFreeType == EbookFreeType.Original)),
                discountHasEndedAtValue = ebookModel?.discount?.hasEndedAt,
                isOwn = ebookModel?.isWriter ?: false,
                onClick = {
                    activity.onItemClick(this)
                },
                onSecondaryClick = {
                    activity.onItemDetailClick(this)
                }
            )
        }
    }
}
