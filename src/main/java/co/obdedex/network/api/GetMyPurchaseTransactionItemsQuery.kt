/*
 * Defines an Apollo Kotlin query that fetches the items of one purchase transaction and that
 * transaction's own record in a single request. The query object holds the two variables and
 * writes them out through the generated variables adapter. It parses the response through the
 * response adapter into the nested Data classes. Those classes mirror the selection set in the
 * operation document, and rootField describes the same tree starting from the schema's Query type.
 * The companion constants give the identifier, document text and name that the id, document and
 * name overrides return.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.GetMyPurchaseTransactionItemsQuery_ResponseAdapter
import co.obdedex.network.api.adapter.GetMyPurchaseTransactionItemsQuery_VariablesAdapter
import co.obdedex.network.api.selections.GetMyPurchaseTransactionItemsQuerySelections
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.Currency
import co.obdedex.network.api.type.EbookBundleDiscountType
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.api.type.MyPurchaseTransactionItemV2Filter
import co.obdedex.network.api.type.PaymentStatus
import co.obdedex.network.api.type.Platform

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import java.util.Date

/**
 * filter defaults to Optional.Absent, which Apollo leaves out of the variables JSON rather than
 * sending as null. purchaseTransactionId has no default, matching the ID! declaration in the
 * document, and the document passes it to both root fields.
 */
