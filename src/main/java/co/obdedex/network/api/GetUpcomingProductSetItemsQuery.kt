/*
 * Describes one Apollo GraphQL query that fetches a page of upcoming items in a product set, with
 * nested data classes that mirror the query's selection set. A caller builds the query with a
 * productSetId and an optional filter. serializeVariables hands both to a variables adapter. The
 * response is read into Data through adapter() and the field tree from rootField(). The
 * operation's id, text and name are fixed in the companion object and returned unchanged by id(),
 * document() and name().
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.GetUpcomingProductSetItemsQuery_ResponseAdapter
import co.obdedex.network.api.adapter.GetUpcomingProductSetItemsQuery_VariablesAdapter
import co.obdedex.network.api.selections.GetUpcomingProductSetItemsQuerySelections
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.api.type.EbookRelation
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.api.type.UpcomingProductSetItemsFilter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import java.util.Date

data class GetUpcomingProductSetItemsQuery(
  val filter: Optional<UpcomingProductSetItemsFilter?> = Optional.Absent,
  val productSetId: String
) : Query<GetUpcomingProductSetItemsQuery.Data> {
  data class Data(
    val upcomingProductSetItems: UpcomingProductSetItems
  ): Query.Data

  /**
   * Nullability follows the schema: totalCount and both pageInfo fields may be null, while edges
   * is a non-null list of non-null edges.
   */
  data class UpcomingProductSetItems(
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

  data class Node(
    val _id: String,
    val title: String?,
    val authorNames: List<String>,
    val coverImageUrl: String?,
    val originalPriceThb: Double?,
    val priceThb: Double?,
    val discountRatio: Double?,
    val relation: EbookRelation,
    val category: Category?,
    val productSetVol: Int?,
    val status: EbookStatus,
    val publishedAt: Date?,
    val googlePriceTier: GooglePriceTier?,
    val googleDiscountRatio: Double?,
    val googleOriginalPriceTier: GoogleOriginalPriceTier?,
    val freeType: EbookFreeType,
    val googleFreeType: EbookFreeType
  )

  data class Category(
    val name: String
  )

  data class GooglePriceTier(
    val _id: String,
    val platform: AppPriceTierPlatform,
    val productId: String?,
    val thb: Double,
    val usd: Double
  )

  /**
   * Same shape as GooglePriceTier, but each selection gets its own class, so values of one type
   * cannot be passed where the other is expected without mapping.
   */
  data class GoogleOriginalPriceTier(
    val _id: String,
    val platform: AppPriceTierPlatform,
    val productId: String?,
    val thb: Double,
    val usd: Double
  )

  companion object {
    const val OPERATION_ID: String =
        "5f76210d0c02dd9ad7ac6b658e39756ab0a88e0c4b5bd03f99249c8850035bbb"

    /**
     * A getter, so the string is built on each access; ${'$'} puts a literal dollar sign in the
     * text, since a bare $ would start a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetUpcomingProductSetItems(${'$'}filter: UpcomingProductSetItemsFilter, ${'$'}productSetId: ID!) { upcomingProductSetItems(filter: ${'$'}filter, productSetId: ${'$'}productSetId) { totalCount pageInfo { endCursor hasNextPage } edges { node { _id title authorNames coverImageUrl originalPriceThb priceThb discountRatio relation category { name } productSetVol status publishedAt googlePriceTier { _id platform productId thb usd } googleDiscountRatio googleOriginalPriceTier { _id platform productId thb usd } freeType googleFreeType } } } }"

    const val OPERATION_NAME: String = "GetUpcomingProductSetItems"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String {
    return OPERATION_DOCUMENT
  }

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetUpcomingProductSetItemsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads Data from a JSON object.
   */
  override fun adapter(): Adapter<Data> =
      GetUpcomingProductSetItemsQuery_ResponseAdapter.Data.obj()

  /**
   * Roots the compiled selections at a field named "data" of the schema's Query type.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Query.type
  ).selections(selections = GetUpcomingProductSetItemsQuerySelections.__root).build()
}
