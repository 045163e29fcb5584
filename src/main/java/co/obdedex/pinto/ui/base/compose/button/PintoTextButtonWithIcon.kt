/*
 * Draws a flat Material button showing an icon followed by a text label, centered in a row, with
 * rounded corners of a chosen radius and an optional 1 dp border. The caller's arguments feed the
 * button's shape, border, colors and content, and a preview renders one example.
 */
package co.obdedex.pinto.ui.base.compose.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import core.R

/**
 * The radius and textSize integers become dp and sp when used, so radius = 6 gives 6.dp corners.
 * The color defaults are read from resources during composition. A custom modifier replaces the
 * default 40 dp height with wrapped width.
 */
@Composable
fun PintoTextButtonWithIcon(
    modifier: Modifier = Modifier.wrapContentWidth().height(40.dp),
    text: String,
    icon: Painter,
    iconWidth: Dp = 24.dp,
    iconHeight: Dp = 24.dp,
    iconTint: Color = colorResource(id = R.color.bg_base),
    textColor: Color = colorResource(id = R.color.bg_base),
    textSize: Int = 18,
    radius: Int = 6,
    backgroundColor: Color = colorResource(R.color.red_01_primary),
    borderColor: Color? = null,
    onClick: () -> Unit
) {
    // With no borderColor the border stays null, so the button draws no outline.
    val border: BorderStroke? = if (borderColor != null) {
        BorderStroke(1.dp, borderColor)
    } else {
        null
    }
    Button(
        onClick = onClick,
        modifier = modifier,
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            disabledElevation = 0.dp,
            hoveredElevation = 0.dp,
            focusedElevation = 0.dp
        ),
        shape = RoundedCornerShape(radius.dp),
        border = border,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = backgroundColor,
        ),
        contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp)
    ) {
        // The button already places its content in a row scope, which is what lets this inner Row
        // call align to center itself vertically.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .then(Modifier.align(Alignment.CenterVertically)),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription marks the icon as decorative, so the text alone carries
            // the meaning for accessibility.
            Icon(painter = icon,
                contentDescription = null,
                modifier = Modifier.size(width = iconWidth, height = iconHeight),
                tint = iconTint
            )
            PintoOpunText(
                text = text,
                modifier = Modifier.padding(start = 12.dp),
                fontSize = textSize.sp,
                color = textColor
            )
        }
    }
}

@Preview
@Composable
private fun PintoButtonWithIconPreview() {
    // The preview overrides the default modifier to stretch the button across the full width.
    PintoTextButtonWithIcon(
        modifier = Modifier.fillMaxWidth().height(40.dp),
        text = "ตั้งค่าแจ้งเตือนแล้ว",
        icon = painterResource(R.drawable.icon_trash),
        onClick = {

        }
    )
}
