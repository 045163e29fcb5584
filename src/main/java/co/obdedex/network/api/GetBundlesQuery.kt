/*
 * Describes one GraphQL query that fetches e-book bundles matching an EbookBundlesFilter,
 * optionally narrowed by an owner flag, as an Apollo Query. Apollo identifies the operation
 * through id, document and name. It writes the two variables through serializeVariables and parses
 * the response JSON into the nested classes below through the adapter from adapter(). The result
 * is a tree running Data, EbookBundles, Edge, Node, along with page info and a total count.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.GetBundlesQuery_ResponseAdapter
import co.obdedex.network.api.adapter.GetBundlesQuery_VariablesAdapter
import co.obdedex.network.api.selections.GetBundlesQuerySelections
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.EbookBundleDiscountType
import co.obdedex.network.api.type.EbookBundlesFilter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.Date

/**
 * owner defaults to Optional.Absent, which leaves the variable out of the request entirely;
 * Optional.Present(null) sends an explicit null instead.
 */
data class GetBundlesQuery(
  val filter: EbookBundlesFilter,
  val owner: Optional<Boolean?> = Optional.Absent,
) : Query<GetBundlesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // The variables adapter writes filter and owner into the request body's variables object.
    GetBundlesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetBundlesQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data", has the schema's Query type, and uses the generated selection
   * tree, so it mirrors the fields in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = co.obdedex.network.api.type.Query.type
    ).
      selections(GetBundlesQuerySelections.__root).
      build()
  }

  companion object {
    /**
     * Returned by id(), so Apollo can identify the operation by this value instead of the full
     * document text.
     */
    const val OPERATION_ID: String =
        "1b38f4cbed32d66f990b3a86693fe99d6a7cf97c48229ff2f8a83a674fa296bb"

    /**
     * The getter rebuilds the string on every access; each ${'$'} produces a literal dollar sign
     * for the GraphQL variable names.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query GetBundles(${'$'}filter: EbookBundlesFilter!, ${'$'}owner: Boolean) { ebookBundles(filter: ${'$'}filter, owner: ${'$'}owner) { pageInfo { startCursor endCursor hasNextPage hasPreviousPage } totalCount edges { node { _id title ebookCount description coverImageUrl bannerImageUrl categories { _id name } tags { _id name } purchased isWriter googleDiscountRatio googleOriginalPriceTier { _id productId thb usd } googlePriceTier { _id platform productId thb usd } googleDiscountRatio googlePriceTier { _id platform productId thb usd } discountRatio originalPriceThb priceThb discount { type startedAt endedAt maximumPurchasesCount purchasesCount purchasingPercentage } user { _id profileImage displayName } } } } }"

    const val OPERATION_NAME: String = "GetBundles"
  }

  data class Data(
    val ebookBundles: EbookBundles,
  ) : Query.Data

  /**
   * totalCount is nullable, so callers need a fallback when the server omits it.
   */
  data class EbookBundles(
    val pageInfo: PageInfo,
    val totalCount: Int?,
    val edges: List<Edge>,
  )

  /**
   * The cursors and flags drive paging; endCursor would feed the next request when hasNextPage is
   * true.
   */
  data class PageInfo(
    val startCursor: String?,
    val endCursor: String?,
    val hasNextPage: Boolean?,
    val hasPreviousPage: Boolean?,
  )

  data class Edge(
    val node: Node,
  )

  /**
   * Non-nullable fields such as _id, ebookCount, purchased and user must be present in every node,
   * or parsing fails.
   */
  data class Node(
    val _id: String,
    val title: String?,
    val ebookCount: Int,
    val description: String?,
    val coverImageUrl: String?,
    val bannerImageUrl: String?,
    val categories: List<Category>,
    val tags: List<Tag>,
    val purchased: Boolean,
    val isWriter: Boolean,
    val googleDiscountRatio: Double?,
    val googleOriginalPriceTier: GoogleOriginalPriceTier?,
    val googlePriceTier: GooglePriceTier?,
    val discountRatio: Double?,
    val originalPriceThb: Double?,
    val priceThb: Double?,
    val discount: Discount?,
    val user: User,
  )

  data class Category(
    val _id: String,
    val name: String,
  )

  data class Tag(
    val _id: String,
    val name: String,
  )

  data class GoogleOriginalPriceTier(
    val _id: String,
    val productId: String?,
    val thb: Double,
    val usd: Double,
  )

  data class GooglePriceTier(
    val _id: String,
    val platform: AppPriceTierPlatform,
    val productId: String?,
    val thb: Double,
    val usd: Double,
  )

  /**
   * purchasesCount is always present, while maximumPurchasesCount and purchasingPercentage may be
   * null, for example when a discount has no purchase cap.
   */
  data class Discount(
    val type: EbookBundleDiscountType,
    val startedAt: Date?,
    val endedAt: Date?,
    val maximumPurchasesCount: Int?,
    val purchasesCount: Int,
    val purchasingPercentage: Int?,
  )

  data class User(
    val _id: String,
    val profileImage: String?,
    val displayName: String?,
  )
}
