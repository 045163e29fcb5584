/*
 * Row state for one EPUB bookmark: its location in the book plus mutable selection, edit and
 * display flags.
 */
package co.obdedex.pinto.ui.bookmark.model

data class UiEpubBookMark(
    val id: String,
    var title: String,
    val chapter: String,
    val href: String,
    val position: Int,
    val percentOfChapter: Double,
    var isSelect: Boolean,
    var isEditMode: Boolean,
    var isEditTitleMode: Boolean,
    var isDelete: Boolean,
    var showPercent: Boolean
)