data class GetMyPurchaseTransactionItemsQuery(
  val filter: Optional<MyPurchaseTransactionItemV2Filter?> = Optional.Absent,
  val purchaseTransactionId: kotlin.String,
) : Query<GetMyPurchaseTransactionItemsQuery.Data> {
  /**
   * Returns the fixed identifier constant; Apollo can send this identifier in place of the full
   * document when persisted queries are used.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // Writing both variables is delegated wholly to the generated adapter, so any new constructor
    // parameter also needs a matching entry in that adapter.
    GetMyPurchaseTransactionItemsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads the response's data object as a whole JSON
   * object.
   */
  override fun adapter(): Adapter<Data> =
      GetMyPurchaseTransactionItemsQuery_ResponseAdapter.Data.obj()

  /**
   * The root is named data and typed as the schema Query type; its selections come from the
   * generated selections tree, which must stay in step with OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Query.type
  )
  .selections(GetMyPurchaseTransactionItemsQuerySelections.__root)
  .build()

  /**
   * Both root fields are non-nullable here, unlike most nested fields below.
   */
  data class Data(
    val myPurchaseTransactionItemsV2: MyPurchaseTransactionItemsV2,
    val myPurchaseTransaction: MyPurchaseTransaction,
  ) : Query.Data

  /**
   * Connection-style page of items; endCursor and hasNextPage are both nullable, so callers cannot
   * count on a next-page flag being present.
   */
  data class MyPurchaseTransactionItemsV2(
    val pageInfo: PageInfo,
    val edges: List<Edge>,
  )

  data class PageInfo(
    val endCursor: kotlin.String?,
    val hasNextPage: kotlin.Boolean?,
  )

  data class Edge(
    val node: Node,
  )

  /**
   * ebook and ebookBundle are both nullable, so callers must check each one rather than assume
   * either is set.
   */
  data class Node(
    val ebook: Ebook?,
    val ebookBundle: EbookBundle?,
  )

  /**
   * isFree is still selected and kept despite its deprecation, because the replacement fields it
   * names are not part of this query.
   */
  data class Ebook(
    val _id: kotlin.String,
    val title: kotlin.String?,
    val originalPriceThb: kotlin.Double?,
    val addedToLibrary: kotlin.Boolean,
    val coverImageUrl: kotlin.String?,
    val reviewed: kotlin.Boolean,
    val purchased: kotlin.Boolean,
    val discount: Discount?,
    val discountRatio: kotlin.Double?,
    val user: User,
    val authorNames: List<kotlin.String>,
    val translatorNames: List<kotlin.String>,
    val priceThb: kotlin.Double?,
    val rating: kotlin.Double,
    @Deprecated("Use field freeType, googleFreeType and appleFreeType instead")
    val isFree: kotlin.Boolean,
    val status: EbookStatus,
    val googlePriceTier: GooglePriceTier?,
    val googleDiscountRatio: kotlin.Double?,
    val googleOriginalPriceTier: GoogleOriginalPriceTier?,
  )

  /**
   * endedAt is non-null even though hasEndedAt is selected alongside it.
   */
  data class Discount(
    val hasEndedAt: kotlin.Boolean,
    val endedAt: Date,
    val ratio: kotlin.Double?,
    val startedAt: Date,
    val thb: kotlin.Double?,
  )

  data class User(
    val displayName: kotlin.String?,
    val deletedAt: Date?,
    val isMembership: kotlin.Boolean,
  )

  data class GooglePriceTier(
    val thb: kotlin.Double,
    val productId: kotlin.String?,
  )

  data class GoogleOriginalPriceTier(
    val thb: kotlin.Double,
    val productId: kotlin.String?,
  )

  /**
   * The document selects purchased twice for ebookBundle; GraphQL merges identical selections, so
   * the class has a single field.
   */
  data class EbookBundle(
    val _id: kotlin.String,
    val bannerImageUrl: kotlin.String?,
    val coverImageUrl: kotlin.String?,
    val description: kotlin.String?,
    val purchased: kotlin.Boolean,
    val discount: Discount1?,
    val discountRatio: kotlin.Double?,
    val ebookCount: kotlin.Int,
    val googleDiscountRatio: kotlin.Double?,
    val googlePriceTier: GooglePriceTier1?,
    val googleOriginalPriceTier: GoogleOriginalPriceTier1?,
    val isWriter: kotlin.Boolean,
    val originalPriceThb: kotlin.Double?,
    val priceThb: kotlin.Double?,
    val title: kotlin.String?,
  )

  /**
   * Numbered suffix because this discount shape differs from the ebook Discount: it has purchase
   * counts and a type, and both dates are nullable.
   */
  data class Discount1(
    val maximumPurchasesCount: kotlin.Int?,
    val purchasesCount: kotlin.Int,
    val purchasingPercentage: kotlin.Int?,
    val ratio: kotlin.Double?,
    val thb: kotlin.Double?,
    val type: EbookBundleDiscountType,
    val startedAt: Date?,
    val endedAt: Date?,
  )

  /**
   * Bundle price tiers also select _id, platform and usd, so they cannot share the ebook tier
   * classes.
   */
  data class GooglePriceTier1(
    val _id: kotlin.String,
    val platform: AppPriceTierPlatform,
    val productId: kotlin.String?,
    val thb: kotlin.Double,
    val usd: kotlin.Double,
  )

  data class GoogleOriginalPriceTier1(
    val _id: kotlin.String,
    val platform: AppPriceTierPlatform,
    val productId: kotlin.String?,
    val thb: kotlin.Double,
    val usd: kotlin.Double,
  )

  /**
   * itemsCount is typed Double, not Int, so comparisons against list sizes need a conversion.
   */
  data class MyPurchaseTransaction(
    val _id: kotlin.String,
    val amount: kotlin.Double,
    val buyerId: kotlin.String,
    val createdAt: Date,
    val updatedAt: Date,
    val paidAt: Date?,
    val expiredAt: Date,
    val itemsCount: kotlin.Double,
    val currency: Currency,
    val status: PaymentStatus,
    val platform: Platform,
    val discountThb: kotlin.Double?,
    val returnedCoinbackAmount: kotlin.Double?,
    val usedCoinbackAmount: kotlin.Double?,
    val payment: Payment,
  )

  data class Payment(
    val paymentService: PaymentService,
  )

  data class PaymentService(
    val title: kotlin.String,
  )

  companion object {
    // The identifier, document and name constants describe one operation and must change together
    // whenever the query text changes.
    const val OPERATION_ID: String =
        "333318320a25079108f46735d9d01dc194791b3e4b9fde2d7f89b2be133257f4"

    /**
     * The minimized GraphQL document sent to the server for this operation
     */
    val OPERATION_DOCUMENT: String
      get() =
          """query GetMyPurchaseTransactionItems(${'$'}filter: MyPurchaseTransactionItemV2Filter, ${'$'}purchaseTransactionId: ID!) { myPurchaseTransactionItemsV2(filter: ${'$'}filter, purchaseTransactionId: ${'$'}purchaseTransactionId) { pageInfo { endCursor hasNextPage } edges { node { ebook { _id title originalPriceThb addedToLibrary coverImageUrl reviewed purchased discount { hasEndedAt endedAt ratio startedAt thb } discountRatio user { displayName deletedAt isMembership } authorNames translatorNames priceThb rating isFree status googlePriceTier { thb productId } googleDiscountRatio googleOriginalPriceTier { thb productId } } ebookBundle { _id bannerImageUrl coverImageUrl description purchased discount { maximumPurchasesCount purchasesCount purchasingPercentage ratio thb type startedAt endedAt } discountRatio ebookCount googleDiscountRatio googlePriceTier { _id platform productId thb usd } googleOriginalPriceTier { _id platform productId thb usd } isWriter originalPriceThb priceThb purchased title } } } } myPurchaseTransaction(purchaseTransactionId: ${'$'}purchaseTransactionId) { _id amount buyerId createdAt updatedAt paidAt expiredAt itemsCount currency status platform discountThb returnedCoinbackAmount usedCoinbackAmount payment { paymentService { title } } } }"""

    // Must equal the operation name written after query in OPERATION_DOCUMENT.
    const val OPERATION_NAME: String = "GetMyPurchaseTransactionItems"
  }
}
