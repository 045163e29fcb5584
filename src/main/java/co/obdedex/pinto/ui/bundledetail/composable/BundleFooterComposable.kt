/*
 * Turns the bundle's footer state into a row: a main button whose label and view model call depend
 * on the state, then an affiliate icon when the state allows it. Every click goes through the
 * nullable view model, so with a null view model the buttons are drawn but do nothing. States that
 * match no branch still leave an empty row with its 16dp padding on each side.
 */
package co.obdedex.pinto.ui.bundledetail.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import co.obdedex.pinto.ui.base.compose.button.PintoButton
import co.obdedex.pinto.ui.base.compose.button.PintoImageButtonMedium
import co.obdedex.pinto.ui.bundledetail.BundleDetailViewModel
import co.obdedex.pinto.ui.bundledetail.model.BundleDetailFooterViewState

/**
 * Footer action row of the bundle detail screen, one layout per footer state. A null state (before
 * the first load) and the error/not-found states show nothing.
 */
@Composable
fun BundleFooterComposable(
    bundleFooter: BundleDetailFooterViewState?,
    bundleDetailViewModel: BundleDetailViewModel?
) {
    // The main button takes weight 1, so it fills whatever width the affiliate spacer and icon
    // leave.
    Row(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Writer and AlreadyBoughtEbook give the same library button. Free and
        // GooglePriceStateNormalAndDiscount both call onClickPurchase and differ only in the
        // label.
        when (bundleFooter) {
            is BundleDetailFooterViewState.Writer -> {
                // Reads go_to_library from core's resources.
                FooterButton(stringResource(core.R.string.go_to_library)) {
                    bundleDetailViewModel?.goToLibrary()
                }
                AffiliateButton(bundleFooter.isEarningsRatioUnSupported, bundleDetailViewModel)
            }
            is BundleDetailFooterViewState.AlreadyBoughtEbook -> {
                FooterButton(stringResource(core.R.string.go_to_library)) {
                    bundleDetailViewModel?.goToLibrary()
                }
                AffiliateButton(bundleFooter.isEarningsRatioUnSupported, bundleDetailViewModel)
            }
            is BundleDetailFooterViewState.Free -> {
                FooterButton(stringResource(core.R.string.read_free_label)) {
                    // A free bundle uses the purchase path, labelled as reading for free.
                    bundleDetailViewModel?.onClickPurchase()
                }
                AffiliateButton(bundleFooter.isEarningsRatioUnSupported, bundleDetailViewModel)
            }
            is BundleDetailFooterViewState.GooglePriceStateNormalAndDiscount -> {
                FooterButton(stringResource(core.R.string.library_dialog_change_price_buy_it_label)) {
                    bundleDetailViewModel?.onClickPurchase()
                }
                AffiliateButton(bundleFooter.isEarningsRatioUnSupported, bundleDetailViewModel)
            }
            is BundleDetailFooterViewState.Normal -> {
                // Without an in-app price the bundle can only be bought on the web, when allowed.
                if (bundleFooter.isHideButtonPurchaseOnWeb.not()) {
                    // Purchase happens outside the app through onClickPurchasedOnWeb rather than
                    // onClickPurchase.
                    FooterButton(stringResource(core.R.string.purchase_on_web_label)) {
                        bundleDetailViewModel?.onClickPurchasedOnWeb()
                    }
                }
                // When the web button is hidden, this row holds only the spacer and icon, which
                // then sit at the start edge.
                AffiliateButton(bundleFooter.isEarningsRatioUnSupported, bundleDetailViewModel)
            }
            else -> Unit
        }
    }
}

/**
 * A RowScope extension so the Box can take weight 1; the button fills that Box at a fixed 41dp
 * height.
 */
@Composable
private fun RowScope.FooterButton(text: String, onClick: () -> Unit) {
    Box(modifier = Modifier.weight(1f)) {
        PintoButton(
            text = text,
            modifier = Modifier
                .fillMaxWidth()
                .height(41.dp),
            onClick = onClick
        )
    }
}

/**
 * Not a RowScope extension, but called inside the Row, so the spacer and icon it emits become
 * children of that Row. The flag is negative: false shows the button, and the 16dp spacer appears
 * only together with the icon.
 */
@Composable
private fun AffiliateButton(isEarningsRatioUnSupported: Boolean, bundleDetailViewModel: BundleDetailViewModel?) {
    if (!isEarningsRatioUnSupported) {
        Spacer(modifier = Modifier.width(16.dp))
        PintoImageButtonMedium(
            icon = core.R.drawable.icon_pinto_aff,
            onClick = {
                bundleDetailViewModel?.openAffiliateLinkModal()
            }
        )
    }
}
