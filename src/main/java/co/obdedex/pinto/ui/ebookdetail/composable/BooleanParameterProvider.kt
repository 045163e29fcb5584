/*
 * Feeds previews each Boolean value in turn, true first and then false.
 */
package co.obdedex.pinto.ui.ebookdetail.composable

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class BooleanParameterProvider : PreviewParameterProvider<Boolean> {
    override val values: Sequence<Boolean>
        get() = sequenceOf(true, false)
}
