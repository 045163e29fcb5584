package io.brivador.collapsingtoolbar

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

/**
 * A [NestedScrollConnection] that intercept/read nested scroll events to emulate an
 * upside-down [androidx.compose.material3.pulltorefresh.pullToRefresh].
 *
 * @param onPull Callback invoked during pre-scroll and post-scroll phases with the delta pull
 *               amount. Should return the amount of scroll consumed (negative value for upward
 *               scroll, positive for downward scroll).
 * @param onRelease Callback invoked on pre-fling with the fling velocity. Should return the
 *                  amount of velocity consumed. Should be suspend function.
 * @param enabled Controls whether the connection should intercept and process scroll events.
 * @param consume If true, consumed amounts are returned to the nested scrolling system.
 *                If false, only observes events without participating in nested scrolling.
 */
internal class BottomOverPullNestedScrollConnection(
    private val onPull: (Float) -> Float,
    private val onRelease: suspend (Float) -> Float,
    private val enabled: Boolean,
    private val consume: Boolean,
) : NestedScrollConnection {
    /**
     * Pre-scroll only takes downward drag deltas (positive y), so a pull already built up is given
     * back before the child list scrolls.
     */
    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource,
    ): Offset =
        when {
            !enabled -> Offset.Zero
            // Only direct drags count; fling-driven scroll deltas never change the pull distance.
            source == NestedScrollSource.Drag && available.y > 0 ->
                onPull(available.y).toOffset()
            else -> Offset.Zero
        }

    /**
     * Post-scroll handles upward deltas (negative y) the child could not consume, which is the
     * over-pull past the bottom.
     */
    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ): Offset =
        when {
            !enabled -> Offset.Zero
            source == NestedScrollSource.Drag && available.y < 0 ->
                onPull(available.y).toOffset()
            else -> Offset.Zero
        }

    /**
     * This runs even when disabled, so release always resets the pull state.
     */
    override suspend fun onPreFling(available: Velocity): Velocity =
        onRelease(available.y).toVelocity()

    /**
     * With consume false, the state still tracks the pull but reports nothing consumed, so the
     * parent and child see the full delta.
     */
    private fun Float.toOffset() = if (consume) Offset(0f, this) else Offset.Zero

    private fun Float.toVelocity() = if (consume) Velocity(0f, this) else Velocity.Zero
}
