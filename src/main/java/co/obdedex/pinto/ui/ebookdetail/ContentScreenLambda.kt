/*
 * Picks the ebook detail content layout from the current screen size in dp, drawing either the
 * tablet layout or the phone layout.
 */
package co.obdedex.pinto.ui.ebookdetail

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

class ContentScreenLambda(private val activity: EbookDetailComposableActivity) {
    @Composable
    operator fun invoke() {
        val configuration = LocalConfiguration.current

        val screenWidth = configuration.screenWidthDp.dp
        val screenHeight = configuration.screenHeightDp.dp
        // tablet layout only when both dimensions are large enough
        if (screenWidth >= 600.dp && screenHeight >= 800.dp) {
            activity.ContentTabletScreen()
        } else {
            // For example, a 700 by 700 dp screen lands here, because its height is under 800 dp.
            activity.ContentPhoneScreen()
        }
    }
}
