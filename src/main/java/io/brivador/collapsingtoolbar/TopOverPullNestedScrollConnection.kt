package io.brivador.collapsingtoolbar

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * [NestedScrollConnection] that implements over scroll behaviors of top of the scrollable elements.
 * @param onPull This will be called when dragging at the top of the scrollable elements.
 * @param onRelease This will be called when release finger from the screen.
 * @param enabled Whether drag scrolls are passed to [onPull].
 * @param consume Whether the values returned by [onPull] and [onRelease] are reported as consumed.
 */
internal class TopOverPullNestedScrollConnection(
    private val onPull: (pullDelta: Float) -> Float,
    private val onRelease: suspend (velocity: Float) -> Float,
    private val enabled: Boolean,
    private val consume: Boolean,
) : NestedScrollConnection {

    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        if (!enabled) return Offset.Zero

        // Upward drags go to onPull before the child scrolls, so a pulled-down state can shrink
        // first. Only user drags count; fling-driven scrolling is passed through untouched.
        return if (source == NestedScrollSource.Drag && available.y < 0f) {
            val consumed = onPull(available.y)
            if (consume) Offset(0f, consumed) else Offset.Zero
        } else {
            Offset.Zero
        }
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        if (!enabled) return Offset.Zero

        // Downward drag left over after the child scrolled means the child is already at its top,
        // so it becomes the over-pull.
        return if (source == NestedScrollSource.Drag && available.y > 0f) {
            val newAvailableY = onPull(available.y)
            if (consume) Offset(0f, newAvailableY) else Offset.Zero
        } else {
            Offset.Zero
        }
    }

    /**
     * Runs before the child fling regardless of enabled, so release handling still happens after a
     * pull with dragging disabled. Only the returned velocity is reported as consumed, and only
     * when consume is true.
     */
    override suspend fun onPreFling(available: Velocity): Velocity {
        val newV = onRelease(available.y)
        return if (consume) Velocity(0f, newV) else Velocity.Zero
    }
}
