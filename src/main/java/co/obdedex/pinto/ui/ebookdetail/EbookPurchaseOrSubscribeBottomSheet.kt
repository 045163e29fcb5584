/*
 * Shows a bottom sheet where the user either buys a single ebook or picks one of its subscription
 * packages, and reports the choice back to the parent fragment. newInstance packs a Purchase and a
 * list of Subscribe into the fragment arguments. The lazy properties read them back, and
 * onCreateView hands them to a Compose screen. Tapping the main price or a package price sends a
 * fragment result under REQUEST_PURCHASE_OR_SUBSCRIBE, carrying a type string and the chosen
 * parcelable, and then dismisses the sheet. Closing dismisses without sending a result.
 */
package co.obdedex.pinto.ui.ebookdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import co.obdedex.pinto.ui.ebookdetail.model.PurchaseOrSubscribe.Purchase
import co.obdedex.pinto.ui.ebookdetail.model.PurchaseOrSubscribe.Subscribe
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import core.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.core.extension.percentWithMinus
import co.obdedex.pinto.ui.base.compose.text.PintoLannaText
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import co.obdedex.pinto.ui.ebookdetail.composable.PriceBadge
import co.obdedex.pinto.ui.ebookdetail.composable.PurchasePackageTooltip
import co.obdedex.pinto.ui.ebookdetail.model.PurchaseOrSubscribe

class EbookPurchaseOrSubscribeBottomSheet : BottomSheetDialogFragment() {
    /**
     * Read from the arguments on first access. It is null when the fragment has no arguments or
     * the key is absent; newInstance always fills both keys.
     */
    val purchase: Purchase? by lazy {
        arguments?.let {
            BundleCompat.getParcelable(it, KEY_PURCHASE_DATA, Purchase::class.java)
        }
    }
    /**
     * Read lazily, like purchase. The screen treats a null list and an empty list the same way.
     */
    private val subscriptionList: List<Subscribe>? by lazy {
        arguments?.let {
            BundleCompat.getParcelableArrayList(
                it,
                KEY_SUBSCRIPTION_LIST_DATA,
                Subscribe::class.java
            )
        }
    }

    /**
     * Shows the sheet under the fixed TAG, so callers can find it again with findFragmentByTag.
     */
    fun show(fragmentManager: FragmentManager) {
        super.show(fragmentManager, TAG)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which happens after onCreate. It
        // applies the app's BottomSheetDialog theme.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return ComposeView(requireContext()).apply {
            setContent {
                // Each pick sets the result before calling dismiss. KEY_TYPE is "subscription"
                // with the tapped Subscribe in KEY_DATA, or "purchase" with the purchase argument
                // in KEY_DATA. The result goes to parentFragmentManager, so the listener must be
                // registered there. Close only dismisses, so no result is delivered.
                EbookPurchaseOrSubscribeScreen(
                    purchase = purchase,
                    subscriptionList = subscriptionList,
                    onCloseClicked = {
                        dismiss()
                    },
                    onSubscriptionClicked = { selectedSubscribe ->
                        parentFragmentManager.setFragmentResult(
                            REQUEST_PURCHASE_OR_SUBSCRIBE,
                            bundleOf(
                                KEY_TYPE to "subscription",
                                KEY_DATA to selectedSubscribe
                            )
                        )
                        dismiss()
                    },
                    onPurchaseClicked = {
                        parentFragmentManager.setFragmentResult(
                            REQUEST_PURCHASE_OR_SUBSCRIBE,
                            bundleOf(
                                KEY_TYPE to "purchase",
                                KEY_DATA to purchase
                            )
                        )
                        dismiss()
                    }
                )
            }
        }
    }

    companion object {
        private const val TAG = "EbookPurchaseOrSubscribeBottomSheet"
        private const val KEY_PURCHASE_DATA = "KEY_PURCHASE_DATA"
        private const val KEY_SUBSCRIPTION_LIST_DATA = "KEY_SUBSCRIPTION_LIST_DATA"

        /**
         * Listeners match on the value "KEY_PURCHASE", not on the constant's name. KEY_TYPE and
         * KEY_DATA are the keys inside the result bundle.
         */
        const val REQUEST_PURCHASE_OR_SUBSCRIBE = "KEY_PURCHASE"
        const val KEY_TYPE = "KEY_TYPE"
        const val KEY_DATA = "KEY_DATA"


        fun newInstance(
            purchase: Purchase,
            subscriptionList: List<Subscribe>
        ): EbookPurchaseOrSubscribeBottomSheet =
            EbookPurchaseOrSubscribeBottomSheet().apply {
                // The list is copied into an ArrayList because putParcelableArrayList takes only
                // that type. These keys must match the ones the lazy properties read.
                arguments = Bundle().apply {
                    putParcelable(KEY_PURCHASE_DATA, purchase)
                    putParcelableArrayList(KEY_SUBSCRIPTION_LIST_DATA, ArrayList(subscriptionList))
                }
            }
    }
}

