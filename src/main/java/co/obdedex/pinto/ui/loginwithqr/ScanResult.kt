/*
 * Holds one decoded text with the scanner that produced it, and writes both as strings so the
 * value can travel through a Parcel.
 */
package co.obdedex.pinto.ui.loginwithqr

import android.os.Parcel
import android.os.Parcelable

data class ScanResult(
    val scanner: ScannerType,
    val text: String,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(scanner.name)
        out.writeString(text)
    }

    companion object CREATOR : Parcelable.Creator<ScanResult> {
        /**
         * Reads in the same order writeToParcel writes, and valueOf throws if the stored name is
         * not a ScannerType constant.
         */
        override fun createFromParcel(parcel: Parcel) = ScanResult(
            scanner = ScannerType.valueOf(parcel.readString()!!),
            text = parcel.readString()!!,
        )

        override fun newArray(size: Int) = arrayOfNulls<ScanResult>(size)
    }

}
