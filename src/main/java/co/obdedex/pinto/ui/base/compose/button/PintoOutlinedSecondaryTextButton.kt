/*
 * Draws an outlined Material button holding one text label, with border width and color,
 * background, text color, text size and corner radius overridable and the colors defaulting to
 * core color resources. The button draws the border, shape and background, while the label's color
 * and size go straight to PintoOpunText instead of through the button's content color.
 */
package co.obdedex.pinto.ui.base.compose.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import core.R

/**
 * Default colors are read with colorResource during composition, so they follow the current
 * resource configuration; the click callback takes a Boolean, and this button always passes false.
 */
@Composable
fun PintoOutlinedSecondaryTextButton(
    text: String,
    modifier: Modifier = Modifier,
    borderStroke : Dp = 1.dp,
    borderColor : Color = colorResource(id = R.color.warm_black_04_label_quaternary),
    textColor : Color = colorResource(id = R.color.warm_black_02_label_secondary),
    bgColor : Color = colorResource(id = R.color.bg_base),
    textSize : TextUnit = 16.sp,
    buttonRadius : Int = 4,
    isEnabled: Boolean = true,
    contentPadding : PaddingValues = PaddingValues(),
    minWidth: Dp = ButtonDefaults.MinWidth,
    minHeight : Dp = ButtonDefaults.MinHeight,
    onClick: (Boolean) -> Unit,
) {
    // Only the background is set in buttonColors; buttonRadius is an integer turned into dp, so 4
    // gives 4.dp rounded corners.
    OutlinedButton(
        onClick = { onClick(false) },
        modifier = modifier,
        enabled = isEnabled,
        border = BorderStroke(borderStroke, borderColor),
        shape = RoundedCornerShape(buttonRadius.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = bgColor),
        contentPadding = PaddingValues(0.dp)
    ) {
        // The label color comes from textColor here, not from the button's colors.
        PintoOpunText(
            text = text,
            fontSize = textSize,
            color = textColor
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PintoOutlinedButtonPreview() {
    // Renders the button disabled with an empty click handler.
    PintoOutlinedSecondaryTextButton(text = "ยกเลิก", modifier = Modifier.defaultMinSize(1.dp, 1.dp), isEnabled = false) {
    }
}
