package co.obdedex.pinto.ui.productset.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import co.obdedex.pinto.ui.base.compose.badges.BadgeBookSchedulEbookDetail

/**
 * Banner over the header of a product set that has no published ebook yet, with the date the
 * nearest ebook comes out, as the server gives it.
 */
@Composable
fun ProductSetUpcomingStatusComposable(
    displayedNearPublishedItemAt: String?,
    paddingHorizontal: Dp
) {
    // A null date is passed as an empty string; the banner is still shown.
    BadgeBookSchedulEbookDetail(
        modifier = Modifier.padding(horizontal = paddingHorizontal),
        dateString = displayedNearPublishedItemAt ?: ""
    )
}
