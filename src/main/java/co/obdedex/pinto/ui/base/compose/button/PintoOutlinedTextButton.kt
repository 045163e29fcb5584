/*
 * Draws an outlined Material button with a rounded border, a background color and one line of
 * PintoOpunText, and reports clicks through a callback. The color defaults are read from color
 * resources while the button composes. A private preview shows a disabled instance.
 */
package co.obdedex.pinto.ui.base.compose.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText

/**
 * buttonRadius is a whole number read as dp, so the default 4 gives 4.dp on every corner.
 */
@Composable
fun PintoOutlinedTextButton(
    text: String,
    modifier: Modifier = Modifier,
    borderStroke: Dp = 1.dp,
    borderColor: Color = colorResource(core.R.color.warm_black_01_label_primary),
    textColor: Color = colorResource(core.R.color.warm_black_01_label_primary),
    bgColor: Color = colorResource(core.R.color.bg_base),
    textSize: TextUnit = 16.sp,
    buttonRadius: Int = 4,
    isEnabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(0.dp, 0.dp),
    minWidth: Dp = ButtonDefaults.MinWidth,
    minHeight: Dp = ButtonDefaults.MinHeight,
    onClick: (Boolean) -> Unit
) {
    OutlinedButton(
        modifier = modifier,
        enabled = isEnabled,
        contentPadding = PaddingValues(0.dp),
        shape = RoundedCornerShape(buttonRadius.dp),
        border = BorderStroke(borderStroke, borderColor),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = bgColor
        ),
        onClick = remember(onClick) {
            {
                // The callback always receives false here; the Boolean does not come from any
                // button state.
                onClick(false)
            }
        }
    ) {
        // The text's color and size come only from the parameters, while bgColor goes through
        // ButtonDefaults.buttonColors and the other color slots keep their defaults.
        PintoOpunText(text = text, color = textColor, fontSize = textSize)
    }
}

/**
 * Preview entry with isEnabled false and a 1.dp by 1.dp minimum size from defaultMinSize.
 */
@Preview
@Composable
private fun PintoOutlinedButtonPreview() {
    PintoOutlinedSecondaryTextButton(
        modifier = Modifier.defaultMinSize(1.dp, 1.dp),
        text = "ยกเลิก",
        isEnabled = false,
        onClick = {}
    )
}
