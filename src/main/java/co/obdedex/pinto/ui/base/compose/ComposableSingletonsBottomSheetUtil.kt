/*
 * Keeps one composable lambda in an object, so every use shares the same empty instance.
 */
package co.obdedex.pinto.ui.base.compose

import androidx.compose.runtime.Composable

object ComposableSingletonsBottomSheetUtil {
    @Suppress("ktlint:standard:property-naming")
    internal val `lambda-1`: @Composable () -> Unit = {
        // Emits no content
    }
}
