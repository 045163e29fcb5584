/*
 * Composable label that shows a fixed prefix followed by a count read from observed state, with a
 * null count shown as 0.
 */
package co.obdedex.pinto.ui.library.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.sp
import co.obdedex.pinto.ui.base.compose.text.PintoOpunText

@JvmInline
internal value class InitLibrarySizeText(private val initLibrarySize: State<Int?>) {
    @Composable
    operator fun invoke() {
        PintoOpunText(
            text = "ทั้งหมด (${initLibrarySize.value ?: 0})",
            fontSize = 16.sp,
            color = colorResource(id = core.R.color.warm_black_01_label_primary)
        )
    }
}
