/*
 * A nested-scroll connection that offers each pre-scroll delta to an outer ScrollState. It reports
 * how much the outer state took and leaves the rest for the child.
 */
package co.obdedex.pinto.ui.ebookdetail

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

class EbookDetailScrollConnection(
    private val scrollState: ScrollState
) : NestedScrollConnection {

    // Upward scrolls are consumed by the outer scroll state first; downward scrolls pass through.
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val delta = available.y
        return if (delta > 0) {
            Offset.Zero
        } else {
            // dispatchRawDelta returns what it consumed. For a delta of -30 with only 10 px left,
            // the state moves 10, and y = -10 is reported, leaving -20 for the child.
            val consumedByScrollable = scrollState.dispatchRawDelta(-delta)
            Offset(x = 0f, y = -consumedByScrollable)
        }
    }
}
