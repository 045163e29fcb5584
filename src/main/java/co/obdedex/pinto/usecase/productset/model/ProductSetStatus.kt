/*
 * Lists three product set states, each read and written by Gson under its capitalised JSON name.
 */
package co.obdedex.pinto.usecase.productset.model

import com.google.gson.annotations.SerializedName

enum class ProductSetStatus {
    @SerializedName("Draft")
    DRAFT,

    @SerializedName("Public")
    PUBLIC,

    @SerializedName("Removed")
    REMOVED,
}
