/*
 * Renders a home feed's items as a horizontally scrolling row of banner cards that snaps to items
 * when flung, and draws nothing when the feed has no item list. Each item becomes an ebook banner,
 * a product-set banner or a bundle card, chosen by which of its onEbook, onProductSet or
 * onEbookBundle fields is set, in that order. The countdown date, id, title, cover and purchased
 * flag are derived from the item before the card is built. Card taps report the feed, the item and
 * its index through onClickItem, and purchase taps report only the item through onClickPurchase.
 */
package co.obdedex.pinto.ui.home.composable

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import co.obdedex.core.extension.addComma
import co.obdedex.network.api.type.EbookBundleDiscountType
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.pinto.ui.base.compose.card.BannerBundleCard
import co.obdedex.pinto.ui.base.compose.card.BannerBundleCardType
import co.obdedex.pinto.ui.base.compose.card.EbookBanner
import co.obdedex.pinto.ui.base.compose.card.EbookBannerProductSet
import co.obdedex.pinto.ui.bundledetail.model.BundlePriceState
import co.obdedex.pinto.ui.ebookdetail.model.EbookPriceState
import co.obdedex.pinto.ui.home.model.UiHomeFeed
import co.obdedex.pinto.ui.home.model.UiHomeFeedItem

@Composable
fun BookBannerComposable(
    modifier: Modifier,
    feed: UiHomeFeed,
    isFromTabPromotion: Boolean = false,
    onClickItem: (UiHomeFeed, UiHomeFeedItem, Int) -> Unit,
    onClickPurchase: (UiHomeFeedItem) -> Unit,
) {
    // A null items list skips the whole row, while single null entries still reach itemsIndexed
    // and drop through every branch below without drawing a card.
    feed.items?.let { books ->
        val listState = rememberLazyListState()
        // Keyed on listState, so the snap provider is rebuilt only when the list state changes,
        // and the fling behavior built from it makes flings settle on item boundaries.
        val snappingLayout = remember(listState) { SnapLayoutInfoProvider(listState) }
        val flingBehavior = rememberSnapFlingBehavior(snappingLayout)

        // The height is decided once for the whole row: if even one ebook among, say, five items
        // has a discount or a Google discount ratio, every card sits in a fixed 222dp row.
        LazyRow(
            // Discounted ebooks need the taller layout for their discount info
            modifier =
            if (books.firstOrNull { it?.onEbook?.discount != null } != null ||
                books.firstOrNull { it?.onEbook?.googleDiscountRatio != null } != null
            ) {
                modifier
                    .height(222.dp)
            } else {
                modifier
                    .wrapContentHeight()
            },
            state = listState,
            contentPadding = PaddingValues(3.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            flingBehavior = flingBehavior
        ) {
            // The index here is the item's position in feed.items, including null entries, and is
            // passed on with each click.
            itemsIndexed(items = books) { index, entity ->
                val eventData = if (entity?.onEbook != null) {
                    when (val state = entity.onEbook?.ebookPriceState) {
                        is EbookPriceState.Discount -> state.discountEnd

                        is EbookPriceState.GooglePriceDiscount -> state.discountEnd

                        is EbookPriceState.GooglePriceDiscountHundredPercent -> state.discountEnd

                        is EbookPriceState.GooglePriceTier -> state.discountEnd

                        is EbookPriceState.Free -> state.discountEnd

                        is EbookPriceState.GooglePriceFree -> state.discountEnd

                        else -> null
                    }
                } else if (entity?.onEbookBundle != null) {
                    // Same selection as for ebooks, applied to the bundle price state types.
                    when (val state = entity.onEbookBundle?.bundlePriceState) {
                        is BundlePriceState.Discount -> state.discountEnd

                        is BundlePriceState.GooglePriceDiscount -> state.discountEnd

                        is BundlePriceState.GooglePriceDiscountHundredPercent -> state.discountEnd

                        is BundlePriceState.GooglePriceTier -> state.discountEnd

                        is BundlePriceState.Free -> state.discountEnd

                        is BundlePriceState.GooglePriceFree -> state.discountEnd

                        else -> null
                    }
                } else {
                    null
                }

                // The first non-null branch decides the id, and a missing id or any other item
                // kind becomes an empty string.
                val currentItemId = when {
                    entity?.onEbook != null -> entity.onEbook?.id ?: ""

                    entity?.onProductSet != null -> entity.onProductSet?.id ?: ""

                    entity?.onEbookBundle != null -> entity.onEbookBundle?.id ?: ""

                    else -> ""
                }

                // User items deliberately get an empty title, and anything that matches no earlier
                // branch falls back to the bundle title, which is empty when there is no bundle
                // either.
                val currentItemTitle = when {
                    entity?.onEbook != null -> entity.onEbook?.title ?: ""

                    entity?.onStatic != null -> entity.onStatic?.title ?: ""

                    entity?.onLink != null -> entity.onLink?.title ?: ""

                    entity?.onUser != null -> ""

                    entity?.onSearchLink != null -> entity.onSearchLink?.title ?: ""

                    entity?.onProductSet != null -> entity.onProductSet?.title ?: ""

                    else -> entity?.onEbookBundle?.title ?: ""
                }

                // Ebooks use their banner image URL, while the fallback for bundles reads
                // coverImageUrl rather than the bannerImageUrl that the bundle card below uses.
                val currentItemCoverImage = when {
                    entity?.onEbook != null -> entity.onEbook?.bannerImageUrl ?: ""

                    entity?.onStatic != null -> entity.onStatic?.bannerImage ?: ""

                    entity?.onLink != null -> entity.onLink?.bannerImage ?: ""

                    entity?.onUser != null -> entity.onUser?.coverImage ?: ""

                    entity?.onSearchLink != null -> entity.onSearchLink?.bannerImage ?: ""

                    entity?.onProductSet != null -> entity.onProductSet?.coverImageUrl ?: ""

                    else -> entity?.onEbookBundle?.coverImageUrl ?: ""
                }

                val ebookPriceState = entity?.onEbook?.ebookPriceState

                // True when the ebook is purchased, or when it is in the library and either free
                // type is Original. For example, purchased=false, addedToLibrary=true and
                // googleFreeType=Original gives true. This value feeds EbookBanner's isPurchased.
                val isFree = entity?.onEbook?.purchased == true ||
                        (
                                entity?.onEbook?.addedToLibrary == true &&
                                        (
                                                entity.onEbook?.freeType == EbookFreeType.Original ||
                                                        entity.onEbook?.googleFreeType == EbookFreeType.Original
                                                )
                                )

                val hasRead = if (entity?.onEbook != null) {
                    entity.onEbook?.purchased == true || (
                            entity.onEbook?.addedToLibrary == true &&
                                    (
                                            entity.onEbook?.freeType == EbookFreeType.Original ||
                                                    entity.onEbook?.googleFreeType == EbookFreeType.Original
                                            )
                            )
                } else if (entity?.onEbookBundle != null) {
                    entity.onEbookBundle?.purchased == true
                } else {
                    false
                }

                // Joined with the localized author separator, and null when there is no ebook or
                // it has no author names.
                val authorNames =
                    entity?.onEbook?.authorNames?.joinToString(stringResource(core.R.string.author_separator))

                // Item kinds other than ebook, product set and bundle, such as static, link, user
                // or search link, match none of these branches and render nothing in the row.
                if (entity?.onEbook != null) {
                    EbookBanner(
                        ebookId = currentItemId,
                        coverImage = currentItemCoverImage,
                        ebookName = currentItemTitle,
                        authorName = authorNames,
                        ebookPriceState = ebookPriceState,
                        isPurchased = isFree,
                        dateCountDown = eventData,
                        isForceShowBadgeCountDownPromotion = isFromTabPromotion,
                        isWriter = entity.onEbook?.user?.isOwner ?: false,
                        onItemClick = {
                            onClickItem.invoke(feed, entity, index)
                        }
                    ) {
                        // The trailing lambda is EbookBanner's purchase action, and it hands over
                        // the whole feed item rather than the ebook alone.
                        onClickPurchase.invoke(entity)
                    }
                } else if (entity?.onProductSet != null) {
                    // Taps are handled by a clickable modifier instead of a callback parameter,
                    // the image size is fixed at 290dp by 132dp, and the item count is formatted
                    // with addComma, becoming empty when absent.
                    EbookBannerProductSet(
                        modifier = Modifier
                            .clickable {
                                onClickItem.invoke(feed, entity, index)
                            },
                        imageUrl = entity.onProductSet?.coverImageUrl ?: "",
                        widthImage = 290.dp,
                        heightImage = 132.dp,
                        productSetName = entity.onProductSet?.title ?: "",
                        countOfProductSet = entity.onProductSet?.itemsCount?.addComma() ?: "",
                        isShowBadgeHaveDiscount = entity.onProductSet?.hasDiscount ?: false
                    )
                } else if (entity?.onEbookBundle != null) {
                    // A missing bundle price state falls back to a fresh PriceOnlyWebState.
                    // hasEndedAt is true only when the discount has an end time, and progress
                    // defaults to 0 when there is no discount or no purchasing percentage.
                    BannerBundleCard(
                        modifier = Modifier
                            .clickable { onClickItem.invoke(feed, entity, index) },
                        coverImage = entity.onEbookBundle?.bannerImageUrl ?: "",
                        bundleName = entity.onEbookBundle?.title ?: "",
                        bookCount = entity.onEbookBundle?.ebookCount ?: 0,
                        bundlePriceState = entity.onEbookBundle?.bundlePriceState ?: BundlePriceState.PriceOnlyWebState(),
                        isPurchased = entity.onEbookBundle?.purchased,
                        isWriter = entity.onEbookBundle?.isWriter ?: false,
                        hasEndedAt = entity.onEbookBundle?.discount?.endedAt != null,
                        isFlashSell = entity.onEbookBundle?.discount?.type == EbookBundleDiscountType.FlashSale,
                        progress = entity.onEbookBundle?.discount?.purchasingPercentage
                            ?: 0,
                        type = BannerBundleCardType.RECTANGLE,
                        onClickPurchase = {
                            onClickPurchase.invoke(entity)
                        }
                    )
                }
            }
        }
    }
}
