/*
 * Mutable holder for a product set's title, IDs, book counts and finished flag; every field has a
 * default, so it can be built empty.
 */
package co.obdedex.pinto.ui.library

data class LibraryProdSetResultData(
    var productSetTitle: String = "",
    var productSetId: String = "",
    var ebookId: String = "",
    var totalBookCount: Int = 0,
    var totalUnfinishedCount: Int = 0,
    var isFinished: Boolean = false,
    var ebookIds: MutableList<String> = arrayListOf()
)
