/*
 * Holds exactly one nested rootfile object under the rootfile key, or null.
 */
package com.obdedex.epubreader.model.BookModel

import com.google.gson.annotations.SerializedName

data class Rootfiles(
    @SerializedName("rootfile")
    val rootfile: Rootfile? = null
)
