/*
 * Wraps the three-argument BulletSpan constructor, available from API 28, alongside a no-op
 * method.
 */
package co.obdedex.core.utils

import android.text.style.BulletSpan

object ClassUtilsExternalSyntheticApiModelOutline0 {
    @JvmStatic
    fun m(gapWidth: Int, color: Int, bulletRadius: Int): BulletSpan {
        return BulletSpan(gapWidth, color, bulletRadius)
    }

    @JvmStatic
    fun m() {
    }
}
