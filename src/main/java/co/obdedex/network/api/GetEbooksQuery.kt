/*
 * Describes a single GraphQL query that fetches a page of ebooks, optionally narrowed by an
 * EbooksFilter, and the typed tree its JSON response is read into. An Apollo client takes the
 * operation text, name and id from this object and writes the filter into the request variables
 * through serializeVariables. It then parses the reply with the adapter from adapter() into Data,
 * then Ebooks, then Edge and Node, and their nested types. Only the filter varies between
 * instances; everything else is fixed in the companion object.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.GetEbooksQuery_ResponseAdapter
import co.obdedex.network.api.adapter.GetEbooksQuery_VariablesAdapter
import co.obdedex.network.api.selections.GetEbooksQuerySelections
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.ContentType
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.api.type.EbooksFilter
import co.obdedex.network.api.type.ReadingType

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import java.util.Date

/**
 * Equality and hashing use only filter, so two instances with equal filters describe the same
 * request.
 */
data class GetEbooksQuery(
  val filter: Optional<EbooksFilter> = Optional.Absent
) : Query<GetEbooksQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Builds the root "data" field with its compiled selection tree, which Apollo's normalized cache
   * walks to store and read this query's results.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Query.type
  ).selections(GetEbooksQuerySelections.__root).build()

  /**
   * obj() wraps the object adapter so the top-level JSON object is read into Data.
   */
  override fun adapter(): Adapter<Data> = GetEbooksQuery_ResponseAdapter.Data.obj()

  /**
   * Only the filter is written here; if a variable is added to the document, it must also be added
   * to the constructor and its variables adapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetEbooksQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)


  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing exact classes means a subclass instance never equals this one, even with the same
    // filter.
    if (other == null || this::class != other::class) return false
    other as GetEbooksQuery

    if (filter != other.filter) return false

    return true
  }

  override fun hashCode(): Int {
    var result = filter.hashCode()
    return result
  }

  companion object {
    const val OPERATION_ID: String = "ff7c79c7fe8c0db2b9b56c46d0d0fae5f1ed1557b498db7c41363caf8dfa373b"

    /**
     * The escaped dollar signs keep GraphQL's $filter variable syntax instead of Kotlin string
     * templates; the selection here must stay in step with the Node fields and response adapter.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetEbooks(\$filter: EbooksFilter) { ebooks(filter: \$filter) { totalCount pageInfo { endCursor hasNextPage } edges { node { _id title authorNames coverImageUrl authorNames coverPriceThb originalPriceThb addedToLibrary description reviewsCount discount { hasEndedAt endedAt ratio startedAt thb } discountRatio priceThb isFree ebookFileType readingType isWriter isbn librariesCount pagesCount rating publishedAt purchased status productSetVol user { _id displayName profileImage coverImage username deletedAt isMembership } category { _id name parent { _id name parentId } parentId childrens { _id name parentId } contentType } googlePriceTier { _id platform productId thb usd } googleDiscountRatio googleOriginalPriceTier { _id platform productId thb usd } freeType googleFreeType } } } }"

    const val OPERATION_NAME: String = "GetEbooks"
  }

  data class Data(
    val ebooks: Ebooks
  ) : Query.Data

  /**
   * totalCount counts all matches, while edges holds only this page; pageInfo's endCursor and
   * hasNextPage tell whether another page exists.
   */
  data class Ebooks(
    val totalCount: Int?,
    val pageInfo: PageInfo,
    val edges: List<Edge>
  )

  data class PageInfo(
    val endCursor: String?,
    val hasNextPage: Boolean?
  )

  data class Edge(
    val node: Node
  )

  /**
   * Nullability follows the schema: non-null fields such as addedToLibrary or readingType fail
   * parsing if the server sends null.
   */
  data class Node(
    val _id: String,
    val title: String?,
    val authorNames: List<String>,
    val coverImageUrl: String?,
    val coverPriceThb: Double?,
    val originalPriceThb: Double?,
    val addedToLibrary: Boolean,
    val description: String?,
    val reviewsCount: Int,
    val discount: Discount?,
    val discountRatio: Double?,
    val priceThb: Double?,
    @Deprecated("Use field freeType, googleFreeType and appleFreeType instead")
    val isFree: Boolean,
    val ebookFileType: String?,
    val readingType: ReadingType,
    val isWriter: Boolean,
    val isbn: String?,
    val librariesCount: Int,
    val pagesCount: Int?,
    val rating: Double,
    val publishedAt: Date?,
    val purchased: Boolean,
    val status: EbookStatus,
    val productSetVol: Int?,
    val user: User,
    val category: Category?,
    val googlePriceTier: GooglePriceTier?,
    val googleDiscountRatio: Double?,
    val googleOriginalPriceTier: GoogleOriginalPriceTier?,
    val freeType: EbookFreeType,
    val googleFreeType: EbookFreeType
  )

  /**
   * endedAt and startedAt are non-null even when hasEndedAt is false, so a discount always carries
   * both bounds.
   */
  data class Discount(
    val hasEndedAt: Boolean,
    val endedAt: Date,
    val ratio: Double?,
    val startedAt: Date,
    val thb: Double?
  )

  data class User(
    val _id: String,
    val displayName: String?,
    val profileImage: String?,
    val coverImage: String?,
    val username: String?,
    val deletedAt: Date?,
    val isMembership: Boolean
  )

  /**
   * parent refers one level up, and childrens one level down, each holding only ids, names and
   * parentId, not further nesting.
   */
  data class Category(
    val _id: String,
    val name: String,
    val parent: Parent?,
    val parentId: String?,
    val childrens: List<Children>,
    val contentType: ContentType
  )

  data class GooglePriceTier(
    val _id: String,
    val platform: AppPriceTierPlatform,
    val productId: String?,
    val thb: Double,
    val usd: Double
  )

  /**
   * Has the same shape as GooglePriceTier but is a separate type because it comes from a separate
   * selection in the document.
   */
  data class GoogleOriginalPriceTier(
    val _id: String,
    val platform: AppPriceTierPlatform,
    val productId: String?,
    val thb: Double,
    val usd: Double
  )

  data class Parent(
    val _id: String,
    val name: String,
    val parentId: String?
  )

  data class Children(
    val _id: String,
    val name: String,
    val parentId: String?
  )
}