/**
 * Stateless layout: a header with a close icon, then a row for buying the single book. When the
 * list is non-empty, it adds a package heading, one row per package and a closing divider. Every
 * action leaves through the callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun EbookPurchaseOrSubscribeScreen(
    purchase: PurchaseOrSubscribe.Purchase? = null,
    subscriptionList: List<PurchaseOrSubscribe.Subscribe>? = null,
    onCloseClicked: () -> Unit = {},
    onPurchaseClicked: () -> Unit = {},
    onSubscriptionClicked: (PurchaseOrSubscribe.Subscribe) -> Unit = {},
) {

    // The tooltip state and coroutine scope are remembered here so they survive recomposition.
    // Both are handed to PurchasePackageTooltip.
    val tooltipState = rememberTooltipState(isPersistent = true)
    val compositionScope = rememberCoroutineScope()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(16.dp),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            PintoOpunText(
                text = stringResource(id = R.string.ebook_purchase_or_subscribe_bottomsheet_buy_now),
                color = colorResource(id = R.color.warm_black_01_label_primary),
                fontWeight = FontWeight.Bold,
                fontSize = 22.sp,
            )
            // The weighted spacer pushes the close icon to the right edge of the header.
            Spacer(modifier = Modifier.weight(1f))
            // The close icon uses an unbounded ripple and has no content description.
            Image(
                painter = painterResource(id = R.drawable.ic_close_warm_black_01),
                contentDescription = null,
                colorFilter = ColorFilter.tint(colorResource(id = R.color.warm_black_03_label_tertiary)),
                modifier = Modifier
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false),
                        onClick = onCloseClicked,
                    ),
            )
        }
        HorizontalDivider(
            thickness = 1.dp,
            color = colorResource(id = R.color.warm_black_05_fill_primary),
        )

        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The title takes the leftover width, so the discount tag, the struck-through price
            // and the price badge keep their natural size at the end of the row.
            PintoLannaText(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp),
                text = stringResource(id = R.string.ebook_purchase_or_subscribe_bottomsheet_buy_this_book),
                color = colorResource(id = R.color.warm_black_01_label_primary),
                fontSize = 22.sp,
            )

            // The smart cast works because purchase is a val parameter. The red discount tag is
            // drawn only when discountPercent is present, and its text comes from
            // percentWithMinus.
            if (purchase?.discountPercent != null) {
                PintoOpunText(
                    modifier = Modifier
                        .background(
                            color = colorResource(id = R.color.red_01_primary),
                            shape = RoundedCornerShape(3.dp),
                        )
                        .padding(horizontal = 5.dp),
                    text = purchase.discountPercent.percentWithMinus(),
                    color = colorResource(id = R.color.white),
                    fontSize = 10.sp,
                )
            }

            // When present, the full price is shown struck through beside the badge's
            // displayPrice.
            if (purchase?.fullPrice != null) {
                PintoOpunText(
                    modifier = Modifier
                        .padding(start = 4.dp, end = 8.dp),
                    text = purchase.fullPrice,
                    color = colorResource(id = R.color.warm_black_03_label_tertiary),
                    fontSize = 10.sp,
                    style = TextStyle.Default.copy(
                        textDecoration = TextDecoration.LineThrough,
                    ),
                )
            }

            // Prefix the price with the baht sign, falling back to zero when it is missing
            PriceBadge(
                displayPrice = if (purchase?.displayPrice.isNullOrEmpty()) {
                    "\u0e3f0.00"
                } else if (purchase?.displayPrice?.startsWith("\u0e3f") == false) {
                    "\u0e3f${purchase?.displayPrice}"
                } else {
                    // Reached only when displayPrice already starts with the sign, so it passes
                    // unchanged. By contrast, "50.00" had the sign prepended in the branch above,
                    // and a null purchase or empty price gave the zero price.
                    purchase?.displayPrice ?: "\u0e3f0.00"
                },
                isEnabled = true,
                onPriceClicked = onPurchaseClicked,
            )
        }

        // The heading and tooltip appear only when there is at least one package.
        if (!subscriptionList.isNullOrEmpty()) {
            Row(
                modifier = Modifier
                    .padding(top = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                PintoOpunText(
                    text = stringResource(id = R.string.ebook_purchase_or_subscribe_bottomsheet_buy_package),
                    color = colorResource(id = R.color.warm_black_01_label_primary),
                    fontSize = 18.sp,
                )
                Spacer(modifier = Modifier.width(4.dp))
                PurchasePackageTooltip(
                    tooltipState,
                    compositionScope,
                    20.dp,
                )
            }
        }

        // This list is always composed. With a null list, orEmpty yields no rows, so it takes no
        // height.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.spacedBy(4.dp),
        ) {
            // Keys join subscriptionTitleId and basePlan. Two packages sharing both values would
            // produce a duplicate key, which LazyColumn rejects at runtime.
            items(
                items = subscriptionList.orEmpty(),
                key = { item -> "${item.subscriptionTitleId}_${item.basePlan}" },
            ) { item ->
                item.run {
                    // A package with subscriptionInfo is shown in RestorePurchase mode, and the
                    // others in NormalPurchase mode. The tapped item itself is passed to
                    // onSubscriptionClicked.
                    EbookPurchasableItem(
                        modifier = Modifier.padding(top = 16.dp),
                        title = stringResource(
                            id = R.string.ebook_purchase_or_subscribe_bottomsheet_buy_package_item_period_formatted,
                            displayPeriod,
                        ),
                        displayPrice = displayPrice,
                        priceBadgeMode =
                            if (subscriptionInfo != null) PriceBadge.Mode.RestorePurchase
                            else PriceBadge.Mode.NormalPurchase,
                        isEnabled = isEnabled,
                        onPriceClicked = { onSubscriptionClicked(item) },
                    )
                }
            }
        }

        // The closing divider uses the same condition as the heading, so it appears only under a
        // visible package list.
        if (!subscriptionList.isNullOrEmpty()) {
            HorizontalDivider(
                modifier = Modifier
                    .padding(top = 12.dp),
                thickness = 1.dp,
                color = colorResource(id = R.color.warm_black_05_fill_primary),
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Draws one package row. The title fills the remaining width and the price badge sits at the end,
 * top-aligned so a wrapping title does not move the badge. The price gets the same sign prefix as
 * the single-book price, with no null case because displayPrice is non-null here.
 */
