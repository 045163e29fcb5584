/*
 * Nested-scroll hook that lets a ScrollState take negative vertical deltas before the child does,
 * while positive ones pass through untouched.
 */
package co.obdedex.pinto.ui.review

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

class PagerScrollConnection(
    private val scrollState: ScrollState
) : NestedScrollConnection {

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        return if (available.y > 0) {
            Offset.Zero
        } else {
            // dispatchRawDelta returns what it consumed: with available.y = -30 and 10 px of room
            // left, the result is Offset(0, -10), which leaves -20 for the child.
            Offset(0f, -scrollState.dispatchRawDelta(-available.y))
        }
    }
}
