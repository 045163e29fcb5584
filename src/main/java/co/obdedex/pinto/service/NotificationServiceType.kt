/*
 * Gson maps payload type strings to these constants by each SerializedName rather than the Kotlin
 * name, so taxpayerBankAccount yields TAX_PAYER_BANK_ACCOUNT.
 */
package co.obdedex.pinto.service

import com.google.gson.annotations.SerializedName

enum class NotificationServiceType {

    @SerializedName("follow")
    FOLLOW,

    @SerializedName("user")
    USER,

    @SerializedName("taxpayerBankAccount")
    TAX_PAYER_BANK_ACCOUNT,

    @SerializedName("bankTransfer")
    BANK_TRANSFER,

    @SerializedName("deleteEbook")
    DELETE_EBOOK,

    @SerializedName("deleteEbookCoverImage")
    DELETE_EBOOK_COVER_IMAGE,

    @SerializedName("approveEbook")
    APPROVE_EBOOK,

    @SerializedName("rejectEbook")
    REJECT_EBOOK
}
