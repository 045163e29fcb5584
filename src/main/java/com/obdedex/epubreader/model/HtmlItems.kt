/*
 * Gson reads the JSON key "body" into a nullable string.
 */
package com.obdedex.epubreader.model

import com.google.gson.annotations.SerializedName

data class HtmlItems(

	@SerializedName("body")
	val body: String? = null
)
