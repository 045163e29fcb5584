/*
 * Provides a Compose text button that wraps a Material TextButton around PintoOpunText, with a
 * preview that shows its disabled state.
 */
package co.obdedex.pinto.ui.base.compose.button

import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import co.obdedex.pinto.ui.base.compose.text.PintoOpunText
import core.R

@Composable
fun PintoTextButton(
    text: String,
    textColor: Color = colorResource(R.color.warm_black_01_label_primary),
    textSize: TextUnit = 16.sp,
    isEnabled: Boolean = true,
    onClick: () -> Unit,
) {
    // With isEnabled false, TextButton does not call onClick; textColor still goes straight to the
    // label.
    TextButton(onClick = onClick, enabled = isEnabled) {
        PintoOpunText(text = text, color = textColor, fontSize = textSize)
    }
}

@Preview
@Composable
private fun PintoTextButtonPreview() {
    // Uses the default color and size, with an empty trailing onClick.
    PintoTextButton(
        text = stringResource(id = R.string.delete_label),
        isEnabled = false,
    ) {}
}
