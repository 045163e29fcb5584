package io.brivador.collapsingtoolbar

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf

/**
 * The multiplier scales only the reported distance; the raw pulled amount is stored unscaled.
 */
class BottomOverPullState(private val distanceMultiplier: Float = 1f) {
    private val distancePulled: MutableFloatState = mutableFloatStateOf(0f)

    /**
     * The distance the user has "pulled" beyond the bottom. This value is how far the
     * user has over scrolled (i.e. consumed nested scroll offset) past the bottom of the content
     * (if any), with the [distanceMultiplier] applied.
     */
    val overPullDistance: Float by derivedStateOf {
        distancePulled.floatValue * distanceMultiplier
    }

    /**
     * @param [originPullDelta] The vertical scroll delta received from the nested scroll.
     */
    internal fun onPull(originPullDelta: Float): Float {
        // Because over-pull is offset by downward scrolling, we inverse the value so that
        // dragging upward and increasing the distancePulled
        val overPullOffset = -originPullDelta

        // The pull never goes below zero. For example, with 10 pulled and a +30 downward delta,
        // the new value is 0 and only 10 counts as consumed.
        val newOffset = (distancePulled.floatValue + overPullOffset).coerceAtLeast(0f)

        // This is the part of the delta actually applied. It differs from the input only when
        // clamped at zero.
        val dragConsumed = newOffset - distancePulled.floatValue

        distancePulled.floatValue = newOffset
        // The sign is flipped back to the scroll direction, so the connection returns an amount
        // matching the delta it was given.
        return -dragConsumed
    }

    internal fun onRelease(velocity: Float): Float {
        // Don't consume the velocity if we haven't over pulled, enabling list fling to work
        // if the list is not over pulled.
        val pullState = if (distancePulled.floatValue == 0f) 0f else velocity
        // On release set the over pull to 0 to allow the list to return to it's start position.
        distancePulled.floatValue = 0f
        // A downward fling (positive velocity) is never consumed, so the list can still fling
        // after release.
        return if (velocity > 0f) 0f else pullState
    }
}
