/*
 * Pairs a transaction id and amount with an optional ebook and an optional bundle, parsed by Gson
 * and passed around as a Parcelable. Both nested items are written inline through their own
 * writeToParcel calls, each behind a 0/1 presence flag. createFromParcel reads each flag first,
 * and then the item with the matching CREATOR, in the same order as the writes.
 */
package co.obdedex.pinto.ui.explore.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ResumeTransactionItem(
    @SerializedName("_id") val id: String? = null,
    @SerializedName("amount") val amount: Double? = null,
    @SerializedName("ebook") val ebookModel: ResumeEbookItem?,
    @SerializedName("ebookBundle") val ebookBundleModel: ResumeBundleItem?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // An amount of 12.5 writes 1 and then 12.5, while null writes only 0.
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            amount.let { parcel.writeDouble(it) }
        }
        if (ebookModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ebookModel?.writeToParcel(parcel, flags)
        }
        if (ebookBundleModel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ebookBundleModel?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResumeTransactionItem> {
        override fun createFromParcel(parcel: Parcel): ResumeTransactionItem {
            return ResumeTransactionItem(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else ResumeEbookItem.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else ResumeBundleItem.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ResumeTransactionItem?> {
            return arrayOfNulls(size)
        }
    }
}
