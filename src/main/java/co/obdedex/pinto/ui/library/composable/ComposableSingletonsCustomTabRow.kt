/*
 * Holds two composable lambdas that draw the default Material tab-row divider, so the same lambda
 * instances can be reused.
 */
package co.obdedex.pinto.ui.library.composable

import androidx.compose.runtime.Composable
import androidx.compose.material.TabRowDefaults

internal object ComposableSingletonsCustomTabRowKt {
    internal val lambda1: @Composable () -> Unit = {
        TabRowDefaults.Divider()
    }
    /**
     * Draws exactly the same divider as lambda1.
     */
    internal val lambda2: @Composable () -> Unit = {
        TabRowDefaults.Divider()
    }
}
