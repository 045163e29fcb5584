/*
 * Defines an Apollo GraphQL query that fetches one page of ebooks, optionally narrowed by an
 * EbooksFilter, along with a total count and cursor paging info. To send it, serializeVariables
 * writes the filter through the variables adapter, and document() supplies the query text. To read
 * the reply, adapter() parses the JSON into Data, which nests Ebooks, its edges, and each Node
 * with the node's discount, user, category and Google price tiers. rootField ties the compiled
 * selections to the schema's Query type.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.GetEbooksForExploreQuery_ResponseAdapter
import co.obdedex.network.api.adapter.GetEbooksForExploreQuery_VariablesAdapter
import co.obdedex.network.api.selections.GetEbooksForExploreQuerySelections
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.ContentType
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.api.type.EbooksFilter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.Date

data class GetEbooksForExploreQuery(val filter: Optional<EbooksFilter> = Optional.Absent) : Query<GetEbooksForExploreQuery.Data>{
  override fun name(): String {
    return "GetEbooksForExplore"
  }

  /**
   * Returns the same literal as OPERATION_ID, but neither refers to the other, so both must be
   * kept equal when either changes.
   */
  override fun id(): String {
    return "1a92909fd248d740d24b589fb83275a1dbaba74323a69404b74f0f02b3d6121f"
  }

  override fun adapter(): Adapter<Data> = GetEbooksForExploreQuery_ResponseAdapter.Data.obj()

  /**
   * The schema type is written fully qualified because the imported
   * com.apollographql.apollo3.api.Query would otherwise shadow it here.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    "data",  co.obdedex.network.api.type.Query.type).selections(GetEbooksForExploreQuerySelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The adapter takes this whole instance and reads filter from it.
    GetEbooksForExploreQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun document(): String {
    return OPERATION_DOCUMENT
  }

  data class Data(val ebooks: Ebooks) : Query.Data

  /**
   * totalCount is nullable, but pageInfo and the edges list are not.
   */
  data class Ebooks(
    val totalCount: Int?,
    val pageInfo: PageInfo,
    val edges: List<Edge>
  ) {

  }

  /**
   * Both the cursor and the flag are nullable, so a caller paging forward must handle null for
   * each.
   */
  data class PageInfo(
    val endCursor: String?,
    val hasNextPage: Boolean?
  ) {

  }

  data class Edge(
    val node: Node
  ) {

  }

  data class Node(
    val _id: String,
    val title: String?,
    val authorNames: List<String>,
    val coverImageUrl: String?,
    val originalPriceThb: Double?,
    val reviewsCount: Int,
    val discount: Discount?,
    val discountRatio: Double?,
    val priceThb: Double?,
    @Deprecated("Use field freeType, googleFreeType and appleFreeType instead") val isFree: Boolean,
    val isWriter: Boolean,
    val rating: Double,
    val purchased: Boolean,
    val productSetVol: Int?,
    val status: EbookStatus,
    val user: User,
    val category: Category?,
    val googlePriceTier: GooglePriceTier?,
    val googleDiscountRatio: Double?,
    val googleOriginalPriceTier: GoogleOriginalPriceTier?,
    val freeType: EbookFreeType,
    val googleFreeType: EbookFreeType
  ) {

  }

  /**
   * Both dates are non-null, while ratio and thb may be null.
   */
  data class Discount(
    val hasEndedAt: Boolean,
    val endedAt: Date,
    val ratio: Double?,
    val startedAt: Date,
    val thb: Double?
  ) {

  }

  data class User(
    val username: String?
  ) {

  }

  data class Category(
    val _id: String,
    val name: String,
    val contentType: ContentType
  ) {

  }

  /**
   * GoogleOriginalPriceTier has the same fields but is a separate type, so a value of one cannot
   * be passed where the other is expected.
   */
  data class GooglePriceTier(
    val _id: String,
    val platform: AppPriceTierPlatform,
    val productId: String?,
    val thb: Double,
    val usd: Double
  ) {

  }

  data class GoogleOriginalPriceTier(
    val _id: String,
    val platform: AppPriceTierPlatform,
    val productId: String?,
    val thb: Double,
    val usd: Double
  ) {

  }

  companion object {
    const val OPERATION_ID =
      "1a92909fd248d740d24b589fb83275a1dbaba74323a69404b74f0f02b3d6121f"

    /**
     * ${'$'} emits a literal dollar sign, so $filter reaches the server as a GraphQL variable
     * instead of being read as a Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetEbooksForExplore(${'$'}filter: EbooksFilter) { ebooks(filter: ${'$'}filter) { totalCount pageInfo { endCursor hasNextPage } edges { node { _id title authorNames coverImageUrl authorNames originalPriceThb reviewsCount discount { hasEndedAt endedAt ratio startedAt thb } discountRatio priceThb isFree isWriter rating purchased productSetVol status user { username } category { _id name contentType } googlePriceTier { _id platform productId thb usd } googleDiscountRatio googleOriginalPriceTier { _id platform productId thb usd } freeType googleFreeType } } } }"

    /**
     * Matches the value returned by name().
     */
    const val OPERATION_NAME: String = "GetEbooksForExplore"
  }
}
