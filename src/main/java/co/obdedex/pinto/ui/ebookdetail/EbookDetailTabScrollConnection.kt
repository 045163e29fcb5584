/*
 * Lets an outer scroll state take upward drags before nested content scrolls. Downward movement
 * (positive y) is left entirely to the child.
 */
package co.obdedex.pinto.ui.ebookdetail

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

class EbookDetailTabScrollConnection(private val scrollState: ScrollState): NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        return if (available.y > 0 ){
            Offset.Zero
        }else{
            // The outer state consumes what it can, and the negated amount is reported back. For
            // example, available.y = -30 with 10 px of room left makes dispatchRawDelta(30) return
            // 10, giving Offset(0, -10).
            Offset(0f, -scrollState.dispatchRawDelta(-available.y))
        }
    }
}
