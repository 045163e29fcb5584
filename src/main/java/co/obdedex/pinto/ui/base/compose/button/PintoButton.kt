/*
 * Draws a flat, rounded, single-label Material button. PintoButton fixes the shape, forces every
 * elevation to zero, overrides only the background colour, and picks the label colour itself from
 * isEnable. CustomButton turns the ButtonColors and ButtonElevation into concrete values for the
 * current enabled state and draws a clickable Surface. CustomButtonContent then lays out the label
 * row inside it. One interactionSource is shared by the elevation lookup and the Surface, so press
 * and hover changes reach both.
 */
package co.obdedex.pinto.ui.base.compose.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ProvideTextStyle
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText

@Composable
fun PintoButton(
    text: String,
    modifier: Modifier = Modifier,
    isEnable: Boolean = true,
    backgroundColor: Color = colorResource(core.R.color.red_01_primary),
    textColor: Color = colorResource(core.R.color.white),
    textColorWhenDisable: Color = colorResource(com.obdedex.epubreader.R.color.gray_450),
    radius: Int = 6,
    textSize: Int = 16,
    contentPadding: PaddingValues = PaddingValues(horizontal = 0.dp, vertical = 0.dp),
    minWidth: Dp = ButtonDefaults.MinWidth,
    minHeight: Dp = ButtonDefaults.MinHeight,
    onClick: () -> Unit
) {
    // The caller's modifier goes to CustomButton, not to this Row, so the Row only wraps the
    // button at its natural size, anchored top-start.
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // radius is read as dp, so the default 6 gives 6.dp corners.
        val shape = RoundedCornerShape(radius.dp)
        // With all five states at zero the button never lifts or shadows when pressed, hovered or
        // focused, and CustomButton resolves it to 0.dp.
        val elevation =
            ButtonDefaults.elevation(
                defaultElevation = 0.dp,
                pressedElevation = 0.dp,
                disabledElevation = 0.dp,
                hoveredElevation = 0.dp,
                focusedElevation = 0.dp,
            )
        // Only the enabled background is overridden; when disabled, the Material default disabled
        // background is used instead of backgroundColor.
        val buttonColors =
            ButtonDefaults.buttonColors(
                backgroundColor = backgroundColor,
            )
        CustomButton(
            onClick = onClick,
            modifier = modifier,
            enabled = isEnable,
            elevation = elevation,
            shape = shape,
            colors = buttonColors,
            contentPadding = contentPadding,
            minWidth = minWidth,
            minHeight = minHeight,
        ) {
            // The two 8dp spacers add to contentPadding, which defaults to zero, so by default the
            // label sits 8dp from each side edge while the button stays at least minWidth wide.
            Spacer(modifier = Modifier.width(8.dp))
            PintoOpunText(
                text = text,
                fontSize = textSize.sp,
                color = if (isEnable) textColor else textColorWhenDisable,
            )
            Spacer(modifier = Modifier.width(8.dp))
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun CustomButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: ButtonElevation? = ButtonDefaults.elevation(),
    shape: Shape = MaterialTheme.shapes.small,
    border: BorderStroke? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    minWidth: Dp = ButtonDefaults.MinWidth,
    minHeight: Dp = ButtonDefaults.MinHeight,
    content: @Composable RowScope.() -> Unit,
) {
    // Both colours are State delegates, so a change to enabled recomposes with the new values.
    val contentColor by colors.contentColor(enabled)
    val backgroundColor by colors.backgroundColor(enabled)
    // The Surface gets the colour fully opaque, while the original alpha is published through
    // LocalContentAlpha below. For example, a disabled content colour at alpha 0.38 is passed as
    // opaque, with 0.38 supplied separately.
    val providerContentColor = contentColor.copy(alpha = 1f)
    // A null elevation gives 0.dp; otherwise .value reads the elevation for the current enabled
    // and interaction state.
    val mElevation = elevation?.elevation(enabled, interactionSource)?.value ?: 0.dp
    Surface(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        color = backgroundColor,
        contentColor = providerContentColor,
        border = border,
        elevation = mElevation,
        interactionSource = interactionSource,
    ) {
        CompositionLocalProvider(
            LocalContentAlpha provides contentColor.alpha,

            ) {
            CustomButtonContent(
                minWidth = minWidth,
                minHeight = minHeight,
                contentPadding = contentPadding,
                children = content,
            )
        }
    }
}

/**
 * The button's content row: at least minWidth by minHeight, inset by contentPadding, centred, in
 * the theme's button text style.
 */
@Composable
private fun CustomButtonContent(
    minWidth: Dp,
    minHeight: Dp,
    contentPadding: PaddingValues,
    children: @Composable RowScope.() -> Unit,
) {
    // The button typography applies only to children that don't set their own style values.
    ProvideTextStyle(value = MaterialTheme.typography.button) {
        Row(
            Modifier
                .defaultMinSize(minWidth = minWidth, minHeight = minHeight)
                .padding(contentPadding),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            content = children
        )
    }
}

@Preview
@Composable
fun PreviewPintoButton() {
    // Shows the button with every default (primary red background, white 16sp label, 6dp corners)
    // and a no-op click.
    PintoButton(text = stringResource(id = core.R.string.follow_label), onClick = {})
}
