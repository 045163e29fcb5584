/*
 * Holds one nullable Context in a process-wide singleton until clear resets it.
 */
package co.obdedex.core

import android.content.Context

object Contextor {

    private var mContext: Context? = null

    val context: Context?
        @JvmName("context") get() = mContext

    fun setContext(context: Context) {
        this.mContext = context
    }

    fun getContext(): Context? {
        return mContext
    }

    fun clear() {
        this.mContext = null
    }
}
