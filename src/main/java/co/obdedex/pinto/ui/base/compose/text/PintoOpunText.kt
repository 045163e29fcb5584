/*
 * Renders app text with Material Text in the opunFont family, using shared defaults: 16sp,
 * start-aligned, no line limit, clipped overflow, normal weight and a primary-label color read
 * from resources. Both composables forward their arguments unchanged, and the second also passes a
 * layout callback.
 */
package co.obdedex.pinto.ui.base.compose.text

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import co.obdedex.pinto.ui.compose.opunFont
import core.R

// Opun font
@Composable
fun PintoOpunText(
    text: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 16.sp,
    textAlign: TextAlign = TextAlign.Start,
    color: Color = colorResource(id = R.color.warm_black_01_label_primary),
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    fontWeight: FontWeight = FontWeight.Normal,
    style: TextStyle = TextStyle.Default
) {
    // The defaults for fontSize, color, fontWeight and textAlign are concrete values rather than
    // unspecified ones, so they always override the matching fields of style; style only supplies
    // its other attributes.
    Text(
        modifier = modifier,
        text = text,
        fontSize = fontSize,
        textAlign = textAlign,
        color = color,
        overflow = overflow,
        fontWeight = fontWeight,
        fontFamily = opunFont,
        maxLines = maxLines,
        style = style
    )
}

/**
 * The suppression silences the long-parameter-list check for the ten parameters here.
 */
@Suppress("LongParameterList")
@Composable
fun PintoOpunTextWithOnTextLayout(
    text: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 16.sp,
    textAlign: TextAlign = TextAlign.Start,
    color: Color = colorResource(id = R.color.warm_black_01_label_primary),
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    fontWeight: FontWeight = FontWeight.Normal,
    style: TextStyle = TextStyle.Default,
    onTextLayout: (TextLayoutResult) -> Unit = {}
) {
    // Text calls onTextLayout with each new layout result, so callers can read values such as
    // hasVisualOverflow to detect truncation under maxLines.
    Text(
        modifier = modifier,
        text = text,
        fontSize = fontSize,
        textAlign = textAlign,
        color = color,
        overflow = overflow,
        fontWeight = fontWeight,
        fontFamily = opunFont,
        maxLines = maxLines,
        style = style,
        onTextLayout = onTextLayout,
    )
}
