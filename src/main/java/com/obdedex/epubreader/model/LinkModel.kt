/*
 * Mutable pair of strings, both empty by default, with no serialization annotations.
 */
package com.obdedex.epubreader.model

data class LinkModel(
	var idRef: String = "",
	var innerHtml: String = ""
)
