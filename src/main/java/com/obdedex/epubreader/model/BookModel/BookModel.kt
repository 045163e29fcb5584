/*
 * Gson-mapped root that holds the parsed container object, or null when that key is missing.
 */
package com.obdedex.epubreader.model.BookModel

import com.google.gson.annotations.SerializedName

data class BookModel(
    @SerializedName("container")
    val container: Container? = null
)
