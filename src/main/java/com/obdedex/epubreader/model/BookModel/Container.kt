/*
 * Gson target for the container object: its namespace, its version and the nested rootfiles, each
 * left null when its key is absent.
 */
package com.obdedex.epubreader.model.BookModel

import com.google.gson.annotations.SerializedName

data class Container(
    @SerializedName("xmlns")
    val xmlns: String? = null,
    @SerializedName("rootfiles")
    val rootfiles: Rootfiles? = null,
    @SerializedName("version")
    val version: String? = null
)
