/*
 * Describes one GraphQL read that fetches a filtered set of products with paging details, in the
 * form Apollo's runtime needs to send it and decode its reply. The query object carries only the
 * optional filter, which serializeVariables hands to the variables adapter. The reply is decoded
 * by the response adapter into nested Data, ProductSets, Edge, Node and PageInfo values, whose
 * nullability follows the selection. The document, name and id come from constants in the
 * companion object.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.GetProductSetsQuery_ResponseAdapter
import co.obdedex.network.api.adapter.GetProductSetsQuery_VariablesAdapter
import co.obdedex.network.api.selections.GetProductSetsQuerySelections
import co.obdedex.network.api.type.ProductSetItemSortBy
import co.obdedex.network.api.type.ProductSetRelation
import co.obdedex.network.api.type.ProductSetsFilter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import java.util.Date

// The query document:
//
//
//query GetProductSets($filter: ProductSetsFilter) {
//  productSets(filter: $filter) {
//    edges {
//      node {
//        _id
//        title
//        activatedAt
//        createdAt
//        description
//        hasDiscount
//        hasItemVol
//        isFull
//        isOwner
//        itemSortBy
//        itemsCount
//        ogImageUrl
//        publishedAt
//        coverImageUrl
//        purchased
//        relation
//        title
//        firstEbookCoverImageUrl
//      }
//    }
//    totalCount
//    pageInfo {
//      endCursor
//      hasNextPage
//    }
//  }
//}
data class GetProductSetsQuery(
  val filter: Optional<ProductSetsFilter?> = Optional.Absent
) : Query<GetProductSetsQuery.Data> {
  /**
   * Holds the query's single root field, so a decoded reply always has exactly one productSets
   * value.
   */
  data class Data(
    val productSets: ProductSets
  ) : Query.Data

  /**
   * totalCount may be null, so callers must not treat a missing count as zero.
   */
  data class ProductSets(
    val edges: List<Edge>,
    val totalCount: Int?,
    val pageInfo: PageInfo
  )

  data class Edge(
    val node: Node
  )

  data class Node(
    val _id: String,
    val title: String?,
    val activatedAt: Date,
    val createdAt: Date,
    val description: String?,
    val hasDiscount: Boolean,
    val hasItemVol: Boolean,
    val isFull: Boolean?,
    val isOwner: Boolean,
    val itemSortBy: ProductSetItemSortBy,
    val itemsCount: Int,
    val ogImageUrl: String,
    val publishedAt: Date?,
    val coverImageUrl: String,
    val purchased: Boolean,
    val relation: ProductSetRelation,
    val firstEbookCoverImageUrl: String?
  )

  /**
   * Both fields are nullable, so a caller paging forward should stop when hasNextPage is null or
   * false.
   */
  data class PageInfo(
    val endCursor: String?,
    val hasNextPage: Boolean?
  )

  companion object {
    /**
     * Returned unchanged by id().
     */
    const val OPERATION_ID: String = "1df525a438f14c3be976a6f5dab9ebaf34378cd2eca655e6d08e1adcf3092bbe"

    /**
     * Uses ${'$'} to emit a literal dollar sign, because a bare $filter inside a Kotlin string
     * would be read as a template. The string is rebuilt on each access.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query GetProductSets(${'$'}filter: ProductSetsFilter) { productSets(filter: ${'$'}filter) { edges { node { _id title activatedAt createdAt description hasDiscount hasItemVol isFull isOwner itemSortBy itemsCount ogImageUrl publishedAt coverImageUrl purchased relation title firstEbookCoverImageUrl } } totalCount pageInfo { endCursor hasNextPage } } }"

    const val OPERATION_NAME: String = "GetProductSets"
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  /**
   * Passes this instance, so the filter, including whether it is Absent, is what gets written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetProductSetsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() wraps the Data adapter so it reads a whole JSON object.
   */
  override fun adapter(): Adapter<GetProductSetsQuery.Data> =
      GetProductSetsQuery_ResponseAdapter.Data.obj()

  /**
   * Builds a field named "data" over the root selections, so selection-walking code starts from
   * the schema's root type.
   */
  override fun rootField(): CompiledField {
      // The schema's root Query type, not Apollo's Query interface.
      return CompiledField.Builder(
        name = "data",
        type = co.obdedex.network.api.type.Query.type,
      ).selections(GetProductSetsQuerySelections.__root).build()
  }
}
