/*
 * Holds one ebook entry from JSON, with Gson keys mapped by SerializedName, and carries it through
 * Parcels for Android component hand-offs. Serialization is purely positional: three strings come
 * first, then three flag-prefixed optional values, read back in the identical order by the CREATOR
 * companion. A 0 flag means null and no value follows, and a 1 flag means the value follows at
 * once. ResumeTransactionItem embeds this class directly through these two methods.
 */
package co.obdedex.pinto.ui.explore.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResumeEbookItem(
    @SerializedName("_id") val id: String? = null,
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("coverImageUrl")
    var coverImageUrl: String? = "",
    @SerializedName("googlePriceTier")
    var googlePriceTier: GooglePriceTier? = null,
    @SerializedName("googleDiscountRatio")
    var googleDiscountRatio: Double? = null,
    @SerializedName("googleOriginalPriceTier")
    var googleOriginalPriceTier: GooglePriceTier? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        // readString gives back null for a null written here, so a null title or cover survives
        // the round trip even though the constructor defaults are empty strings.
        parcel.writeString(coverImageUrl)
        if (googlePriceTier == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            googlePriceTier?.writeToParcel(parcel, flags)
        }
        if (googleDiscountRatio == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            googleDiscountRatio?.let { parcel.writeDouble(it) }
        }
        if (googleOriginalPriceTier == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            googleOriginalPriceTier?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * newArray lets Parcel build typed arrays of this class, and its slots start as null.
     */
    companion object CREATOR : Parcelable.Creator<ResumeEbookItem> {
        override fun createFromParcel(parcel: Parcel): ResumeEbookItem {
            return ResumeEbookItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else GooglePriceTier.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else GooglePriceTier.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ResumeEbookItem?> {
            return arrayOfNulls(size)
        }
    }
}
