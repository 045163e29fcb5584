/*
 * Models the ways an e-book can be bought, either a one-off Purchase or a Subscribe plan, and
 * makes each subtype Parcelable by hand. A Parcel is read by position, so each subtype's
 * writeToParcel and its Creator.createFromParcel must handle the same fields in the same order.
 * Subscribe also nests a SubscriptionInfo behind an int presence flag.
 */
package co.obdedex.pinto.ui.ebookdetail.model

import android.os.Parcel
import android.os.Parcelable
import co.obdedex.pinto.ui.ebookdetail.SubscriptionInfo

/**
 * Sealed class ที่ represent option การซื้อของ e-book
 * 2 subtype:
 * - [Purchase]: ซื้อ (purchase)
 * - [Subscribe]: สมัครสมาชิก (subscription)
 */
sealed class PurchaseOrSubscribe : Parcelable {

    data class Purchase(
        val id: String,
        val displayPrice: String,
        val discountPercent: String? = null,
        val fullPrice: String? = null,
    ) : PurchaseOrSubscribe() {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Field order here must match createFromParcel exactly. The two nullable strings come back
         * as null, while the reader unwraps id and displayPrice with !!.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(id)
            out.writeString(displayPrice)
            out.writeString(discountPercent)
            out.writeString(fullPrice)
        }

        class Creator : Parcelable.Creator<Purchase> {
            override fun createFromParcel(parcel: Parcel): Purchase {
                return Purchase(
                    id = parcel.readString()!!,
                    displayPrice = parcel.readString()!!,
                    discountPercent = parcel.readString(),
                    fullPrice = parcel.readString(),
                )
            }

            /**
             * Returns an array of the given size filled with nulls, as the Parcelable.Creator
             * contract expects.
             */
            override fun newArray(size: Int): Array<Purchase?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Purchase> = Creator()
        }
    }

    data class Subscribe(
        val subscriptionTitleId: String,
        val subscriptionTitlePackageId: String,
        val displayPeriod: String,
        val displayPrice: String,
        val priceThb: Double = 0.0,
        val isEnabled: Boolean = true,
        val skuId: String? = null,
        val basePlan: String? = null,
        val subscriptionInfo: SubscriptionInfo? = null,
        val type: List<PurchaseOrSubscribeType>? = null,
    ) : PurchaseOrSubscribe() {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(subscriptionTitleId)
            out.writeString(subscriptionTitlePackageId)
            out.writeString(displayPeriod)
            out.writeString(displayPrice)
            out.writeDouble(priceThb)
            // The Boolean is stored as 1 or 0 and read back as != 0.
            out.writeInt(if (isEnabled) 1 else 0)
            out.writeString(skuId)
            out.writeString(basePlan)
            // A leading 0 marks a null subscriptionInfo and 1 means its fields follow.
            // createFromParcel checks this flag before delegating to SubscriptionInfo.CREATOR.
            if (subscriptionInfo == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                subscriptionInfo.writeToParcel(out, flags)
            }
        }

        class Creator : Parcelable.Creator<Subscribe> {
            override fun createFromParcel(parcel: Parcel): Subscribe {
                // Reads in writeToParcel's order: four required strings, the price, the enabled
                // flag, two optional strings, then the flagged subscriptionInfo.
                return Subscribe(
                    subscriptionTitleId = parcel.readString()!!,
                    subscriptionTitlePackageId = parcel.readString()!!,
                    displayPeriod = parcel.readString()!!,
                    displayPrice = parcel.readString()!!,
                    priceThb = parcel.readDouble(),
                    isEnabled = parcel.readInt() != 0,
                    skuId = parcel.readString(),
                    basePlan = parcel.readString(),
                    subscriptionInfo = if (parcel.readInt() == 0) null else SubscriptionInfo.CREATOR.createFromParcel(parcel),
                )
            }

            override fun newArray(size: Int): Array<Subscribe?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Subscribe> = Creator()
        }
    }
}
