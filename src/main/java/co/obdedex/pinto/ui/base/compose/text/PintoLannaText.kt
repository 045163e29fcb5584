/*
 * Renders a Material Text in a Lanna font whose file is picked from the requested weight,
 * forwarding every other argument unchanged to Text.
 */
package co.obdedex.pinto.ui.base.compose.text

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

@Composable
fun PintoLannaText(
    text: String,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = 16.sp,
    textAlign: TextAlign = TextAlign.Start,
    fontWeight: FontWeight = FontWeight.Normal,
    color: Color = colorResource(id = core.R.color.warm_black_01_label_primary),
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = false,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = TextStyle.Default,
) {
    // Only FontWeight.Bold selects the bold font file; Normal and any other weight, such as
    // SemiBold, use the regular file. The weight itself is not passed to Text, so boldness comes
    // from the file alone.
    val fontFamily = FontFamily(
        Font(
            when (fontWeight) {
                FontWeight.Normal -> com.obdedex.epubreader.R.font.mn_lanna
                FontWeight.Bold -> core.R.font.mn_lanna_bold
                else -> com.obdedex.epubreader.R.font.mn_lanna
            }
        )
    )
    // The explicit arguments override matching values inside style, so a style's color or fontSize
    // has no effect here.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontFamily = fontFamily,
        textAlign = textAlign,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        style = style
    )
}

@Preview
@Composable
private fun PintoLannaTextPreview() {
    // Uses the defaults: 16sp regular weight, no soft wrapping and unlimited lines.
    PintoLannaText(text = "Jetpack Compose")
}
