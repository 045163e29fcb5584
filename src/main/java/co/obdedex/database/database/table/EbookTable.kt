/*
 * Holds one ebook record as a mutable data class that Gson fills from JSON, with each
 * @SerializedName fixing the JSON key for its property. Title, writer, category, file names and
 * URLs, free and purchase markers, Long timestamps and product-set placement all sit flat on one
 * object, so callers read and write the fields directly.
 */
package co.obdedex.database.database.table

import com.google.gson.annotations.SerializedName

data class EbookTable(
    var id: String = "",
    @SerializedName("ebook_title")
    var ebook_title: String = "",
    @SerializedName("ebook_coverImage")
    var ebook_coverImage: String = "",
    @SerializedName("ebook_categoryName")
    var ebook_categoryName: String = "",
    @SerializedName("ebook_writerName")
    var ebook_writerName: String = "",
    @SerializedName("ebook_writerUsername")
    var ebook_writerUsername: String = "",
    @SerializedName("ebook_createAt")
    var ebook_createAt: Long? = null,
    @SerializedName("ebook_updatedAt")
    var ebook_updatedAt: Long? = null,
    @SerializedName("ebook_fileType")
    var ebook_fileType: String = "",
    @SerializedName("ebook_contentType")
    var ebook_contentType: String = "",
    @SerializedName("pdf_fileName")
    var pdf_fileName: String = "",
    @SerializedName("epub_fileName")
    var epub_fileName: String = "",
    @SerializedName("pdf_sample_fileName")
    var pdf_sample_fileName: String = "",
    @SerializedName("epub_sample_fileName")
    var epub_sample_fileName: String = "",
    @SerializedName("ebook_pdfFileUrl")
    var ebook_pdfFileUrl: String = "",
    @SerializedName("ebook_epubFileUrl")
    var ebook_epubFileUrl: String = "",
    @SerializedName("ebook_samplePdfFileUrl")
    var ebook_samplePdfFileUrl: String = "",
    @SerializedName("ebook_sampleEpubFileUrl")
    var ebook_sampleEpubFileUrl: String = "",
    @SerializedName("ebook_purchased")
    var ebook_purchased: String = "",
    @SerializedName("ebook_isFree")
    var ebook_isFree: String = "",
    @SerializedName("ebook_isAddedToLibrary")
    var ebook_isAddedToLibrary: String = "",
    @SerializedName("ebook_googleOriginalPrice")
    var ebook_googleOriginalPrice: String = "",
    @SerializedName("ebook_readingType")
    var ebook_readingType: String = "",
    @SerializedName("ebook_reviewed")
    var ebook_reviewed: Boolean = false,
    @SerializedName("epubZipPassword")
    var epubZipPassword: String = "",
    @SerializedName("epubEncryptingKey")
    var epubEncryptingKey: String = "",
    @SerializedName("ebook_samplePdfFileName")
    var ebook_samplePdfFileName: String = "",
    @SerializedName("ebook_sampleEpubFileName")
    var ebook_sampleEpubFileName: String = "",
    @SerializedName("ebook_category")
    var ebook_category: String = "",
    @SerializedName("isEpubFileUpdate")
    var isEpubFileUpdate: String = "",
    @SerializedName("isEpubSampleFileUpdate")
    var isEpubSampleFileUpdate: Boolean = false,
    @SerializedName("isPdfFileUpdate")
    var isPdfFileUpdate: String = "",
    @SerializedName("isPdfSampleFileUpdate")
    var isPdfSampleFileUpdate: Boolean = false,
    var publishedAt: Long? = null,
    @SerializedName("eBookFileCount")
    var eBookFileCount: Int = 0,
    @SerializedName("ebook_free_end_at")
    var ebook_freeEndAt: Long? = null,
    @SerializedName("ebook_free_start_at")
    var ebook_freeStartAt: Long? = null,
    @SerializedName("ebook_free_type")
    var freeType: String = "",
    @SerializedName("ebook_google_free_type")
    var googleFreeType: String = "",
    @SerializedName("status")
    var status: String = "",
    var writerUserId: String = "",
    var productSetId: String? = null,
    var productSetTitle: String? = "",
    var productSetVol: Int = 0,
    var productSetOrder: Int = 0,
    var productSetHasItemVol: Boolean = false,
    var fileUpdatedAt: Long? = null,
    )
