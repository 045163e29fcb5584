/*
 * Describes one GraphQL query that fetches the items of a product set, optionally narrowed by a
 * filter. An instance holds the query's variables, and serializeVariables writes them through the
 * variables adapter. The response is read by the adapter from adapter() into Data, which nests
 * ProductSetItems, its Edge list and each Node with that node's sub-objects. rootField gives the
 * selection tree that starts at the schema's Query type.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.GetProductSetItemsQuery_ResponseAdapter
import co.obdedex.network.api.adapter.GetProductSetItemsQuery_VariablesAdapter
import co.obdedex.network.api.selections.GetProductSetItemsQuerySelections
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.api.type.ProductSetItemsFilter
import co.obdedex.network.api.type.UserRelation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import java.util.Date

/**
 * Because filter defaults to Optional.Absent, the variable is left out of the request;
 * Optional.Present(null) would send an explicit null. productSetId is required, which matches the
 * ID! type in the document.
 */
data class GetProductSetItemsQuery(
  val filter: Optional<ProductSetItemsFilter?> = Optional.Absent,
  val productSetId: String
) : Query<GetProductSetItemsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // The variables adapter decides how each variable, including an absent filter, is written to
    // the JSON.
    GetProductSetItemsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = GetProductSetItemsQuery_ResponseAdapter.Data.obj()

  /**
   * The name "data" matches the top-level key of a GraphQL response, and the selections describe
   * every field below it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Query.type
  ).selections(GetProductSetItemsQuerySelections.__root)
  .build()

  data class Data(
    val productSetItems: ProductSetItems
  ) : Query.Data

  /**
   * totalCount and both pageInfo fields are nullable here, so callers must handle their absence;
   * edges is always a list.
   */
  data class ProductSetItems(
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
   * Its fields follow the node selection in the document, and Kotlin nullability follows the
   * schema's types. The deprecated isFree is still selected alongside freeType and googleFreeType.
   */
  data class Node(
    val _id: String,
    val title: String?,
    val description: String?,
    val authorNames: List<String>,
    val productSetVol: Int?,
    val coverImageUrl: String?,
    val user: User,
    val rating: Double,
    val category: Category?,
    val isWriter: Boolean,
    val status: EbookStatus,
    val purchased: Boolean,
    val addedToWishlist: Boolean,
    val discount: Discount?,
    @Deprecated(message = """Use field freeType, googleFreeType and appleFreeType instead""")
    val isFree: Boolean,
    val addedToLibrary: Boolean,
    val freeType: EbookFreeType,
    val googleFreeType: EbookFreeType,
    val discountRatio: Double?,
    val googlePriceTier: GooglePriceTier?,
    val googleDiscountRatio: Double?,
    val googleOriginalPriceTier: GoogleOriginalPriceTier?,
    val priceThb: Double?,
    val originalPriceThb: Double?
  )

  data class User(
    val _id: String,
    val displayName: String?,
    val profileImage: String?,
    val coverImage: String?,
    val username: String?,
    val relation: UserRelation,
    val deletedAt: Date?,
    val isMembership: Boolean
  )

  data class Category(
    val _id: String,
    val name: String
  )

  data class Discount(
    val hasEndedAt: Boolean,
    val endedAt: Date,
    val ratio: Double?,
    val startedAt: Date,
    val thb: Double?
  )

  /**
   * GooglePriceTier and GoogleOriginalPriceTier have the same shape but stay separate classes, one
   * for each selected field.
   */
  data class GooglePriceTier(
    val _id: String,
    val platform: AppPriceTierPlatform,
    val productId: String?,
    val thb: Double,
    val usd: Double
  )

  data class GoogleOriginalPriceTier(
    val _id: String,
    val platform: AppPriceTierPlatform,
    val productId: String?,
    val thb: Double,
    val usd: Double
  )

  companion object {
    // id() returns this opaque identifier unchanged.
    const val OPERATION_ID: String =
        "19bb5d28190ec92bc0d26e5e9fa397634b149f9b66e29f12cb234d4449950bcf"

    // ${'$'} puts a literal dollar sign in the text, so $filter and $productSetId reach the server
    // as GraphQL variables and are not Kotlin templates. The getter builds the string each time it
    // is read.
    val OPERATION_DOCUMENT: String
      get() = "query GetProductSetItems(${'$'}filter: ProductSetItemsFilter, ${'$'}productSetId: ID!) { productSetItems(filter: ${'$'}filter, productSetId: ${'$'}productSetId) { totalCount pageInfo { endCursor hasNextPage } edges { node { _id title description authorNames productSetVol coverImageUrl user { _id displayName profileImage coverImage username relation deletedAt isMembership } rating category { _id name } isWriter status purchased addedToWishlist discount { hasEndedAt endedAt ratio startedAt thb } isFree addedToLibrary freeType googleFreeType discountRatio googlePriceTier { _id platform productId thb usd } googleDiscountRatio googleOriginalPriceTier { _id platform productId thb usd } priceThb originalPriceThb } } } }"

    // This must match the operation name in OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "GetProductSetItems"
  }
}
