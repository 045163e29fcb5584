/*
 * Draws the bottom action bar of the ebook detail screen as one padded row whose buttons depend on
 * which variant of the footer view state is passed in. Each branch of the single when sets the
 * buttons and their order, and every tap is forwarded to the nullable view model through safe
 * calls, so a null model shows the layout with buttons that do nothing. Wide buttons sit in boxes
 * weighted 1f that split the space left over, while the heart and affiliate buttons keep their own
 * size. The wishlist and remind-me selection states are read from the model's observable values
 * when the footer composes.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.obdedex.network.api.type.EbookRelation
import co.obdedex.pinto.ui.base.compose.button.PintoButton
import co.obdedex.pinto.ui.base.compose.button.PintoHeartButtonSelector
import co.obdedex.pinto.ui.base.compose.button.PintoImageButtonMedium
import co.obdedex.pinto.ui.base.compose.button.PintoOutlinedTextButton
import co.obdedex.pinto.ui.base.compose.button.PintoRemindMeButtonSelector
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.ebookdetail.EbookDetailComposableViewModel
import co.obdedex.pinto.ui.ebookdetail.model.EbookDetailFooterViewState

/**
 * Takes the footer variant to render and the model that handles the taps; the model may be null,
 * as in the previews below, and then every onClick here is a no-op.
 */
