/*
 * Lists three index views, numbering their positions 0 to 2.
 */
package co.obdedex.pinto.ui.epub.model

enum class EpubIndexState(val position: Int) {
    TABLE_OF_CONTENT(0),
    BOOK_MARK(1),
    NOTE(2)
}
