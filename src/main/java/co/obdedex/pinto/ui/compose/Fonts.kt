package co.obdedex.pinto.ui.compose

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import co.obdedex.pinto.R

/**
 * The app's Opun font: regular, semibold and bold, each with its italic.
 */
val opunFont = FontFamily(
    Font(R.font.opun_regular, FontWeight.Normal),
    Font(R.font.opun_italic, FontWeight.Normal, FontStyle.Italic),
    Font(R.font.opun_semibold, FontWeight.SemiBold),
    Font(R.font.opun_semibold_italic, FontWeight.SemiBold, FontStyle.Italic),
    Font(R.font.opun_bold, FontWeight.Bold),
    Font(R.font.opun_bold_italic, FontWeight.Bold, FontStyle.Italic)
)

/**
 * The Lanna font used for titles and headers: regular and bold, each with its italic.
 */
val lannaFont = FontFamily(
    Font(R.font.mn_lanna_regular, FontWeight.Normal),
    Font(R.font.mn_lanna_italic, FontWeight.Normal, FontStyle.Italic),
    Font(R.font.mn_lanna_bold, FontWeight.Bold),
    Font(R.font.mn_lanna_bold_italic, FontWeight.Bold, FontStyle.Italic)
)

/**
 * Java callers see lannaFontFamily() instead of getLannaFont(). A requested weight without its own
 * file, such as Medium, falls back to the nearest listed weight.
 */
@JvmName("lannaFontFamily")
fun getLannaFont(): FontFamily = lannaFont