@Composable
fun EbookDetailFooterComposable(
    state: EbookDetailFooterViewState,
    model: EbookDetailComposableViewModel?
) {
    // The 16dp padding applies on all sides, so a 360dp wide row leaves 328dp for the buttons, and
    // even an empty row keeps 32dp of height from the padding.
    Row(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Each branch adds its own children, and gaps come only from explicit 16dp spacers, since
        // the arrangement is Start with no spacing of its own.
        when (state) {
            is EbookDetailFooterViewState.Writer -> {
                // The two boxes weighted 1f split what is left after spacers and the icon button;
                // with the affiliate icon hidden, 328dp minus one 16dp spacer gives each box
                // 156dp.
                Box(modifier = Modifier.weight(1f)) {
                    PintoButton(
                        text = stringResource(core.R.string.read_label),
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(41.dp),
                        onClick = {
                            model?.navigateToEbookReader()
                        }
                    )
                }
                // Writer branch: the filled button opens the full reader and this outlined one
                // opens the sample reader, through two separate model calls.
                Spacer(modifier = Modifier.width(16.dp))
                Box(modifier = Modifier.weight(1f)) {
                    PintoOutlinedTextButton(
                        text = stringResource(core.R.string.sample_read_label),
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(41.dp),
                        onClick = {
                            model?.navigateToEbookReaderSample()
                        }
                    )
                }
                // The spacer sits inside the check so that no gap is left at the row's end when
                // the affiliate icon is hidden; every branch that shows the icon uses the same
                // pattern.
                if(!state.isEarningsRatioUnSupported) {
                    Spacer(modifier = Modifier.width(16.dp))
                    PintoImageButtonMedium(
                        icon = core.R.drawable.icon_pinto_aff,
                        onClick = {
                            model?.openAffiliateLinkModal()
                        }
                    )
                }
            }
            // EbookScheduled is matched as a single value without is, so it carries no flags and
            // its only button is the remind-me toggle, which fills the row.
            EbookDetailFooterViewState.EbookScheduled -> {
                Box(modifier = Modifier.weight(1f)) {
                    // True only when a model is present and its ebook's relation is Following; a
                    // null model or ebook compares as null, which is not equal, so the toggle
                    // shows as off.
                    val selected: Boolean? =
                        model?.eBookModel?.value?.relation == EbookRelation.Following
                    PintoRemindMeButtonSelector(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(41.dp),
                        isSelected = selected ?: false,
                        onToggleRemindMe = { state ->
                            if (state) {
                                // Inside this lambda, state is the toggle's new Boolean and
                                // shadows the footer state, so true follows the ebook and false
                                // unfollows it.
                                model?.followEBook()
                            } else {
                                // The toggle's look is derived from the model's relation value, so
                                // after an unfollow it updates once the model changes that value.
                                model?.unFollowEBook()
                            }
                        }
                    )
                }
            }
            is EbookDetailFooterViewState.Normal -> {
                // When the purchase-on-web button is hidden, its trailing spacer goes too, so the
                // sample box starts at the row's start edge.
                if (state.isHideButtonPurchaseOnWeb.not()) {
                    Box(modifier = Modifier.weight(1f)) {
                        PintoButton(
                            text = stringResource(core.R.string.purchase_on_web_label),
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(41.dp),
                            onClick = {
                                model?.onClickPurchasedOnWeb()
                            }
                        )
                    }
                    // Gap between the web purchase button and the sample box, added only together
                    // with that button.
                    Spacer(modifier = Modifier.width(16.dp))
                }
                // Sample read here is a bordered box drawn in place with the 6dp corner and
                // primary label colour, not the outlined button used by the other branches, and it
                // has a fixed height of 41dp.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(41.dp)
                        .border(
                            1.dp,
                            color = colorResource(id = core.R.color.warm_black_01_label_primary),
                            RoundedCornerShape(6.dp)
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The click handler is on the text, which is padded 16dp horizontally inside
                    // the box, not on the box itself; a tap calls readEbook.
                    PintoOpunText(
                        text = stringResource(id = core.R.string.sample_read_label),
                        textAlign = TextAlign.Center,
                        color = colorResource(id = core.R.color.warm_black_01_label_primary),
                        fontSize = 16.sp,
                        modifier = Modifier
                            .padding(horizontal = 16.dp)
                            .fillMaxWidth()
                            .clickable {
                                // Same model entry point as the sample buttons in the subscription
                                // branches and the read button for bought ebooks.
                                model?.readEbook()
                            }
                    )
                }
                // Fixed 16dp gap before the heart button, which takes its own width rather than a
                // weighted share.
                Spacer(modifier = Modifier.width(16.dp))
                // The selection is read from the model's wishlist value when the footer composes,
                // falling back to false when there is no model; the toggle's new value is passed
                // to onClickWishlist.
                PintoHeartButtonSelector(
                    Modifier,
                    true,
                    model?.isAddedToWishlist?.value ?: false,
                    onToggleWishlist = { state ->
                        model?.onClickWishlist(state)
                    }
                )
                // Same conditional affiliate button as in the Writer branch, placed after the
                // heart button.
                if(!state.isEarningsRatioUnSupported) {
                    Spacer(modifier = Modifier.width(16.dp))
                    PintoImageButtonMedium(
                        icon = core.R.drawable.icon_pinto_aff,
                        onClick = {
                            model?.openAffiliateLinkModal()
                        }
                    )
                }
            }
            is EbookDetailFooterViewState.GooglePriceStateNormalAndDiscount -> {
                // The buy button does not buy directly; it asks the model to decide whether to
                // show the subscription bottom sheet.
                Box(modifier = Modifier.weight(1f)) {
                    PintoButton(
                        text = stringResource(core.R.string.library_dialog_change_price_buy_it_label),
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(41.dp),
                        onClick = {
                            model?.checkShowSubscriptionBottomSheet()
                        }
                    )
                }
                // Fixed gap between the buy and sample buttons, which share the remaining width
                // equally.
                Spacer(modifier = Modifier.width(16.dp))
                // Outlined sample button, which also goes through readEbook.
                Box(modifier = Modifier.weight(1f)) {
                    PintoOutlinedTextButton(
                        text = stringResource(core.R.string.sample_read_label),
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(41.dp),
                        onClick = {
                            model?.readEbook()
                        }
                    )
                }
                // Gap before the wishlist heart, laid out as in the Normal branch.
                Spacer(modifier = Modifier.width(16.dp))
                // The wishlist toggle is repeated from the Normal branch with the same arguments
                // and callback.
                PintoHeartButtonSelector(
                    Modifier,
                    true,
                    model?.isAddedToWishlist?.value ?: false,
                    onToggleWishlist = { state ->
                        model?.onClickWishlist(state)
                    }
                )
                // The affiliate button is shown only when the earnings ratio is supported.
                if(!state.isEarningsRatioUnSupported) {
                    Spacer(modifier = Modifier.width(16.dp))
                    PintoImageButtonMedium(
                        icon = core.R.drawable.icon_pinto_aff,
                        onClick = {
                            model?.openAffiliateLinkModal()
                        }
                    )
                }
            }
            is EbookDetailFooterViewState.Free -> {
                // A single full-width button: even though its label is the free read label, the
                // tap goes to onClickPurchaseEbook, not to a reader call.
                Box(modifier = Modifier.weight(1f)) {
                    PintoButton(
                        text = stringResource(core.R.string.read_free_label),
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(41.dp),
                        onClick = {
                            model?.onClickPurchaseEbook()
                        }
                    )
                }
                // The affiliate icon, with its leading gap, is added only when the earnings ratio
                // is supported.
                if(!state.isEarningsRatioUnSupported) {
                    Spacer(modifier = Modifier.width(16.dp))
                    PintoImageButtonMedium(
                        icon = core.R.drawable.icon_pinto_aff,
                        onClick = {
                            model?.openAffiliateLinkModal()
                        }
                    )
                }
            }
            is EbookDetailFooterViewState.AlreadyBoughtEbook -> {
                // For a bought ebook, one read button fills the row and calls readEbook.
                Box(modifier = Modifier.weight(1f)) {
                    PintoButton(
                        text = stringResource(core.R.string.read_label),
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(41.dp),
                        onClick = {
                            model?.readEbook()
                        }
                    )
                }
                // With the icon hidden, the read button takes all 328dp of a 360dp row.
                if(!state.isEarningsRatioUnSupported) {
                    Spacer(modifier = Modifier.width(16.dp))
                    PintoImageButtonMedium(
                        icon = core.R.drawable.icon_pinto_aff,
                        onClick = {
                            model?.openAffiliateLinkModal()
                        }
                    )
                }
            }
            is EbookDetailFooterViewState.Archived -> {
                // For an archived ebook, the only wide action restores the book to the library.
                Box(modifier = Modifier.weight(1f)) {
                    PintoButton(
                        text = stringResource(core.R.string.ebook_detail_restore_book_to_library),
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(41.dp),
                        onClick = {
                            model?.restoreBookToLibrary()
                        }
                    )
                }
                // The affiliate button again depends on the earnings-ratio flag of this variant.
                if(!state.isEarningsRatioUnSupported) {
                    Spacer(modifier = Modifier.width(16.dp))
                    PintoImageButtonMedium(
                        icon = core.R.drawable.icon_pinto_aff,
                        onClick = {
                            model?.openAffiliateLinkModal()
                        }
                    )
                }
            }
            is EbookDetailFooterViewState.RestorePurchaseSubscription -> {
                // This variant's subscribe value is captured when the footer composes and is
                // passed to restorePurchaseSubscription on tap.
                Box(modifier = Modifier.weight(1f)) {
                    PintoButton(
                        text = stringResource(core.R.string.ebook_detail_restore_purchase_button),
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(41.dp),
                        onClick = {
                            model?.restorePurchaseSubscription(state.subscribe)
                        }
                    )
                }
                // Layout follows the Google price branch: restore, sample, heart, then the
                // optional affiliate icon.
                Spacer(modifier = Modifier.width(16.dp))
                // Sample read button for this variant, calling readEbook.
                Box(modifier = Modifier.weight(1f)) {
                    PintoOutlinedTextButton(
                        text = stringResource(core.R.string.sample_read_label),
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(41.dp),
                        onClick = {
                            model?.readEbook()
                        }
                    )
                }
                // Gap before the wishlist heart button.
                Spacer(modifier = Modifier.width(16.dp))
                // The lambda's state is the heart's new Boolean, not the footer variant.
                PintoHeartButtonSelector(
                    Modifier,
                    true,
                    model?.isAddedToWishlist?.value ?: false,
                    onToggleWishlist = { state ->
                        model?.onClickWishlist(state)
                    }
                )
                // Same conditional affiliate button as in the branches above.
                if(!state.isEarningsRatioUnSupported) {
                    Spacer(modifier = Modifier.width(16.dp))
                    PintoImageButtonMedium(
                        icon = core.R.drawable.icon_pinto_aff,
                        onClick = {
                            model?.openAffiliateLinkModal()
                        }
                    )
                }
            }

            else -> {}
        }
    }
}

/**
 * Preview of the archived footer with a null model, so its buttons render but do nothing on tap.
 */
@Preview(name = "archived")
@Composable
private fun previewEbookFooterArchived() {
    // The single Boolean is passed by position to the Archived constructor.
    EbookDetailFooterComposable(state = EbookDetailFooterViewState.Archived(false), null)
}

/**
 * Renders the scheduled footer with no model, so the remind-me toggle shows as off.
 */
@Preview(name = "Dark")
@Composable
private fun previewDarkEbookDetailFooterComposable() {
    // No theme is applied here, so this preview draws the same as the Light one.
    EbookDetailFooterComposable(state = EbookDetailFooterViewState.EbookScheduled, model = null)
}

/**
 * Identical call to the previous preview; only the preview name differs.
 */
@Preview(name = "Light")
@Composable
private fun previewLightEbookDetailFooterComposable() {
    // A null model leaves the selection false and makes the toggle callback a no-op.
    EbookDetailFooterComposable(state = EbookDetailFooterViewState.EbookScheduled, model = null)
}
