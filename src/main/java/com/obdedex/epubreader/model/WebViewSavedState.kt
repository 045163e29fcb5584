/*
 * Carries currentPage through a Parcel after the superclass's saved state; CREATOR rebuilds
 * instances through the private Parcel constructor.
 */
package com.obdedex.epubreader.model

import android.os.Parcel
import android.os.Parcelable
import android.view.View

/**
 * Saved view state of a paged web view: the page it was on.
 */
class WebViewSavedState : View.BaseSavedState {

    var currentPage = 0

    constructor(superState: Parcelable?) : super(superState)

    private constructor(source: Parcel) : super(source) {
        // Read after super's data, matching writeToParcel's order.
        currentPage = source.readInt()
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        super.writeToParcel(out, flags)
        out.writeInt(currentPage)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebViewSavedState> = object : Parcelable.Creator<WebViewSavedState> {
            override fun createFromParcel(source: Parcel): WebViewSavedState = WebViewSavedState(source)
            override fun newArray(size: Int): Array<WebViewSavedState?> = arrayOfNulls(size)
        }
    }
}
