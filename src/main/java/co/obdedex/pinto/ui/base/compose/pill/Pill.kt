/*
 * Draws rounded, outlined-button "pills" in four sizes, with an optional leading vector icon, plus
 * a selectable variant that keeps its own on/off state. PintoPill turns a PillSize into height,
 * padding and font size. It then draws an OutlinedButton whose border, fill and text switch to
 * fixed core colors when it is disabled. PintoPillSelector remembers a selected flag and picks its
 * before or after colors from it. Each click flips the flag, then hands the new value to the
 * caller. The preview functions show light, dark, disabled and icon examples.
 */
package co.obdedex.pinto.ui.base.compose.pill

import android.content.res.Configuration
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.obdedex.pinto.ui.base.compose.text.PintoOpunText

/**
 * A caller's modifier replaces the wrapContentWidth default instead of adding to it. The
 * size-derived height is appended after it, so the height from PillSize always applies. onClick is
 * the last parameter, so callers can pass it as a trailing lambda.
 */
@Composable
fun PintoPill(
    text: String,
    backgroundColor: Color,
    borderColor: Color,
    textColor: Color,
    size: PillSize = PillSize.MEDIUM,
    modifier: Modifier = Modifier.wrapContentWidth(),
    isEnable: Boolean = true,
    fontWeight: FontWeight = FontWeight.Normal,
    @DrawableRes icon: Int? = null,
    @ColorRes iconColor: Int? = null,
    onClick: () -> Unit,
) {

    // The four numbers in each list must stay in the order height, horizontal padding, vertical
    // padding, font size, because they are destructured by position. For example, SMALL gives a 28
    // dp tall pill with 8 dp horizontal and 2 dp vertical padding and 12 sp text. The else branch
    // repeats MEDIUM's values.
    val (height, paddingH, paddingV, fontSize) = when (size) {
        PillSize.LARGE -> listOf(40, 12, 4, 16)
        PillSize.MEDIUM -> listOf(36, 16, 4, 14)
        PillSize.SMALL -> listOf(28, 8, 2, 12)
        PillSize.EXTRA_SMALL -> listOf(22, 8, 1, 10)
        else -> listOf(36, 16, 4, 14)
    }

    // This replaces the button's default content padding, so the padding from the size table is
    // the only inner spacing.
    val paddingValues: PaddingValues =
        PaddingValues(horizontal = paddingH.dp, vertical = paddingV.dp)

    // When disabled, the border and the disabled background both use the same secondary fill
    // color, and the caller's borderColor is ignored. enabled = isEnable keeps the button from
    // delivering clicks while disabled. The 20 dp corner radius is half of LARGE's 40 dp height.
    OutlinedButton(
        modifier = modifier.height(height.dp),
        border = BorderStroke(
            1.dp, if (isEnable)
                borderColor else colorResource(id = core.R.color.warm_black_06_fill_secondary)
        ),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
            disabledBackgroundColor = colorResource(id = core.R.color.warm_black_06_fill_secondary)
        ),
        contentPadding = paddingValues,
        shape = RoundedCornerShape(20.dp),

        onClick = { onClick() }, enabled = isEnable,
    ) {
        // The icon is drawn only when a drawable id is passed. It is loaded through
        // ImageVector.vectorResource, so it must be a vector resource. Its tint comes from
        // iconColor if given, otherwise from textColor. That fallback holds even when the pill is
        // disabled, unlike the text.
        icon?.let {
            Icon(
                imageVector = ImageVector.vectorResource(it),
                contentDescription = null,
                tint = if(iconColor != null)
                    colorResource(id = iconColor) else textColor
            )
            // A fixed 5 dp gap separates the icon from the label; no gap is added when there is no
            // icon.
            Spacer(modifier = Modifier.width(5.dp))
        }
        // A disabled pill always shows the quaternary label color, whatever textColor was passed.
        PintoOpunText(
            text = text,
            modifier = Modifier.wrapContentWidth(),
            fontSize = fontSize.sp,
            textAlign = TextAlign.Center,
            color = if (isEnable) textColor else colorResource(id = core.R.color.warm_black_04_label_quaternary),
            fontWeight = fontWeight
        )
    }
}

/**
 * Wraps PintoPill and chooses its before or after colors from an internally held selection, not
 * from a value the caller keeps.
 */
@Composable
fun PintoPillSelector(
    text: String,
    textColorBeforeSelect: Color,
    textColorAfterSelected: Color,
    backgroundColorBeforeSelect: Color,
    backgroundColorAfterSelected: Color,
    borderColorBeforeSelect: Color,
    borderColorAfterSelected: Color,
    isSelected: Boolean = false,
    isEnable: Boolean = true,
    size: PillSize = PillSize.MEDIUM,
    onClick: (Boolean) -> Unit,
) {
    // remember has no key, so isSelected is read only on first composition. A later change to
    // isSelected from the caller does not reset the toggled state.
    val selected = remember {
        mutableStateOf(isSelected)
    }
    // No icon, modifier or fontWeight is forwarded, so the selector always uses PintoPill's
    // defaults for these.
    PintoPill(
        text = text,
        backgroundColor = if (selected.value) backgroundColorAfterSelected
        else backgroundColorBeforeSelect,
        borderColor = if (selected.value) borderColorAfterSelected else borderColorBeforeSelect,
        textColor = if (selected.value) textColorAfterSelected else textColorBeforeSelect,
        size = size,
        isEnable = isEnable
    ) {
        // The flag is flipped before the callback runs, so the caller gets the new state. Starting
        // from false, the first click sets true and calls onClick(true), and the second calls
        // onClick(false).
        selected.value = !selected.value
        onClick(selected.value)
    }
}

