/*
 * Gson maps the JSON key "html" to a nested HtmlItems, leaving it null when absent.
 */
package com.obdedex.epubreader.model

import com.google.gson.annotations.SerializedName

data class HTML(

    @SerializedName("html")
	val html: HtmlItems? = null
)
