/*
 * Gson-mapped block with a title, a description and a list of error strings, all empty by default.
 */
package co.obdedex.network.model.bundle

import com.google.gson.annotations.SerializedName

data class DetailModel(
    @SerializedName("title")
    var title: String = "",

    @SerializedName("description")
    var description: String = "",

    @SerializedName("errorList")
    var errorList: List<String> = arrayListOf()
)
