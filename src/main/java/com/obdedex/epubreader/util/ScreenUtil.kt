/*
 * Converts between dp and pixels with truncation. dpToPx needs ContextorEpub.context to be set and
 * uses its display metrics, while pxToDp uses the system resources' density.
 */
package com.obdedex.epubreader.util

import android.content.res.Resources
import android.util.TypedValue
import com.obdedex.epubreader.ContextorEpub

object ScreenUtil {


    /**
     * Example: 10 dp at density 2.625 gives 26.25, truncated to 26 px.
     */
    fun dpToPx(valueInDp: Float): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            valueInDp,
            ContextorEpub.context!!.resources.displayMetrics
        ).toInt()
    }



    /**
     * Example: 100 px at density 2.625 gives 38.09, truncated to 38 dp.
     */
    fun pxToDp(px: Int): Int {
        return (px / Resources.getSystem().displayMetrics.density).toInt()
    }
}
