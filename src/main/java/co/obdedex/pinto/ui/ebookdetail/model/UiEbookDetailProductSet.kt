/*
 * Immutable holder for a product set's title, count text, writer flag and ebooks.
 */
package co.obdedex.pinto.ui.ebookdetail.model

data class UiEbookDetailProductSet(
    val title: String,
    val productSetCount: String,
    val isWriter: Boolean,
    val ebooks: List<UiEbooksOfUser>,
)
