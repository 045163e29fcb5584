/*
 * Progress record carried as a Parcelable from the download service to its broadcast receivers.
 * Only progress, currentFileSize and totalFileSize go into the parcel, so notificationID and title
 * come back at their defaults after unparceling.
 */
package co.obdedex.pinto.service

import android.os.Parcel
import android.os.Parcelable

class Download : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Download> = object : Parcelable.Creator<Download> {
            override fun createFromParcel(`in`: Parcel): Download {
                return Download(`in`)
            }

            override fun newArray(size: Int): Array<Download?> {
                return arrayOfNulls(size)
            }
        }
    }

    var progress: Int = 0
    var currentFileSize: Int = 0
    var totalFileSize: Int = 0
    var notificationID: Int = 0
    var title = ""

    constructor()

    /**
     * Reads the three ints in exactly the order writeToParcel writes them; changing one order
     * without the other swaps the fields.
     */
    private constructor(`in`: Parcel) {
        progress = `in`.readInt()
        currentFileSize = `in`.readInt()
        totalFileSize = `in`.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(progress)
        dest.writeInt(currentFileSize)
        dest.writeInt(totalFileSize)
    }

    override fun describeContents(): Int {
        return 0
    }
}
