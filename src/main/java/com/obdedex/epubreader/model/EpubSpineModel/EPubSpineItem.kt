/*
 * Mutable record that pairs a book id with one href, both reassignable after construction.
 */
package com.obdedex.epubreader.model.EpubSpineModel

data class EPubSpineItem (
    var bookId: String = "",
    var href: String = ""
)
