/*
 * Holds in one immutable value what a PDF reader needs about a book, with the same fields, types
 * and order as the EPUB reader model.
 */
package co.obdedex.pinto.ui.reader.model

import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.api.type.ReadingType
import java.util.Date

/**
 * Equality compares all eighteen fields, so two instances differing only in pageNumber are
 * unequal; copy() produces the updated value.
 */
data class UiPdfReaderModel(
    val id: String,
    val title: String,
    val writerUserId: String,
    val writerUserName: String,
    val category: String,
    val readingType: ReadingType,
    val isHorizontal: Boolean, // 세로, 가로
    val pageNumber: Int,
    val isWriter: Boolean,
    val purchased: Boolean,
    val googleFreeType: EbookFreeType,
    val productSetId: String,
    val link: String,
    val numberOfPage: Int,
    val freeType: EbookFreeType,
    val fileName: String,
    val isSample: Boolean,
    val freeEndedAt: Date?,
)
