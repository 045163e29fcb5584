/*
 * Holds an ebook's main, PDF and EPUB file URLs, their sample versions, page and chapter counts
 * and format type, which Gson fills from JSON by serialized name.
 */
package co.obdedex.network.model.ebook.submodel

import co.obdedex.network.api.type.EbookFileType

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor Gson can use, keeping
 * defaults for absent keys; the JSON key chaptersCount fills epubChapterCount.
 */
data class EbookFileModel(
    @SerializedName("mainFileUrl") var mainFileUrl: String? = "",
    @SerializedName("pdfFileUrl") var pdfFileUrl: String = "",
    @SerializedName("epubFileUrl") var epubFileUrl: String = "",
    @SerializedName("pagesCount") var pagesCount: Int = 0,
    @SerializedName("samplePagesCount") var samplePagesCount: Int = 0,
    @SerializedName("chaptersCount") var epubChapterCount: Int = 0,
    @SerializedName("sampleChaptersCount") var sampleChaptersCount: Int = 0,

    @SerializedName("sampleFileUrl") var sampleFileUrl: String = "",
    @SerializedName("samplePdfFileUrl") var samplePdfFileUrl: String = "",
    @SerializedName("sampleEpubFileUrl") var sampleEpubFileUrl: String = "",
    @SerializedName("type") var type: EbookFileType? = EbookFileType.UNKNOWN__,
)
