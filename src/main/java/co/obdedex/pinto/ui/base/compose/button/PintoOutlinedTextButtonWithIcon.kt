/*
 * Draws an outlined Material button holding a text label and, when a drawable id is given, a
 * trailing vector icon. Its parameters map onto OutlinedButton's shape, border, enabled state and
 * background color, with color defaults read from the core resources.
 */
package co.obdedex.pinto.ui.base.compose.button

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import core.R

/**
 * Default colors are resolved through colorResource during composition. buttonRadius is a plain
 * Int turned into dp, so the default 4 gives 4.dp rounded corners.
 */
@Composable
fun PintoOutlinedTextButtonWithIcon(
    text: String,
    modifier: Modifier = Modifier,
    borderStroke: Dp = 1.dp,
    borderColor: Color = colorResource(id = R.color.warm_black_04_label_quaternary),
    textColor: Color = colorResource(id = R.color.warm_black_02_label_secondary),
    textSize: TextUnit = 16.sp,
    @DrawableRes icon: Int? = null,
    iconColor: Color? = null,
    bgColor: Color = colorResource(id = R.color.bg_base),
    buttonRadius: Int = 4,
    isEnabled: Boolean = true,
    onClick: () -> Unit
) {
    OutlinedButton(
        onClick = { onClick() },
        modifier = modifier,
        enabled = isEnabled,
        shape = RoundedCornerShape(buttonRadius.dp),
        border = BorderStroke(borderStroke, color = borderColor),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = bgColor
        )
    ) {
        // The label is emitted first, so the optional icon always follows it on the right.
        PintoOpunText(
            text = text,
            fontSize = textSize,
            color = textColor
        )
        // With a null icon, neither the spacer nor the icon is emitted, leaving a text-only
        // button.
        icon?.let {
            Spacer(modifier = Modifier.width(10.dp))
            // The tint falls back to textColor when iconColor is null. The resource must be a
            // vector drawable for vectorResource to load it.
            Icon(imageVector = ImageVector.vectorResource(id = icon), contentDescription = null, tint = iconColor ?: textColor)
        }
    }
}

@Preview
@Composable
private fun PintoOutlinedButtonPreview() {
    // Overrides the label and border colors and adds the chevron icon.
    PintoOutlinedTextButtonWithIcon(
        text = "\u0e40\u0e1c\u0e22\u0e41\u0e1e\u0e23\u0e48\u0e25\u0e48\u0e32\u0e2a\u0e38\u0e14",
        textColor = colorResource(R.color.warm_black_01_label_primary),
        borderColor = colorResource(R.color.warm_black_05_fill_primary),
        icon = R.drawable.icon_chevron_down,
        isEnabled = true,
        onClick = {}
    )
}

@Preview
@Composable
private fun PintoOutlinedButtonPreviewNgiht() {
    // Uses the same arguments as the preview above.
    PintoOutlinedTextButtonWithIcon(
        text = "\u0e40\u0e1c\u0e22\u0e41\u0e1e\u0e23\u0e48\u0e25\u0e48\u0e32\u0e2a\u0e38\u0e14",
        textColor = colorResource(R.color.warm_black_01_label_primary),
        borderColor = colorResource(R.color.warm_black_05_fill_primary),
        icon = R.drawable.icon_chevron_down,
        isEnabled = true,
        onClick = {}
    )
}
