/*
 * Row state for one PDF bookmark: its page, an optional name, and selection and edit flags.
 */
package co.obdedex.pinto.ui.bookmark.model

data class UiPdfBookmark(
    val id: String,
    var name: String? = null,
    val page: Int,
    var isSelect: Boolean,
    var isEditMode: Boolean,
    var isEditTitleMode: Boolean,
    val isDelete: Boolean
)
