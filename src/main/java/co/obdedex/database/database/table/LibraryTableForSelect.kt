/*
 * Holds one library entry for a selected ebook: its reading progress in EPUB and PDF, per-field
 * update timestamps, and sync, archive, finished and delete state. The explicit serialized name
 * pins the JSON key for isArchived.
 */
package co.obdedex.database.database.table

import com.google.gson.annotations.SerializedName

/**
 * Every timestamp, needSync, currentReadFileType and isExample have no default, so each
 * constructor call must pass them. Other fields default to empty strings, zero, false or null.
 */
data class LibraryTableForSelect(
    var id: String = "",
    var ebookId: String = "",
    var activatedAt: Long?,
    var createAt: Long?,
    var updatedAt: Long?,
    var epubProgressUpdatedAt: Long?,
    var pdfPageProgressUpdatedAt: Long?,
    var currentReadFileTypeUpdatedAt: Long?,
    var finishedUpdatedAt: Long?,
    var readAt: Long?,
    var purchasedAt: Long?,
    var needSync: String,
    var currentReadFileType: String,
    var pdfPageProgress: Int? = null,
    var pdfTotalPage: Int = 0,
    var pdfSampleTotalPage: Int = 0,
    var epubChapterCount: Int = 0,
    var epubSampleChapterCount: Int = 0,
    var epubSpineProgress: Double = 0.0,
    var epubSpineIndex: Int = 0,
    var finished: Boolean = false,
    @SerializedName("isArchived")
    var isArchived: Boolean = false,
    var archiveUpdatedAt: Long?,
    var syncedAt: Long?,
    var productSetCount: Int? = null,
    var productSetFinishedCount: Int? = null,
    var isExample: Boolean,
    var isDelete: Boolean = false,
    var libraryTitle: String = ""
) {
}
