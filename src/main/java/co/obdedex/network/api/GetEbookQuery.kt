/*
 * Declares a GraphQL query that fetches one ebook by id, plus the Kotlin types its response is
 * read into. A GetEbookQuery instance carries only the ebookId variable. serializeVariables passes
 * the instance to the variables adapter, while document, name and id return the constants in the
 * companion object. adapter() returns the response adapter that builds Data, and the nested data
 * classes mirror the selection set in OPERATION_DOCUMENT. Each selection has its own class even
 * where shapes match, as with Tag and CategoryTag.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.GetEbookQuery_ResponseAdapter
import co.obdedex.network.api.adapter.GetEbookQuery_VariablesAdapter
import co.obdedex.network.api.selections.GetEbookQuerySelections
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.api.type.EbookRelation
import co.obdedex.network.api.type.EbookReviewCampaignType
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.api.type.ReadingType
import co.obdedex.network.api.type.SubscriptionTitleStatus
import co.obdedex.network.api.type.TagType
import co.obdedex.network.api.type.UserRelation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import java.util.Date

/**
 * A query to fetch an ebook by id.
 */
data class GetEbookQuery(
  val ebookId: String,
) : Query<GetEbookQuery.Data> {
  /**
   * Returns the whole query text, so every instance sends the same document and differs only in
   * the ebookId variable.
   */
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Returns the fixed operation identifier rather than anything derived from ebookId, so all
   * instances share one id.
   */
  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The whole query instance is handed to the adapter, which writes ebookId into the variables
    // JSON for the $ebookId: ID! parameter.
    GetEbookQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter for a JSON object, so parsing expects the response's data field
   * to be an object holding ebook.
   */
  override fun adapter(): Adapter<Data> = GetEbookQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a field description rooted at "data" with the Query type, using the selection tree from
   * GetEbookQuerySelections.__root. This lets Apollo consumers such as the normalized cache walk
   * the response without parsing the document string.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = co.obdedex.network.api.type.Query.type
      )
      .selections(GetEbookQuerySelections.__root)
      .build()

  companion object {
    // Fixed identifier returned by id(). It is kept as a constant, independent of the document
    // string below.
    const val OPERATION_ID: String =
        "e789c1a9022b8c750b87b7bc4ccb40af9b80ab306f8f1b5e36d0fc90f15fe568"

    // freeType, googleFreeType and discountRatio are each selected more than once. GraphQL merges
    // identical selections on the same object, so Ebook has one property for each. The $ signs are
    // escaped so Kotlin keeps them literally instead of treating them as string templates.
    val OPERATION_DOCUMENT: String =
        "query GetEbook(\$ebookId: ID!) { ebook(ebookId: \$ebookId) { _id authorNames translatorNames coverImageUrl addedToWishlist addedToLibrary relation isArchivedLibrary enableAffiliateLink isSubscribedSubscriptionTitle subscriptionTitle { _id status latestEbookId } canReview category { _id name slug } ebookFileType categoryTag { _id isReserved name productsCount searchesCount slug type } contentWarning contentRawState coverPriceThb description originalLanguage { code name } reviewsCount discountRatio discount { hasEndedAt endedAt ratio startedAt thb freeType googleFreeType } discountRatio ebookFiles { mainFileUrl pagesCount sampleFileUrl sizeInKB type samplePagesCount sampleChaptersCount } freeType googleFreeType readingType isWriter isFree isbn librariesCount pagesCount priceThb originalPriceThb productSetVol productSet { _id title isOwner itemsCount ebooksCount { draft public total } user { _id } } publishedAt purchased status tags { _id isReserved name productsCount searchesCount slug type } title rating user { _id displayName profileImage coverImage username relation deletedAt isMembership } myReviewedV2 { _id content createdAt deletedAt editedAt isOwner liked likesCount rating reviewCampaignGoldCoin updatedAt user { _id displayName profileImage coverImage username relation deletedAt } } ebookReviewCampaign { _id bannerImageUrl createdAt endedAt goldCoinContentRate goldCoinStarRate membershipGoldCoinStarRate membershipGoldCoinContentRate isEnable longImageUrl minContentLength note startedAt type updatedAt } googlePriceTier { _id platform productId thb usd } googleDiscountRatio googleOriginalPriceTier { _id platform productId thb usd } freeType googleFreeType } }"

    const val OPERATION_NAME: String = "GetEbook"
  }

  /**
   * ebook is non-nullable, so the result always holds an Ebook and does not model a missing one.
   */
  data class Data(
    val ebook: Ebook,
  ) : Query.Data

  data class Ebook(
    val _id: String,
    val authorNames: List<String>,
    val translatorNames: List<String>,
    val coverImageUrl: String?,
    val addedToWishlist: Boolean,
    val addedToLibrary: Boolean,
    val relation: EbookRelation,
    val isArchivedLibrary: Boolean,
    val enableAffiliateLink: Boolean,
    val isSubscribedSubscriptionTitle: Boolean,
    val subscriptionTitle: SubscriptionTitle?,
    val canReview: Boolean,
    val category: Category?,
    val ebookFileType: String?,
    /**
     * A tag identified the category or classification of the book.
     */
    @Deprecated(message = "Use field category instead")
    val categoryTag: CategoryTag?,
    val contentWarning: Any?,
    @Deprecated(message = "Use field synopsis instead")
    val contentRawState: Any?,
    /**
     * Ebook cover price
     */
    val coverPriceThb: Double?,
    val description: String?,
    val originalLanguage: OriginalLanguage,
    val reviewsCount: Int,
    val discountRatio: Double?,
    val discount: Discount?,
    val ebookFiles: List<EbookFile?>,
    val freeType: EbookFreeType,
    val googleFreeType: EbookFreeType,
    val readingType: ReadingType,
    val isWriter: Boolean,
    @Deprecated(message = "Use field freeType, googleFreeType and appleFreeType instead")
    val isFree: Boolean,
    val isbn: String?,
    val librariesCount: Int,
    val pagesCount: Int?,
    val priceThb: Double?,
    val originalPriceThb: Double?,
    val productSetVol: Int?,
    val productSet: ProductSet?,
    val publishedAt: Date?,
    val purchased: Boolean,
    val status: EbookStatus,
    val tags: List<Tag?>,
    val title: String?,
    val rating: Double,
    val user: User1,
    /**
     * Currently user review
     */
    val myReviewedV2: MyReviewedV2?,
    val ebookReviewCampaign: EbookReviewCampaign?,
    val googlePriceTier: GooglePriceTier?,
    val googleDiscountRatio: Double?,
    val googleOriginalPriceTier: GoogleOriginalPriceTier?,
  )

  /**
   * latestEbookId is nullable, so code that opens the newest ebook of a subscribed title must
   * handle null.
   */
  data class SubscriptionTitle(
    val _id: String,
    val status: SubscriptionTitleStatus,
    val latestEbookId: String?,
  )

  data class Category(
    val _id: String,
    val name: String,
    val slug: String?,
  )

  data class CategoryTag(
    val _id: String,
    val isReserved: Boolean,
    val name: String,
    /**
     * Amount of Ebook/Product set that related to this tag
     */
    val productsCount: Int,
    val searchesCount: Int,
    @Deprecated(message = "No longer supported")
    val slug: String?,
    @Deprecated(message = "No longer supported")
    val type: TagType,
  )

  data class OriginalLanguage(
    val code: String,
    val name: String,
  )

  /**
   * endedAt is non-null even though hasEndedAt is a separate flag. Callers must check hasEndedAt
   * to know whether endedAt applies. ratio and thb may each be null independently.
   */
  data class Discount(
    val hasEndedAt: Boolean,
    val endedAt: Date,
    val ratio: Double?,
    val startedAt: Date,
    val thb: Double?,
    val freeType: EbookFreeType,
    val googleFreeType: EbookFreeType,
  )

  /**
   * Entries in Ebook.ebookFiles may themselves be null. mainFileUrl is nullable while
   * sampleFileUrl is not, so a sample link is available even when the main file URL is absent.
   */
  data class EbookFile(
    val mainFileUrl: String?,
    val pagesCount: Int,
    val sampleFileUrl: String,
    val sizeInKB: Double,
    val type: EbookFileType,
    val samplePagesCount: Int,
    val sampleChaptersCount: Int?,
  )

  /**
   * ebooksCount is deprecated in favour of itemsCount, but it is still selected and non-null, so
   * both are filled from the same response.
   */
  data class ProductSet(
    val _id: String,
    val title: String?,
    val isOwner: Boolean,
    val itemsCount: Int,
    @Deprecated(message = "Use field itemsCount instead")
    val ebooksCount: EbooksCount,
    val user: User,
  )

  /**
   * public is backticked because it is a Kotlin keyword. draft may be null while public and total
   * are always present.
   */
  data class EbooksCount(
    val draft: Int?,
    val `public`: Int,
    val total: Int,
  )

  /**
   * The product set's owner selects only _id. It is kept apart from User1 and User2 because each
   * selection has its own class.
   */
  data class User(
    val _id: String,
  )

  /**
   * Same shape as CategoryTag but a distinct class. Values from tags and categoryTag are not
   * interchangeable even with equal fields, and tags entries may be null.
   */
  data class Tag(
    val _id: String,
    val isReserved: Boolean,
    val name: String,
    /**
     * Amount of Ebook/Product set that related to this tag
     */
    val productsCount: Int,
    val searchesCount: Int,
    @Deprecated(message = "No longer supported")
    val slug: String?,
    @Deprecated(message = "No longer supported")
    val type: TagType,
  )

  /**
   * The ebook's owner. It differs from User2 only by isMembership, which is selected here and not
   * for the review author.
   */
  data class User1(
    val _id: String,
    val displayName: String?,
    val profileImage: String?,
    val coverImage: String?,
    val username: String?,
    val relation: UserRelation,
    val deletedAt: Date?,
    val isMembership: Boolean,
  )

  /**
   * The current user's own review of this ebook, null when none exists. reviewCampaignGoldCoin is
   * nullable, unlike the campaign rates.
   */
  data class MyReviewedV2(
    val _id: String,
    val content: String?,
    val createdAt: Date,
    val deletedAt: Date?,
    val editedAt: Date?,
    val isOwner: Boolean,
    val liked: Boolean,
    val likesCount: Int,
    val rating: Double,
    val reviewCampaignGoldCoin: Double?,
    val updatedAt: Date,
    val user: User2,
  )

  /**
   * startedAt and endedAt are both nullable, so a campaign may lack either bound. Separate rates
   * apply to content and star ratings, for members and non-members.
   */
  data class EbookReviewCampaign(
    val _id: String,
    val bannerImageUrl: String,
    val createdAt: Date,
    val endedAt: Date?,
    val goldCoinContentRate: Double,
    val goldCoinStarRate: Double,
    val membershipGoldCoinStarRate: Double,
    val membershipGoldCoinContentRate: Double,
    val isEnable: Boolean,
    val longImageUrl: String,
    val minContentLength: Int,
    val note: String?,
    val startedAt: Date?,
    val type: EbookReviewCampaignType,
    val updatedAt: Date,
  )

  /**
   * thb and usd are non-null once a tier exists, while productId may be null.
   */
  data class GooglePriceTier(
    val _id: String,
    val platform: AppPriceTierPlatform,
    val productId: String?,
    val thb: Double,
    val usd: Double,
  )

  /**
   * Same fields as GooglePriceTier but a separate class, because it comes from the
   * googleOriginalPriceTier selection.
   */
  data class GoogleOriginalPriceTier(
    val _id: String,
    val platform: AppPriceTierPlatform,
    val productId: String?,
    val thb: Double,
    val usd: Double,
  )

  /**
   * Review author, selected without isMembership. A deleted account is signalled by a non-null
   * deletedAt rather than by a missing user.
   */
  data class User2(
    val _id: String,
    val displayName: String?,
    val profileImage: String?,
    val coverImage: String?,
    val username: String?,
    val relation: UserRelation,
    val deletedAt: Date?,
  )
}
