package co.obdedex.pinto.ui.library

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

/**
 * Placeholders shown before the library main view is ready: a header bar and rows of loading
 * cells.
 */
object GradientBorderLibraryMain {

    @Composable
    fun LibraryMainHeaderPlaceHolderComposable() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(68.dp)
                .background(colorResource(core.R.color.bg_base))
        )
    }

    @Composable
    fun LibraryMainContentPlaceHolderComposable() {
        val screenWidth = LocalConfiguration.current.screenWidthDp
        Column(modifier = Modifier.padding(top = 68.dp, start = 16.dp, end = 16.dp)) {
            repeat(3) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    repeat(3) {
                        ShimmerListItem(ShimmerListType.LibraryGrid(itemWidth = screenWidth, itemPadding = 8f))
                    }
                }
            }
        }
    }
}
