/*
 * Holds one library entry: the linked ebook and author, counters, reading progress by PDF page and
 * EPUB spine, timestamps, and product-set grouping. Gson fills the annotated properties from the
 * JSON keys named in SerializedName. Properties without the annotation follow Gson's field naming
 * policy. Every constructor parameter has a default, so Kotlin also generates a no-argument
 * constructor. Gson builds instances through that constructor, so any key missing from the JSON
 * keeps its default, such as an empty string, 0, false or a fresh nested model.
 */
package co.obdedex.network.model.library.model.subModel

import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.model.ebook.DiscountPrice
import co.obdedex.network.model.ebook.EbookModel
import co.obdedex.network.model.user.UserModel

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * As a data class, equals, hashCode and copy cover every property, including the display strings
 * and dates. All properties are var, so changing one after storing the object in a hash-based set
 * or map changes its hash. A JSON null behaves differently by type. Non-nullable Booleans such as
 * isDeleted become primitive fields, which Gson leaves at false. Nullable ones such as completed
 * are boxed, so Gson stores the null, and readers must handle it.
 */
data class LibraryNodeModel(
    @SerializedName("ebook")
    var ebook: EbookModel? = EbookModel(),
    @SerializedName("_id")
    var id: String? = "",
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("description")
    var description: String? = "",
    @SerializedName("userId")
    var userId: String? = "",
    @SerializedName("coverImage")
    var coverImage: String? = "",
    @SerializedName("placeholderBackgroundColor")
    var placeholderBackgroundColor: String? = "",
    @SerializedName("viewsCount")
    var viewsCount: Int? = 0,
    @SerializedName("chapterCommentsCount")
    var chapterCommentsCount: Int? = 0,
    @SerializedName("newChaptersCount")
    var newChaptersCount: Int? = 0,
    @SerializedName("seenChaptersCount")
    var seenChaptersCount: Int? = 0,
    @SerializedName("completed")
    var completed: Boolean? = false,
    @SerializedName("user")
    var user: UserModel? = UserModel(),
    @SerializedName("hashtags")
    var hashtags: ArrayList<String>? = arrayListOf(),
    @SerializedName("goldCoin")
    var goldCoin: Int? = 0,
    @SerializedName("progress")
    var progress: Int? = 0,
    @SerializedName("isDeleted")
    var isDeleted: Boolean = false,
    @SerializedName("isArchived")
    var isArchived: Boolean = false,
    @SerializedName("finished")
    var finished: Boolean? = false,
    @SerializedName("isExample")
    var isExample: Boolean? = false,
    @SerializedName("authorName")
    var authorName: String? = "",
    @SerializedName("translatorName")
    var translatorName: String? = "",
    @SerializedName("discountPrice")
    var discountPrice: DiscountPrice? = DiscountPrice(),
    var categoriesForDisplay: String = "",
    var viewsCountForDisplay: String = "",
    var chapterCommentsCountForDisplay: String = "",
    var goldCoinForDisplay: String = "",
    var userAuthorForDisplay: String = "",
    var createAtForDisplay: String = "",
    var createdAt: Date? = null,
    var readAt: Date? = null,
    var activatedAt: Date? = null,
    var purchasedAt: Date? = null,
    var updatedAt: Date? = null,
    var epubProgressUpdatedAt: Date? = null,
    var pdfPageProgressUpdatedAt: Date? = null,
    var currentReadFileTypeUpdatedAt: Date? = null,
    var finishedUpdatedAt: Date? = null,
    var latestChapterPublishedAt: Date? = null,
    var currentReadFileType: EbookFileType? = null,
    var syncedAt: Date? = null,
    var archiveUpdatedAt: Date? = null,
    var pdfPageProgress: Int = 0,
    var epubSpineProgress: Double = 0.0,
    var epubSpineIndex: Int = 0,
    var pdfPageCount: Int = 0,
    var samplePagesCount: Int = 0,
    var epubChapterCount: Int = 0,
    var sampleChaptersCount: Int = 0,
    var isProductSet:Boolean = false,
    var productSetId: String = "",
    var productSetCount: Int? = null,
    var productSetFinishedCount: Int? = null,
    var productSetVol: Int? = null,
    var productSetTitle: String = "",
    var productSetHasItemVol: Boolean = false,
    var libraryTitle: String = "",
    var productSetOrder: Int? = null
)
