/*
 * Defines a GraphQL query that fetches the current user's purchase transactions, optionally
 * narrowed by a filter, as one page of a paged list. Apollo calls id(), document() and name() to
 * identify the operation. It calls serializeVariables to write the filter and adapter() to turn
 * the response JSON into the nested Data classes. Those classes mirror the selection set in
 * OPERATION_DOCUMENT field for field.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.GetMyPurchaseTransactionsQuery_ResponseAdapter
import co.obdedex.network.api.adapter.GetMyPurchaseTransactionsQuery_VariablesAdapter
import co.obdedex.network.api.selections.GetMyPurchaseTransactionsQuerySelections
import co.obdedex.network.api.type.Currency
import co.obdedex.network.api.type.MyPurchaseTransactionsFilter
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
 * Optional.Absent marks the filter as not supplied, which Apollo treats differently from an
 * explicit null value.
 */
data class GetMyPurchaseTransactionsQuery(
  val filter: Optional<MyPurchaseTransactionsFilter> = Optional.Absent
) : Query<GetMyPurchaseTransactionsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Builds the root field named "data" of the schema's Query type, carrying the generated
   * selections that Apollo walks when reading or caching the response.
   */
  override fun rootField(): CompiledField =    CompiledField.Builder(
          name = "data",
          type = co.obdedex.network.api.type.Query.type
      ).selections(selections = GetMyPurchaseTransactionsQuerySelections.__root).build()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // Passing this lets the variables adapter read the filter property directly.
    GetMyPurchaseTransactionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter as an object adapter so it reads a JSON object into
   * Data.
   */
  override fun adapter(): Adapter<Data> = GetMyPurchaseTransactionsQuery_ResponseAdapter.Data.obj()

  data class Data(
    val myPurchaseTransactions: MyPurchaseTransactions
  ) : Query.Data

  /**
   * To page forward, the caller takes endCursor from pageInfo; both pageInfo fields are nullable
   * and must be null-checked first.
   */
  data class MyPurchaseTransactions(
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
    val amount: Double,
    val buyerId: String,
    val createdAt: Date,
    val currency: Currency,
    val expiredAt: Date,
    val itemsCount: Double,
    val paidAt: Date?,
    val hasEbookReviewReward: Boolean,
    val discountThb: Double?,
    val payment: Payment,
    val platform: Platform,
    val status: PaymentStatus,
    val updatedAt: Date
  )

  data class Payment(
    val _id: String,
    val amount: Double,
    val createdAt: Date,
    val currency: Currency,
    val expiredAt: Date,
    val isActive: Boolean,
    val note: String?,
    val paidAt: Date?,
    val paymentService: PaymentService,
    val platform: Platform,
    val qrCode: String?,
    val redirectUrl: String?,
    val status: PaymentStatus,
    val updatedAt: Date,
    val userId: String
  )

  data class PaymentService(
    val _id: String,
    val title: String
  )

  companion object {
    /**
     * Paired with OPERATION_DOCUMENT, so changing the document text without this identifier leaves
     * them out of step.
     */
    const val OPERATION_ID: String =
        "2a7cd17220b56d426fe9394b5ceb746fdeb653a59dee6bf37645ecd8016dd7f9"

    const val OPERATION_NAME: String = "GetMyPurchaseTransactions"

    val OPERATION_DOCUMENT: String
      get() = "query GetMyPurchaseTransactions(${'$'}filter: MyPurchaseTransactionsFilter) { myPurchaseTransactions(filter: ${'$'}filter) { pageInfo { endCursor hasNextPage } edges { node { _id amount buyerId createdAt currency expiredAt itemsCount paidAt hasEbookReviewReward discountThb payment { _id amount createdAt currency expiredAt isActive note paidAt paymentService { _id title } platform qrCode redirectUrl status updatedAt userId } platform status updatedAt } } } }"
  }
}
