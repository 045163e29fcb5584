/*
 * Language code and name pair, both empty strings unless given.
 */
package co.obdedex.network.model.ebook

data class OriginalLanguageModel(val code: String? = "", val name: String? = "")
