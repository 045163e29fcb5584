/*
 * Holds one ebook both as the API sends it and as the app keeps it locally. Fields annotated with
 * SerializedName take their values from the matching JSON keys; those after the display comment
 * have no annotation and carry formatted text, stored file names and URLs, reading position and
 * update flags, which start as empty strings, zero or false. Nested models cover pricing,
 * discounts, files, product sets, reviews, the owning user and subscription titles, while Google
 * price tiers and free types sit beside the THB prices. checkPurchased reads only purchased,
 * addedToLibrary, freeType and googleFreeType to decide ownership.
 */
package co.obdedex.network.model.ebook

import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.api.type.EbookRelation
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.api.type.ReadingType
import co.obdedex.network.model.ebook.submodel.DiscountModel
import co.obdedex.network.model.ebook.submodel.EbookFileModel
import co.obdedex.network.model.productset.ProductSetModel
import co.obdedex.network.model.review.MyReviewed
import co.obdedex.network.model.review.ReviewCampaign
import co.obdedex.network.model.subscription.SubscriptionTitleModel
import co.obdedex.network.model.tag.TagModel
import co.obdedex.network.model.user.UserModel

import com.google.gson.annotations.SerializedName

import java.util.Date

import org.json.JSONObject

/**
 * Every constructor parameter has a default, so Kotlin gives this class a parameterless
 * constructor; when Gson builds the object through it, keys missing from the JSON keep these
 * defaults, such as readingType LeftToRight, status UNKNOWN__ and an empty authorNames list. A key
 * sent as an explicit JSON null is stored as null, even in fields typed non-null like authorNames
 * or tags. As a data class, equals, hashCode and copy cover every parameter, including the local
 * reading fields, so two instances of the same book that differ only in epubSpineProgress or
 * isRefreshItem compare unequal.
 */