@Composable
fun EbookPurchasableItem(
    modifier: Modifier = Modifier,
    title: String,
    displayPrice: String,
    priceBadgeMode: PriceBadge.Mode = PriceBadge.Mode.NormalPurchase,
    isEnabled: Boolean = true,
    onPriceClicked: () -> Unit = {},
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        PintoLannaText(
            modifier = Modifier
                .weight(1f)
                .padding(end = 8.dp),
            text = title,
            color = colorResource(id = R.color.warm_black_01_label_primary),
            fontSize = 22.sp,
        )
        // Prefix the price with the baht sign, falling back to zero when it is empty
        PriceBadge(
            displayPrice = if (displayPrice.isEmpty()) {
                "\u0e3f0.00"
            } else if (!displayPrice.startsWith("\u0e3f")) {
                "\u0e3f$displayPrice"
            } else {
                // Unchanged when the price already begins with the sign. Above, an empty string
                // became the zero price and "30.00" had the sign prepended.
                displayPrice
            },
            mode = priceBadgeMode,
            isEnabled = isEnabled,
            onPriceClicked = onPriceClicked,
        )
    }
}

@Preview
@Composable
private fun EbookPurchaseOrSubscribeScreenPreview() {
    // Renders only the header and the single-book row, since a null list hides every package
    // element.
    EbookPurchaseOrSubscribeScreen(
        purchase = PurchaseOrSubscribe.Purchase("0", "\u0e3f50.00", "10", "\u0e3f100.00"),
        subscriptionList = null,
    )
}
