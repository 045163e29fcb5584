/*
 * Holds one price tier with baht and dollar amounts and carries it through an Android Parcel.
 * writeToParcel and Creator.createFromParcel share a fixed field order. Each nullable number or
 * platform is preceded by an int flag, 0 for null and 1 for present, and the value itself is
 * written only when the flag is 1.
 */
package co.obdedex.pinto.ui.explore.model

import android.os.Parcel
import android.os.Parcelable
import co.obdedex.network.api.type.AppPriceTierPlatform

data class GooglePriceTier(
    var _id: String? = null,
    var platform: AppPriceTierPlatform? = null,
    var thb: Double? = null,
    val productId: String? = null,
    var usd: Double? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(_id)
        // The platform enum travels as its name and is rebuilt with valueOf, so the reader must
        // find a name that matches an existing constant.
        if (platform == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(platform!!.name)
        }
        if (thb == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(thb!!)
        }
        dest.writeString(productId)
        if (usd == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(usd!!)
        }
    }

    class Creator : Parcelable.Creator<GooglePriceTier> {
        /**
         * Reads the fields in exactly the order they were written; changing either side alone
         * shifts every later field out of place.
         */
        override fun createFromParcel(parcel: Parcel): GooglePriceTier {
            return GooglePriceTier(
                _id = parcel.readString(),
                platform = if (parcel.readInt() == 0) null else AppPriceTierPlatform.valueOf(parcel.readString()!!),
                thb = if (parcel.readInt() == 0) null else parcel.readDouble(),
                productId = parcel.readString(),
                usd = if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<GooglePriceTier?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GooglePriceTier> = Creator()
    }
}
