/*
 * Holds mutable PDF reader state. Only readingType has no default, so callers must pass it.
 * hasInternet starts as null, apart from true or false.
 */
package co.obdedex.pinto.ui.reader.model

import co.obdedex.network.api.type.ReadingType

data class PdfReaderModel(
    var pageNumber: Int = 0,
    var numberOfPage: Int = 0,
    var fileName: String = "",
    var title: String = "",
    var bookId: String = "",
    var readingType: ReadingType,
    var link: String = "",
    var productSetId: String? = null,
    var writerUserId: String = "",
    var category: String = "",
    var isSample: Boolean = false,
    var hasInternet: Boolean? = null
)
