package co.obdedex.pinto.ui.ebookdetail.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import core.R

/**
 * Namespace for the price badge's display modes.
 */
object PriceBadge {

    /**
     * PriceBadge の表示モード
     */
    enum class Mode {

        /**
         * 通常の購入
         */
        NormalPurchase,

        /**
         * 復元購入
         */
        RestorePurchase
    }

}

/**
 * Price badge component to display the price or "restore purchase" action.
 *
 * @param modifier Optional modifier.
 * @param displayPrice The formatted price string to display in normal mode.
 * @param mode The display mode: normal price or restore purchase.
 * @param isEnabled Whether the badge is enabled (only affects normal mode).
 * @param onPriceClicked Callback invoked when clicked in normal mode.
 * @param onRestorePurchaseClicked Callback invoked when clicked in restore purchase mode.
 */
@Composable
fun PriceBadge(
    modifier: Modifier = Modifier,
    displayPrice: String,
    mode: PriceBadge.Mode = PriceBadge.Mode.NormalPurchase,
    isEnabled: Boolean = true,
    onPriceClicked: () -> Unit = {},
    onRestorePurchaseClicked: () -> Unit = {},
) {
    // Compute border/background modifier based on mode and enabled state
    val backgroundOrBorderModifier = when (mode) {
        // A disabled normal badge swaps the outline for a filled background, so the two states
        // differ in shape as well as colour.
        PriceBadge.Mode.NormalPurchase -> {
            if (!isEnabled) {
                // Disabled state: filled background
                Modifier.background(
                    color = colorResource(R.color.warm_black_05_fill_primary),
                    shape = RoundedCornerShape(6.dp)
                )
            } else {
                // Enabled state: border
                Modifier.border(
                    width = 1.dp,
                    color = colorResource(R.color.warm_black_01_label_primary),
                    shape = RoundedCornerShape(6.dp)
                )
            }
        }
        // Restore mode ignores isEnabled entirely and always shows the red outline.
        PriceBadge.Mode.RestorePurchase -> {
            // Red border for restore purchase mode
            Modifier.border(
                width = 1.dp,
                color = colorResource(R.color.red_01_primary),
                shape = RoundedCornerShape(6.dp)
            )
        }
    }

    // Order matters: the border or background is drawn before clip, so the clip only bounds the
    // ripple and content. Padding comes after clickable, so the 8dp inset stays inside the touch
    // target. The caller's modifier is applied last, innermost, so it cannot replace the badge's
    // own shape or click handling.
    val composedModifier = Modifier
        .wrapContentSize()
        .widthIn(min = 64.dp)
        .then(backgroundOrBorderModifier)
        .clip(RoundedCornerShape(6.dp))
        .clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = ripple(bounded = false),
            enabled = isEnabled || mode == PriceBadge.Mode.RestorePurchase,
            onClick = when (mode) {
                PriceBadge.Mode.NormalPurchase -> onPriceClicked
                PriceBadge.Mode.RestorePurchase -> onRestorePurchaseClicked
            }
        )
        .padding(horizontal = 8.dp)
        .then(modifier)

    // Determine text content based on mode
    val textContent = when (mode) {
        PriceBadge.Mode.NormalPurchase -> displayPrice
        // displayPrice is ignored in restore mode, so callers may pass any value.
        PriceBadge.Mode.RestorePurchase -> stringResource(R.string.ebook_detail_restore_purchase_button)
    }

    // Determine text color based on mode and enabled state
    val textColor = when (mode) {
        // Disabled normal text uses the tertiary label colour to match the filled disabled
        // background.
        PriceBadge.Mode.NormalPurchase -> {
            if (isEnabled) {
                colorResource(R.color.warm_black_01_label_primary)
            } else {
                colorResource(R.color.warm_black_03_label_tertiary)
            }
        }
        PriceBadge.Mode.RestorePurchase -> colorResource(R.color.red_01_primary)
    }

    PintoOpunText(
        modifier = composedModifier,
        text = textContent,
        fontSize = 14.sp,
        textAlign = TextAlign.Center,
        color = textColor
    )
}

/**
 * Rendered once per Boolean from BooleanParameterProvider, covering both enabled and disabled
 * states.
 */
@Preview(showBackground = true)
@Composable
private fun PriceBadgePreviewNormal(
    @PreviewParameter(BooleanParameterProvider::class) isEnabled: Boolean,
) {
    PriceBadge(
        displayPrice = "฿50.00",
        mode = PriceBadge.Mode.NormalPurchase,
        isEnabled = isEnabled,
        onPriceClicked = {},
    )
}

@Preview(showBackground = true)
@Composable
private fun PriceBadgePreviewRestorePurchase(
    @PreviewParameter(BooleanParameterProvider::class) isEnabled: Boolean,
) {
    // displayPrice is passed only because the parameter has no default; it is not shown in this
    // mode.
    PriceBadge(
        displayPrice = "฿50.00",
        mode = PriceBadge.Mode.RestorePurchase,
        isEnabled = isEnabled,
        onPriceClicked = {},
    )
}
