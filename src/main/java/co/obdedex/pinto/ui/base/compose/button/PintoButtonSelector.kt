/*
 * Turns PintoButton into a two-state selector: isSelected chooses between paired text, text color
 * and background values, while enable state, text size and the click handler pass through
 * unchanged. The caller owns the selection state, since a click never flips isSelected here, so
 * onClick must update it for the button to change. The two previews render the selected and
 * unselected states.
 */
package co.obdedex.pinto.ui.base.compose.button

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview

import core.R

/**
 * The default colors come from colorResource, so they are resolved during composition.
 */
@Composable
fun PintoButtonSelector(
    modifier: Modifier = Modifier,
    textBeforeSelect: String,
    textAfterSelected: String,
    isSelected: Boolean = false,
    textColorBeforeSelect: Color = colorResource(R.color.white),
    textColorAfterSelected: Color = colorResource(R.color.red_01_primary),
    backgroundBeforeSelect: Color = colorResource(R.color.red_01_primary),
    backgroundAfterSelected: Color = colorResource(R.color.red_05_fill_primary_day_mode),
    isEnable: Boolean = true,
    textSize: Int = 12,
    onClick: () -> Unit,
) {
    // All three choices follow the same flag, so with isSelected true the button gets the "after"
    // text, text color and background together.
    PintoButton(
        text = if (isSelected) textAfterSelected else textBeforeSelect,
        modifier = modifier,
        isEnable = isEnable,
        backgroundColor = if (isSelected) backgroundAfterSelected else backgroundBeforeSelect,
        textColor = if (isSelected) textColorAfterSelected else textColorBeforeSelect,
        textSize = textSize,
        onClick = onClick
    )
}

@Preview
@Composable
private fun PintoButtonSelectorPreview() {
    PintoButtonSelector(
        textBeforeSelect = "ติดตาม",
        textAfterSelected = "กำลังติดตาม",
        isSelected = true,
        onClick = {}
    )
}

/**
 * Same labels as the preview above, with isSelected false, so it shows the "before" text on the
 * primary red background.
 */
@Preview
@Composable
private fun PintoButtonUnSelectorPreview() {
    PintoButtonSelector(
        textBeforeSelect = "ติดตาม",
        textAfterSelected = "กำลังติดตาม",
        isSelected = false,
        onClick = {}
    )
}
