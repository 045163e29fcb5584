/*
 * Fetches the ebook that follows a given ebook through an Apollo GraphQL query and models the
 * reply as nested immutable data classes. The query's ebookId is written into the request by the
 * variables adapter, the GraphQL text comes from the companion constants, and the response adapter
 * turns the JSON reply into Data. A missing next ebook shows up as a null nextEbook rather than as
 * an error in this model.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.GetNextEbookQuery_ResponseAdapter
import co.obdedex.network.api.adapter.GetNextEbookQuery_VariablesAdapter
import co.obdedex.network.api.selections.GetNextEbookQuerySelections
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.api.type.ReadingType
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
 * Being a data class, two queries with the same ebookId are equal and hash alike, so they can
 * stand for the same request.
 */
data class GetNextEbookQuery(
  val ebookId: String,
) : Query<GetNextEbookQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID constant, so every instance reports the same identifier
   * whatever its ebookId.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  /**
   * Only ebookId is written, by the generated variables adapter; the custom scalar adapters are
   * passed along so any custom-typed values are written the same way as on reading.
   */
  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    GetNextEbookQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Wraps the generated Data adapter as an object reader, so the nested JSON of nextEbook and its
   * children is parsed into the classes below.
   */
  public override fun adapter(): Adapter<Data> = GetNextEbookQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the root field on the schema's Query type with the generated selections, giving Apollo
   * the same field tree as the document text.
   */
  public override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = co.obdedex.network.api.type.Query.type).selections(GetNextEbookQuerySelections.__root).build()

  /**
   * nextEbook is nullable, so callers must handle a reply with no following ebook.
   */
  public data class Data(
    public val nextEbook: NextEbook?,
  ) : Query.Data

  /**
   * Nullable fields may come back as null in the reply; non-null ones such as rating, user and
   * ebookFiles must always be present, or the response adapter cannot build this object.
   */
  public data class NextEbook(
    public val _id: String,
    public val authorNames: List<String>,
    public val coverImageUrl: String?,
    public val addedToWishlist: Boolean,
    public val addedToLibrary: Boolean,
    public val category: Category?,
    @Deprecated(message = "Use field category instead")
    public val categoryTag: CategoryTag?,
    public val coverPriceThb: Double?,
    public val description: String?,
    public val originalLanguage: OriginalLanguage,
    public val reviewsCount: Int,
    public val discountRatio: Double?,
    public val discount: Discount?,
    public val ebookFiles: List<EbookFile>,
    public val freeType: EbookFreeType,
    public val googleFreeType: EbookFreeType,
    public val readingType: ReadingType,
    public val isWriter: Boolean,
    @Deprecated(message = "Use field freeType, googleFreeType and appleFreeType instead")
    public val isFree: Boolean,
    public val pagesCount: Int?,
    public val priceThb: Double?,
    public val originalPriceThb: Double?,
    public val productSetVol: Int?,
    public val publishedAt: Date?,
    public val purchased: Boolean,
    public val status: EbookStatus,
    public val tags: List<Tag>,
    public val title: String?,
    public val rating: Double,
    public val user: User,
    public val googlePriceTier: GooglePriceTier?,
    public val googleDiscountRatio: Double?,
    public val googleOriginalPriceTier: GoogleOriginalPriceTier?,
  )

  /**
   * Replaces the deprecated categoryTag; both are still requested and kept here.
   */
  public data class Category(
    public val _id: String,
    public val name: String,
  )

  /**
   * Carries the same fields as Tag but is a separate type because it is selected under a different
   * field.
   */
  public data class CategoryTag(
    public val _id: String,
    public val isReserved: Boolean,
    public val name: String,
    public val productsCount: Int,
    public val searchesCount: Int,
    @Deprecated(message = "No longer supported")
    public val slug: String?,
    @Deprecated(message = "No longer supported")
    public val type: TagType,
  )

  public data class OriginalLanguage(
    public val code: String,
    public val name: String,
  )

  /**
   * endedAt is non-null even though hasEndedAt exists, so callers should check the flag instead of
   * testing the date for null.
   */
  public data class Discount(
    public val hasEndedAt: Boolean,
    public val endedAt: Date,
    public val ratio: Double?,
    public val startedAt: Date,
    public val thb: Double?,
    public val freeType: EbookFreeType,
    public val googleFreeType: EbookFreeType,
  )

  /**
   * mainFileUrl can be null while sampleFileUrl is always present, so a sample can be offered
   * without the full file.
   */
  public data class EbookFile(
    public val mainFileUrl: String?,
    public val pagesCount: Int,
    public val sampleFileUrl: String,
    public val sizeInKB: Double,
    public val type: EbookFileType,
    public val samplePagesCount: Int,
    public val sampleChaptersCount: Int?,
  )

  public data class Tag(
    public val _id: String,
    public val isReserved: Boolean,
    public val name: String,
    public val productsCount: Int,
    public val searchesCount: Int,
    @Deprecated(message = "No longer supported")
    public val slug: String?,
    @Deprecated(message = "No longer supported")
    public val type: TagType,
  )

  /**
   * deletedAt is null for an account that has not been deleted.
   */
  public data class User(
    public val _id: String,
    public val displayName: String?,
    public val profileImage: String?,
    public val coverImage: String?,
    public val username: String?,
    public val relation: UserRelation,
    public val deletedAt: Date?,
    public val isMembership: Boolean,
  )

  /**
   * Holds both a THB and a USD amount for one store tier; productId may be null.
   */
  public data class GooglePriceTier(
    public val _id: String,
    public val platform: AppPriceTierPlatform,
    public val productId: String?,
    public val thb: Double,
    public val usd: Double,
  )

  /**
   * Shares its shape with GooglePriceTier but is a distinct class because it is selected under
   * googleOriginalPriceTier.
   */
  public data class GoogleOriginalPriceTier(
    public val _id: String,
    public val platform: AppPriceTierPlatform,
    public val productId: String?,
    public val thb: Double,
    public val usd: Double,
  )

  public companion object {
    // The \$ escapes stop Kotlin string templating, so the sent text reads $ebookId as the GraphQL
    // variable; the field list must match the data classes and the response adapter.
    public val OPERATION_DOCUMENT: String
      get() = "query GetNextEbook(\$ebookId: ID!) { nextEbook(ebookId: \$ebookId) { _id authorNames coverImageUrl addedToWishlist addedToLibrary category { _id name } categoryTag { _id isReserved name productsCount searchesCount slug type } coverPriceThb description originalLanguage { code name } reviewsCount discountRatio discount { hasEndedAt endedAt ratio startedAt thb freeType googleFreeType } discountRatio ebookFiles { mainFileUrl pagesCount sampleFileUrl sizeInKB type samplePagesCount sampleChaptersCount } freeType googleFreeType readingType isWriter isFree pagesCount priceThb originalPriceThb productSetVol publishedAt purchased status tags { _id isReserved name productsCount searchesCount slug type } title rating user { _id displayName profileImage coverImage username relation deletedAt isMembership } googlePriceTier { _id platform productId thb usd } googleDiscountRatio googleOriginalPriceTier { _id platform productId thb usd } } }"

    // Opaque identifier returned by id(); keep it unchanged unless the document changes with it.
    public const val OPERATION_ID: String =
        "0db446f89a18830637a418d07261b7fcdf8763820731b2e2c19d86e9064d689f"

    // Matches the operation name declared in the document text.
    public const val OPERATION_NAME: String = "GetNextEbook"
  }
}
