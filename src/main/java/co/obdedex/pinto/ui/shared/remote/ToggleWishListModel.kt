/*
 * Holds a nullable list of version strings and a hidden flag.
 */
package co.obdedex.pinto.ui.shared.remote

/**
 * Versions default to an empty list; isHidden defaults to true.
 */
data class ToggleWishListModel(var versions: List<String>? = ArrayList(), var isHidden: Boolean = true)
