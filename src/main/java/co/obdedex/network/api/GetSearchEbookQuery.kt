/*
 * Defines the GetSearchEbook GraphQL query for Apollo Kotlin, with the optional filter and q
 * variables it sends. Apollo reads the operation id, document and name from the companion
 * constants. It writes the variables through the variables adapter and parses the response into
 * the nested data classes below, from Data through SearchEbooks and each Edge down to Node.
 * rootField supplies the field selections that belong with that same response shape.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.GetSearchEbookQuery_ResponseAdapter
import co.obdedex.network.api.adapter.GetSearchEbookQuery_VariablesAdapter
import co.obdedex.network.api.selections.GetSearchEbookQuerySelections
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.ContentType
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.api.type.SearchEbooksFilter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.Date

/**
 * seach ebooks.
 */
data class GetSearchEbookQuery(
  val filter: Optional<SearchEbooksFilter?> = Optional.Absent,
  val q: Optional<String?> = Optional.Absent,
) : Query<GetSearchEbookQuery.Data> {
  /**
   * Returns the fixed hash from OPERATION_ID, which Apollo can send in place of the full document
   * when persisted queries are used.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Optional separates leaving a variable out (Absent, the default) from sending an explicit null
   * (Present(null)), and the variables adapter writes each case differently.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetSearchEbookQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads the JSON object under "data".
   */
  override fun adapter(): Adapter<Data> = GetSearchEbookQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the compiled selections at the schema's Query type, so the field tree matches the shape
   * that the response adapter parses.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Query.type
  )
  .selections(GetSearchEbookQuerySelections.__root)
  .build()

  data class Data(
    val searchEbooks: SearchEbooks,
  ) : Query.Data

  data class SearchEbooks(
    val pageInfo: PageInfo,
    val edges: List<Edge>,
  )

  /**
   * hasNextPage tells whether more results follow this page, and endCursor marks where this page
   * ends.
   */
  data class PageInfo(
    val endCursor: String?,
    val hasNextPage: Boolean?,
  )

  data class Edge(
    /**
     * The item at the end of the edge
     */
    val node: Node,
  )

  /**
   * publishedAt is a Date, which is not a built-in GraphQL scalar, so its conversion depends on
   * the CustomScalarAdapters passed to the response adapter.
   */
  data class Node(
    val _id: String,
    val title: String?,
    val authorNames: List<String?>,
    val coverImageUrl: String?,
    val coverPriceThb: Double?,
    val description: String?,
    val discount: Discount?,
    val discountRatio: Double?,
    val reviewsCount: Int,
    val priceThb: Double?,
    val productSetVol: Int?,
    val isWriter: Boolean,
    val rating: Double,
    val publishedAt: Date?,
    val purchased: Boolean,
    val status: EbookStatus,
    val originalPriceThb: Double?,
    val category: Category?,
    val user: User,
    val googlePriceTier: GooglePriceTier?,
    val googleDiscountRatio: Double?,
    val googleOriginalPriceTier: GoogleOriginalPriceTier?,
    val freeType: EbookFreeType,
    val googleFreeType: EbookFreeType,
  )

  data class Category(
    val _id: String,
    val name: String,
    val contentType: ContentType,
  )

  data class Discount(
    val hasEndedAt: Boolean,
    val ratio: Double?,
    val startedAt: Date,
    val endedAt: Date,
    val thb: Double?,
  )

  data class User(
    val username: String?,
  )

  /**
   * Holds the same fields as GoogleOriginalPriceTier but is a separate type, because each selected
   * field in the query gets its own class.
   */
  data class GooglePriceTier(
    val _id: String,
    val platform: AppPriceTierPlatform,
    val productId: String?,
    val thb: Double,
    val usd: Double,
  )

  data class GoogleOriginalPriceTier(
    val _id: String,
    val platform: AppPriceTierPlatform,
    val productId: String?,
    val thb: Double,
    val usd: Double,
  )

  companion object {
    const val OPERATION_ID: String =
        "fbae1ab18507f9505d250da8656fc3f3a2eff05956fed493f3a9b52592a4109e"

    // The backslashes stop Kotlin from reading $filter and $q as string templates. authorNames is
    // selected twice, which GraphQL merges into one field.
    val OPERATION_DOCUMENT: String
      get() = "query GetSearchEbook(\$filter: SearchEbooksFilter, \$q: String) { searchEbooks(filter: \$filter, q: \$q) { pageInfo { endCursor hasNextPage } edges { node { _id title authorNames coverImageUrl authorNames coverPriceThb description discount { hasEndedAt ratio startedAt endedAt thb } discountRatio reviewsCount priceThb productSetVol isWriter rating publishedAt purchased status originalPriceThb category { _id name contentType } user { username } googlePriceTier { _id platform productId thb usd } googleDiscountRatio googleOriginalPriceTier { _id platform productId thb usd } freeType googleFreeType } } } }"

    // Must match the operation name written in OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "GetSearchEbook"
  }
}
