/*
 * Maps one rootfile entry, reading the hyphenated full-path and media-type keys through
 * SerializedName.
 */
package com.obdedex.epubreader.model.BookModel

import com.google.gson.annotations.SerializedName

data class Rootfile(
    @SerializedName("full-path")
    val fullPath: String? = null,
    @SerializedName("media-type")
    val mediaType: String? = null
)
