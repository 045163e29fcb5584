/*
 * Holds one process-wide Context; context returns null before setContext or after clear.
 */
package com.obdedex.epubreader

import android.content.Context

object ContextorEpub {

   private var mContext: Context? = null

    fun setContext(context: Context) {
        this.mContext = context
    }

    val context get() = mContext

    fun clear() {
        ContextorEpub.mContext = null
    }
}
