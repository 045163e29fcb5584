/*
 * Runs a click action, then ignores clicks until a delayed post on the clicked view re-enables
 * them.
 */
package co.obdedex.core.extension

import android.view.View

internal class DebounceOnClickListener(
    private val intervalMillis: Long,
    private val doClick: (View) -> Unit,
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (enabled) {
            enabled = false
            v.postDelayed(ENABLE_AGAIN, intervalMillis)
            doClick(v)
        }
    }

    /**
     * The flag is shared by every instance, so one click blocks all debounced views.
     */
    companion object {
        @JvmStatic
        var enabled = true

        private val ENABLE_AGAIN = Runnable { enabled = true }
    }
}
