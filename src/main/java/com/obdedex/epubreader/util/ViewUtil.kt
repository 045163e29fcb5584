/*
 * Resizes a view by replacing its LayoutParams with a fresh instance of the same class.
 */
package com.obdedex.epubreader.util

import android.view.View
import android.view.ViewGroup
import java.lang.reflect.Constructor

object ViewUtil {

    /**
     * Uses reflection to find the (int, int) constructor of the current LayoutParams class, so
     * fields beyond width and height, such as margins, reset to that constructor's defaults. A
     * null layoutParams or a class without that constructor is caught and printed, leaving the
     * view unchanged.
     */
    fun resizeView(view: View, newWidth: Int, newHeight: Int) {
        try {
            val layoutParamsConstructor: Constructor<*> = view.layoutParams.javaClass.getDeclaredConstructor(
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            )
            view.layoutParams =
                layoutParamsConstructor.newInstance(newWidth, newHeight) as ViewGroup.LayoutParams
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
