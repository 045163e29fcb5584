/*
 * Carries a download's progress and size counters between Android components as a Parcelable, so
 * the parcel constructor and writeToParcel must read and write the three ints in the same order.
 */
package com.obdedex.epubreader.service

import android.os.Parcel
import android.os.Parcelable

class Download() : Parcelable {
    var progress: Int = 0
    var currentFileSize: Int = 0
    var totalFileSize: Int = 0

    /**
     * Reads fields in exactly the order writeToParcel wrote them, so reordering either side
     * silently swaps values.
     */
    private constructor(parcel: Parcel) : this() {
        progress = parcel.readInt()
        currentFileSize = parcel.readInt()
        totalFileSize = parcel.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(progress)
        dest.writeInt(currentFileSize)
        dest.writeInt(totalFileSize)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Download> {
            override fun createFromParcel(parcel: Parcel): Download {
                return Download(parcel)
            }

            override fun newArray(size: Int): Array<Download?> {
                return arrayOfNulls(size)
            }
        }
    }
}
