/*
 * Exposes the activity's ContentScreen as a composable function value, so callers can render it.
 */
package co.obdedex.pinto.ui.bundledetail

import androidx.compose.runtime.Composable

internal class ContentScreenComposable(
    private val activity: BundleDetailActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        activity.ContentScreen()
    }
}