/**
 * Each value selects one row of the size table in PintoPill.
 */
enum class PillSize {
    LARGE, MEDIUM, SMALL, EXTRA_SMALL
}

/**
 * Light-mode preview of an unselected LARGE selector pill; its click handler does nothing.
 */
@Preview(showBackground = true)
@Composable
fun PillLargePreview() {
    Column(modifier = Modifier.wrapContentWidth()) {
        PintoPillSelector(
            text = "Pills Large",
            textColorBeforeSelect = colorResource(id = core.R.color.warm_black_02_label_secondary),
            textColorAfterSelected = colorResource(id = core.R.color.red_01_primary),
            backgroundColorBeforeSelect = colorResource(id = core.R.color.bg_base),
            backgroundColorAfterSelected = colorResource(id = core.R.color.red_05_fill_primary),
            borderColorBeforeSelect = colorResource(id = core.R.color.warm_black_05_fill_primary),
            borderColorAfterSelected = colorResource(id = core.R.color.red_04_lightest),
            size = PillSize.LARGE
        ) {

        }
    }
}

/**
 * Same LARGE selector as above, rendered with the night UI mode so the core colors resolve to
 * their dark variants.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PillLargeDark() {
    Column(modifier = Modifier.wrapContentWidth()) {
        PintoPillSelector(
            text = "Pills Large",
            textColorBeforeSelect = colorResource(id = core.R.color.warm_black_02_label_secondary),
            textColorAfterSelected = colorResource(id = core.R.color.red_01_primary),
            backgroundColorBeforeSelect = colorResource(id = core.R.color.bg_base),
            backgroundColorAfterSelected = colorResource(id = core.R.color.red_05_fill_primary),
            borderColorBeforeSelect = colorResource(id = core.R.color.warm_black_05_fill_primary),
            borderColorAfterSelected = colorResource(id = core.R.color.red_04_lightest),
            size = PillSize.LARGE
        ) {

        }
    }
}

/**
 * With isEnable false, the disabled colors override the before and after colors, and clicks never
 * toggle the selection.
 */
@Preview(showBackground = true)
@Composable
fun PillLargeDisablePreview() {
    Column(modifier = Modifier.wrapContentWidth()) {
        PintoPillSelector(
            text = "Pills Large",
            textColorBeforeSelect = colorResource(id = core.R.color.warm_black_02_label_secondary),
            textColorAfterSelected = colorResource(id = core.R.color.red_01_primary),
            backgroundColorBeforeSelect = colorResource(id = core.R.color.bg_base),
            backgroundColorAfterSelected = colorResource(id = core.R.color.red_05_fill_primary),
            borderColorBeforeSelect = colorResource(id = core.R.color.warm_black_05_fill_primary),
            borderColorAfterSelected = colorResource(id = core.R.color.red_04_lightest),
            isEnable = false,
            size = PillSize.LARGE
        ) {

        }
    }
}

/**
 * Night-mode version of the disabled LARGE selector.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PillLargeDisableDark() {
    Column(modifier = Modifier.wrapContentWidth()) {
        PintoPillSelector(
            text = "Pills Large",
            textColorBeforeSelect = colorResource(id = core.R.color.warm_black_02_label_secondary),
            textColorAfterSelected = colorResource(id = core.R.color.red_01_primary),
            backgroundColorBeforeSelect = colorResource(id = core.R.color.bg_base),
            backgroundColorAfterSelected = colorResource(id = core.R.color.red_05_fill_primary),
            borderColorBeforeSelect = colorResource(id = core.R.color.warm_black_05_fill_primary),
            borderColorAfterSelected = colorResource(id = core.R.color.red_04_lightest),
            isEnable = false,
            size = PillSize.LARGE
        ) {

        }
    }
}

/**
 * Shows the EXTRA_SMALL pill with an icon tinted from a color resource. Background and border
 * share one color, so the outline blends into the fill.
 */
@Preview(showBackground = true)
@Composable
private fun PillBookStatus() {
    Column(modifier = Modifier.wrapContentWidth()) {
        PintoPill(
            text = "คูปองส่วนลด -15 บาท",
            backgroundColor = colorResource(id = core.R.color.red_06_fill_secondary),
            borderColor = colorResource(id = core.R.color.red_06_fill_secondary),
            textColor = colorResource(id = core.R.color.red_01_primary),
            size = PillSize.EXTRA_SMALL,
            icon = core.R.drawable.icon_coupon_discount,
            iconColor = core.R.color.red_01_primary
        ) {

        }
    }
}


/**
 * Night-mode version of the icon pill, using the same resources as the light preview.
 */
@Preview(showBackground = true, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun PillBookStatusDark() {
    Column(modifier = Modifier.wrapContentWidth()) {
        PintoPill(
            text = "คูปองส่วนลด -15 บาท",
            backgroundColor = colorResource(id = core.R.color.red_06_fill_secondary),
            borderColor = colorResource(id = core.R.color.red_06_fill_secondary),
            textColor = colorResource(id = core.R.color.red_01_primary),
            size = PillSize.EXTRA_SMALL,
            icon = core.R.drawable.icon_coupon_discount,
            iconColor = core.R.color.red_01_primary
        ) {

        }
    }
}
