/*
 * Reads display metrics from Contextor.context once, on first use of the object, and derives
 * window size classes, dp and px conversions and window flags. width, height, density and widthDp
 * stay fixed from then on and don't follow later rotation. dpToPx reads the current metrics on
 * each call, and pxToDp uses the system resources' density.
 */
package co.obdedex.core.utils

import android.content.res.Resources
import android.util.TypedValue
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import co.obdedex.core.Contextor

object ScreenUtil {

    val width: Int
    val height: Int
    val density: Float
    val widthDp: Float

    /**
     * Contextor.context must be set before ScreenUtil is first touched, or !! throws and
     * initialisation fails.
     */
    init {
        width = Contextor.context!!.resources.displayMetrics.widthPixels
        height = Contextor.context!!.resources.displayMetrics.heightPixels
        density = Contextor.context!!.resources.displayMetrics.density
        widthDp =
            width.div(density)
    }

    fun dpToPx(valueInDp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            valueInDp,
            Contextor.context!!.resources.displayMetrics
        )
            .toInt()
    }

    fun pxToDp(px: Int): Int {
        return (px / Resources.getSystem().displayMetrics.density).toInt()
    }

    enum class WindowSizeClass {
        COMPACT,
        MEDIUM,
        EXPANDED;
    }

    fun widthWindowSizeClass(): WindowSizeClass {
        return this.width.div(this.density)
            .let {
                // For example, 1080 px at density 2.625 is about 411 dp, which is COMPACT. Widths
                // from 600 to under 840 are MEDIUM, and 840 or more is EXPANDED.
                when (it < 600) {
                    true -> WindowSizeClass.COMPACT
                    false -> {
                        when (it < 840) {
                            true -> WindowSizeClass.MEDIUM
                            false -> WindowSizeClass.EXPANDED
                        }
                    }
                }
            }
    }

    fun heightWindowSizeClass(): WindowSizeClass {
        return this.height.div(this.density)
            .let {
                // Heights under 480 dp are COMPACT, and those from 480 to under 900 are MEDIUM.
                when (it < 480) {
                    true -> WindowSizeClass.COMPACT
                    false -> {
                        when (it < 900) {
                            true -> WindowSizeClass.MEDIUM
                            false -> WindowSizeClass.EXPANDED
                        }
                    }
                }
            }
    }

    fun initFullScreen(activity: AppCompatActivity) {
        // Must run before the activity sets its content, or Android throws.
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE)
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    fun initScreenProtector(activity: AppCompatActivity) {
        // FLAG_SECURE blocks screenshots and showing the window on non-secure displays.
        activity.window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
    }
}