data class EbookModel (
    @SerializedName("_id")
    var id: String? = "",

    @SerializedName("authorNames")
    var authorNames: List<String> = arrayListOf(),

    @SerializedName("bannerImage")
    var bannerImage: String? = "",

    @SerializedName("category")
    var category: TagModel? = TagModel(),

    @SerializedName("contentRawState")
    var contentRawState: JSONObject? = null,

    @SerializedName("contentWarning")
    var contentWarning: JSONObject? = null,

    @SerializedName("canReview")
    var canReview: Boolean = true,

    @SerializedName("coverImageUrl")
    var coverImageUrl: String? = "",

    @SerializedName("coverPriceThb")
    var coverPriceThb: Float? = 0f,

    @SerializedName("description")
    var description: String? = "",

    @SerializedName("discount")
    var discount: DiscountModel? = null,

    @SerializedName("discountPriceThb")
    var discountPriceThb: Float? = 0f,

    @SerializedName("ebookFiles")
    var ebookFiles: MutableList<EbookFileModel> = arrayListOf(),

    @SerializedName("isExample")
    var isExample: Boolean? = false,

    @SerializedName("enableAffiliateLink")
    var enableAffiliateLink: Boolean? = false,

    @SerializedName("readingType")
    var readingType: ReadingType? = ReadingType.LeftToRight,

    @SerializedName("isWebtoon")
    var isWebtoon: Boolean? = false,

    @SerializedName("isWriter")
    var isWriter: Boolean? = false,

    @SerializedName("isbn")
    var isbn: String? = "",

    @SerializedName("ebookFileType")
    var ebookFileType : String? = null,
    @SerializedName("librariesCount")
    var librariesCount : Int? = 0,
    @SerializedName("samplePagesCount")
    var samplePagesCount : Int? = 0,
    @SerializedName("pagesCount")
    var pagesCount : Int? = 0,
    @SerializedName("priceThb")
    var priceThb : Float? = 0F,
    @SerializedName("productSet")
    var productSet : ProductSetModel? = null,
    @SerializedName("productSetVol")
    var productSetVol : Int? = null,
    @SerializedName("productSetOrder")
    var productSetOrder : Int? = null,
    @SerializedName("purchased")
    var purchased : Boolean = false,
    @SerializedName("publishedAt")
    var publishedAt : Date? = null,

    @SerializedName("fileUpdatedAt")
    var fileUpdatedAt : Date? = null,
    @SerializedName("status")
    var status : EbookStatus? = EbookStatus.UNKNOWN__,
    @SerializedName("tags")
    var tags : List<TagModel> = arrayListOf(),
    @SerializedName("title")
    var title : String? = "",

    @SerializedName("translatorNames")
    var translatorNames : List<String> = arrayListOf(),

    @SerializedName("user")
    var user : UserModel? = null,

    @SerializedName("language")
    var language : String? = "",

    @SerializedName("originalLanguage")
    var originalLanguage : OriginalLanguageModel? = null,

    @SerializedName("rating")
    var rating : Float? = 0F,
    @SerializedName("reviewed")
    var reviewed : Boolean = false,
    @SerializedName("reviewsCount")
    var reviewsCount : Int = 0,

    @SerializedName("originalPriceThb")
    var originalPriceThb : Double? = 0.0,

    @SerializedName("isFree")
    var isFree : Boolean? = null,

    @SerializedName("isBlocked")
    var isBlocked : Boolean? = null,

    @SerializedName("discountRatio")
    var discountRatio : Double? = null,


    @SerializedName("activePurchaseTransactionItem")
    val activePurchaseTransactionItem: ActivePurchaseTransactionItem? = null,

    @SerializedName("addedToCart")
    val addedToCart: Boolean? = null,

    @SerializedName("addedToWishlist")
    val addedToWishlist: Boolean? = null,

    @SerializedName("addedToLibrary")
    var addedToLibrary: Boolean? = null,

    @SerializedName("ebookReviewCampaign")
    var ebookReviewCampaign: ReviewCampaign? = null,

    @SerializedName("myReviewedV2")
    var myReviewed: MyReviewed? = null,


    @SerializedName("relation")
    var relation: EbookRelation? = null,


    @SerializedName("deletedAt")
    var deletedAt: Date? = null,

    // Display and local storage state, not mapped to API keys
    var categoriesForDisplay :String = "",
    var fileTypeForDisplay :String = "",
    var coverPriceThbForDisplay :String = "",
    var writerForDisplay :String = "",
    var publishedAtForDisplay :String = "",
    var haveDiscount : Boolean = false,
    var haveFile: Boolean = false,
    var discountForDisplay :String = "",
    var bookIdFormDB : String = "",
    var typeFormDB : String = "",
    var pageFormDB : Int = 0,
    var titleFormDB : String = "",
    var pdfFileNameFormDB : String = "",
    var epubFileNameFormDB : String = "",
    var epubUrlFormDB : String = "",
    var pdfUrlFormDB : String = "",
    var sampleEpubUrlFormDB : String = "",
    var samplePdfUrlFormDB : String = "",
    var isHaveUpdate : Boolean = false,
    var isHaveMoreFile : Boolean = false,
    var epublastLocator : String = "",
    var epubZipPassword : String = "",
    var epubEncryptingKey : String = "",
    var epubChapterCount : Int = 0,

    var sampleChaptersCount : Int = 0,
    var epubCurrentChapterIndex : Int = 0,
    var epubSpineProgress : Double = 0.0,
    var epubSpineIndex : Int = 0,
    var isEpubSampleFileUpdate : Boolean = false,
    var isPdfFileUpdate : Boolean = false,
    var isEpubFileUpdate: Boolean = false,
    var isShowBestSeller : Boolean = false,
    @SerializedName("googlePriceTier")
    var googlePriceTier: GooglePriceTier? = null,
    @SerializedName("googleDiscountRatio")
    var googleDiscountRatio: Double? = null,
    @SerializedName("googleOriginalPriceTier")
    var googleOriginalPriceTier: GooglePriceTier? = null,
    @SerializedName("freeType")
    var freeType: EbookFreeType = EbookFreeType.UNKNOWN__,
    @SerializedName("googleFreeType")
    var googleFreeType: EbookFreeType = EbookFreeType.UNKNOWN__,
    @SerializedName("isArchivedLibrary")
    var isArchivedLibrary: Boolean = false,
    @SerializedName("isSubscribedSubscriptionTitle")
    var isSubscribedSubscriptionTitle: Boolean = false,
    @SerializedName("subscriptionTitle")
    var subscriptionTitle: SubscriptionTitleModel? = null,
    var isRefreshItem: Boolean = false

)

/**
 * Counts a book as owned when purchased is true, or when it sits in the library and either
 * freeType or googleFreeType is Original. addedToLibrary is nullable, so the == true test treats
 * null the same as false. Example: purchased false, addedToLibrary true, freeType UNKNOWN__ and
 * googleFreeType Original give true; the same book with addedToLibrary null gives false; purchased
 * true gives true whatever the other three fields hold.
 */
fun EbookModel.checkPurchased(): Boolean =
    purchased || (addedToLibrary == true && (freeType == EbookFreeType.Original || googleFreeType == EbookFreeType.Original))
