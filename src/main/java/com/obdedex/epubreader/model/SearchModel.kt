/*
 * Holds a chapter's number, html and title plus a mutable list of ChildNoteModel entries, empty by
 * default.
 */
package com.obdedex.epubreader.model

data class SearchModel(
    var chapterNumber: Int = 0,
    var html: String = "",
    var title: String = "",
    var childNodes: MutableList<ChildNoteModel> = arrayListOf()
)
