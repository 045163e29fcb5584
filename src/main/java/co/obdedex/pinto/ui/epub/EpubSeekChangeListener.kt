/*
 * Forwards seek bar events from the reader's slider to the activity.
 */
package co.obdedex.pinto.ui.epub

import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

class EpubSeekChangeListener(
    private val activity: EpubReaderActivity
) : OnSeekChangeListener {
    override fun onSeeking(seekParams: SeekParams) {
        // Programmatic progress changes are ignored, so only user drags move the reader.
        if (seekParams.fromUser) {
            activity.onSlideChange(seekParams.progress, true, true)
        }
    }

    override fun onStartTrackingTouch(seekBar: IndicatorSeekBar) {
        // Touch start passes false as the second argument, unlike onSeeking, while touch stop goes
        // to onSlideStop instead.
        activity.onSlideChange(seekBar.progress, false, true)
    }

    override fun onStopTrackingTouch(seekBar: IndicatorSeekBar) {
        activity.onSlideStop(seekBar.progress, false, true)
    }

}
