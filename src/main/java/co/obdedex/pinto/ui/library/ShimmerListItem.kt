package co.obdedex.pinto.ui.library

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.valentinilk.shimmer.shimmer
import core.R

/**
 * Kinds of loading placeholder cells. LibraryGrid is one book cover of the library grid, for a
 * screen itemWidth dp wide with itemPadding dp between the cells.
 */
sealed class ShimmerListType {
    data class LibraryGrid(val itemWidth: Int, val itemPadding: Float) : ShimmerListType()
}

/**
 * One shimmering placeholder cell; a library grid cell fills its column with the cover's portrait
 * ratio (height 1.42 times the width) and 8dp rounded corners.
 */
@Composable
fun ShimmerListItem(type: ShimmerListType) {
    when (type) {
        is ShimmerListType.LibraryGrid -> {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f / 1.42f)
                    .clip(RoundedCornerShape(8.dp))
                    .shimmer()
                    .background(colorResource(id = R.color.warm_black_05_fill_primary))
            )
        }
    }
}
