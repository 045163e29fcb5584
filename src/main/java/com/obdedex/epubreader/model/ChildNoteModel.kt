/*
 * Mutable record of nine fields, each defaulting to zero or an empty string, so it can be built
 * empty and filled in later.
 */
package com.obdedex.epubreader.model

data class ChildNoteModel(
    var siblingIndex: Int = 0,
    var text: String = "",
    var href: String = "",
    var htmlText: String = "",
    var title: String = "",
    var chapterNumber: Int = 0,
    var startRange: Int = 0,
    var endRange: Int = 0,
    var matchIndex: Int = 0
)
