/*
 * Runs one GraphQL query for the caller's active app purchase transaction on a single ebook,
 * returning the ebook and its Google price tiers along with it. An instance carries the two
 * variables. Apollo writes them through serializeVariables, sends the operation, then reads the
 * JSON reply through adapter() into the nested Data classes. rootField gives the same selection
 * tree as a compiled field, which Apollo's normalized cache uses to read and write the result.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.MyActiveAppPurchaseTransactionByEbookIdQuery_ResponseAdapter
import co.obdedex.network.api.adapter.MyActiveAppPurchaseTransactionByEbookIdQuery_VariablesAdapter
import co.obdedex.network.api.selections.MyActiveAppPurchaseTransactionByEbookIdQuerySelections
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.Currency
import co.obdedex.network.api.type.MyActiveAppPurchaseTransactionByEbookIdFilter
import co.obdedex.network.api.type.PaymentStatus

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import java.util.Date

data class MyActiveAppPurchaseTransactionByEbookIdQuery(
  val ebookId: String,
  val filter: MyActiveAppPurchaseTransactionByEbookIdFilter,
) : Query<MyActiveAppPurchaseTransactionByEbookIdQuery.Data> {
  /**
   * The identifier, document text, name and selections all describe the same operation, so
   * changing the query means updating all of them together.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = MyActiveAppPurchaseTransactionByEbookIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * obj() turns the Data adapter into one that reads its fields from a JSON object.
   */
  override fun adapter(): Adapter<Data> = MyActiveAppPurchaseTransactionByEbookIdQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Query.type
  ).selections(MyActiveAppPurchaseTransactionByEbookIdQuerySelections.__root).build()

  /**
   * The single field is non-nullable, so a parsed Data always holds a transaction.
   */
  data class Data(
    @Deprecated(
      message =
          """Change to use query myActiveAppPurchaseTransactionByProduct instead""")
    val myActiveAppPurchaseTransactionByEbookId: MyActiveAppPurchaseTransactionByEbookId
  ) : Query.Data

  data class MyActiveAppPurchaseTransactionByEbookId(
    val _id: String,
    val amount: Double,
    val buyerId: String,
    val currency: Currency,
    val discountThb: Double?,
    val ebook: Ebook,
    val ebookId: String,
    val expiredAt: Date,
    val itemsCount: Double,
    val paidAt: Date?,
    val status: PaymentStatus,
    val createdAt: Date,
    val updatedAt: Date,
  )

  /**
   * Every field but _id is nullable, so callers must handle a missing title, cover or price tier.
   */
  data class Ebook(
    val _id: String,
    val title: String?,
    val coverImageUrl: String?,
    val googlePriceTier: GooglePriceTier?,
    val googleDiscountRatio: Double?,
    val googleOriginalPriceTier: GoogleOriginalPriceTier?,
  )

  data class GooglePriceTier(
    val _id: String,
    val platform: AppPriceTierPlatform,
    val productId: String?,
    val thb: Double,
    val usd: Double,
  )

  /**
   * The fields match GooglePriceTier, but this is a separate class because each class mirrors its
   * own field in the selection set, and neither type converts to the other.
   */
  data class GoogleOriginalPriceTier(
    val _id: String,
    val platform: AppPriceTierPlatform,
    val productId: String?,
    val thb: Double,
    val usd: Double,
  )

  companion object {
    const val OPERATION_ID: String =
        "50b54fdfcb2a61313231ada79d8624658cd73092aa8242704ff161da5742a33c"

    /**
     * The getter rebuilds the string on each access. Each ${'$'} emits a literal dollar sign,
     * since a bare $ would start a Kotlin string template; the sent text therefore reads $ebookId
     * and $filter.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "query MyActiveAppPurchaseTransactionByEbookId(${'$'}ebookId: ID!, ${'$'}filter: MyActiveAppPurchaseTransactionByEbookIdFilter!) { myActiveAppPurchaseTransactionByEbookId(ebookId: ${'$'}ebookId, filter: ${'$'}filter) { _id amount buyerId currency discountThb ebook { _id title coverImageUrl googlePriceTier { _id platform productId thb usd } googleDiscountRatio googleOriginalPriceTier { _id platform productId thb usd } } ebookId expiredAt itemsCount paidAt status createdAt updatedAt } }"

    const val OPERATION_NAME: String = "MyActiveAppPurchaseTransactionByEbookId"
  }
}
