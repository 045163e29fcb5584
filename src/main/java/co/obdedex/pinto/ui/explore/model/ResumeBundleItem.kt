/*
 * Holds one bundle entry parsed from JSON through Gson's SerializedName keys, and lets it pass
 * between Android components as a Parcelable. writeToParcel writes the fields in a fixed order and
 * createFromParcel reads them back in that same order, so the two must always change together.
 * Each nullable field that isn't a string is preceded by an int flag, 0 for absent and 1 for
 * present. The price tiers delegate to GooglePriceTier's own parcel code.
 */
package co.obdedex.pinto.ui.explore.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResumeBundleItem(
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
        parcel.writeString(coverImageUrl)
        // GooglePriceTier.CREATOR must read exactly what this nested writeToParcel writes, or
        // every later field is read from the wrong position.
        if (googlePriceTier == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            googlePriceTier?.writeToParcel(parcel, flags)
        }
        // A ratio of 0.25 writes flag 1 and then 0.25, while null writes only 0, so the reader
        // skips readDouble and stays aligned.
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
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android looks up to
     * rebuild the object.
     */
    companion object CREATOR : Parcelable.Creator<ResumeBundleItem> {
        override fun createFromParcel(parcel: Parcel): ResumeBundleItem {
            return ResumeBundleItem(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else GooglePriceTier.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else GooglePriceTier.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ResumeBundleItem?> {
            return arrayOfNulls(size)
        }
    }
}
