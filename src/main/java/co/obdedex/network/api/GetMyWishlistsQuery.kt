/*
 * Defines the GetMyWishlists GraphQL query for Apollo Kotlin and the typed shape of its result.
 * The caller builds the query with an optional filter, Apollo sends OPERATION_DOCUMENT or
 * OPERATION_ID, and serializeVariables writes the filter through the variables adapter. The
 * response is parsed by adapter() into Data, then MyWishlists, a list of Edge, and one Node per
 * wishlisted item. Nested types mirror the document's selection sets field for field.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.GetMyWishlistsQuery_ResponseAdapter
import co.obdedex.network.api.adapter.GetMyWishlistsQuery_VariablesAdapter
import co.obdedex.network.api.selections.GetMyWishlistsQuerySelections
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.ContentType
import co.obdedex.network.api.type.PaymentStatus
import co.obdedex.network.api.type.WishlistsFilter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.Date

/**
 * filter defaults to Optional.Absent, which Apollo keeps distinct from Optional.Present(null), so
 * leaving the variable out and sending an explicit null are different requests.
 */
data class GetMyWishlistsQuery(
  val filter: Optional<WishlistsFilter?> = Optional.Absent
) : Query<GetMyWishlistsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The schema's Query type is fully qualified here because the imported name Query refers to
   * Apollo's operation interface.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Query.type
  ).selections(GetMyWishlistsQuerySelections.__root).build()

  /**
   * obj() wraps the Data adapter for a JSON object, and the Date fields are read with the custom
   * scalar adapters supplied when the response is parsed.
   */
  override fun adapter(): Adapter<Data> = GetMyWishlistsQuery_ResponseAdapter.Data.obj()

  /**
   * Writing the variables is handed entirely to the generated variables adapter, which receives
   * this query and so reads filter from it.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    GetMyWishlistsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val myWishlists: MyWishlists
  ) : Query.Data

  data class MyWishlists(
    val pageInfo: PageInfo,
    val edges: List<Edge>
  )

  data class PageInfo(
    val endCursor: String?,
    val hasNextPage: Boolean?
  )

  /**
   * Each edge wraps exactly one non-null node.
   */
  data class Edge(
    val node: Node
  )

  /**
   * isFree and activePurchaseTransactionItem are still selected in the document, so they keep
   * being filled even though they are deprecated.
   */
  data class Node(
    val _id: String,
    val title: String?,
    val authorNames: List<String?>,
    val coverImageUrl: String?,
    val coverPriceThb: Double?,
    val priceThb: Double?,
    val originalPriceThb: Double?,
    val purchased: Boolean,
    @Deprecated(message = "Use field freeType, googleFreeType and appleFreeType instead")
    val isFree: Boolean,
    val isBlocked: Boolean,
    val productSetVol: Int?,
    val discount: Discount?,
    val discountRatio: Double?,
    @Deprecated(message = "Use field activePurchaseTransactionItemV2 instead")
    val activePurchaseTransactionItem: ActivePurchaseTransactionItem?,
    val addedToCart: Boolean,
    val addedToWishlist: Boolean,
    val addedToLibrary: Boolean,
    val user: User,
    val category: Category?,
    val googlePriceTier: GooglePriceTier?,
    val googleDiscountRatio: Double?,
    val googleOriginalPriceTier: GoogleOriginalPriceTier?
  )

  /**
   * endedAt and startedAt are non-null, so a discount returned without either date cannot be built
   * as this type.
   */
  data class Discount(
    val hasEndedAt: Boolean,
    val endedAt: Date,
    val ratio: Double?,
    val startedAt: Date,
    val thb: Double?
  )

  data class ActivePurchaseTransactionItem(
    val _id: String,
    val status: PaymentStatus
  )

  data class User(
    val _id: String,
    val username: String?
  )

  data class Category(
    val _id: String,
    val name: String,
    val contentType: ContentType
  )

  /**
   * This type and GoogleOriginalPriceTier have the same fields but remain separate types, so a
   * value of one cannot be passed where the other is expected.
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
    // id() returns this value unchanged.
    const val OPERATION_ID: String =
        "5d464ed2fb983b28845158e260b81c80ccfb5bbf3a55272a50751e6dacc6c184"

    // ${'$'} puts a literal dollar sign in the Kotlin string, so the variable is sent as $filter
    // rather than treated as a template.
    val OPERATION_DOCUMENT: String =
        "query GetMyWishlists(${'$'}filter: WishlistsFilter) { myWishlists(filter: ${'$'}filter) { pageInfo { endCursor hasNextPage } edges { node { _id title authorNames coverImageUrl coverPriceThb priceThb originalPriceThb purchased isFree isBlocked productSetVol discount { hasEndedAt endedAt ratio startedAt thb } discountRatio activePurchaseTransactionItem { _id status } addedToCart addedToWishlist addedToLibrary user { _id username } category { _id name contentType } googlePriceTier { _id platform productId thb usd } googleDiscountRatio googleOriginalPriceTier { _id platform productId thb usd } } } } }"

    const val OPERATION_NAME: String = "GetMyWishlists"
  }
}
