/*
 * Keeps spine items in order in a mutable list, and each instance starts with its own new
 * ArrayList.
 */
package com.obdedex.epubreader.model.EpubSpineModel

data class EPubSpineModel (
    var items: MutableList<EPubSpineItem> = arrayListOf()
)
