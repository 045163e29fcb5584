/*
 * Carries the ids and store purchase details of one subscription so it can travel inside a Bundle.
 * Parceling is written by hand, so writeToParcel and CREATOR must handle the same fields in the
 * same order.
 */
package co.obdedex.pinto.ui.ebookdetail

import android.os.Parcel
import android.os.Parcelable

data class SubscriptionInfo(
    val productId: String,
    val bookId: String,
    val basePlanId: String,
    val userId: String,
    val isAcknowledged: Boolean = false,
    val paymentId: String? = null,
    val purchaseData: String? = null,
    val purchaseSignature: String? = null,
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productId)
        dest.writeString(bookId)
        dest.writeString(basePlanId)
        dest.writeString(userId)
        // The boolean is written as the int 1 or 0 and read back as true for any non-zero value.
        dest.writeInt(if (isAcknowledged) 1 else 0)
        dest.writeString(paymentId)
        dest.writeString(purchaseData)
        dest.writeString(purchaseSignature)
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionInfo> {
        override fun createFromParcel(parcel: Parcel): SubscriptionInfo {
            // The first four strings use !!, so a parcel holding null in any of them throws here.
            // The last three may be null.
            return SubscriptionInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<SubscriptionInfo?> {
            return arrayOfNulls(size)
        }
    }

}
