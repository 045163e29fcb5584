/*
 * Describes one GraphQL query that fetches a page of subscription title payment history entries,
 * optionally narrowed by a filter. To run it, the client turns the filter into request variables
 * with the variables adapter. It reads the JSON response through the response adapter into the
 * nested Data classes, which follow the field selection in OPERATION_DOCUMENT. The root field ties
 * that selection to the schema's Query type.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.MySubscriptionTitlePaymentHistoriesQuery_ResponseAdapter
import co.obdedex.network.api.adapter.MySubscriptionTitlePaymentHistoriesQuery_VariablesAdapter
import co.obdedex.network.api.selections.MySubscriptionTitlePaymentHistoriesQuerySelections
import co.obdedex.network.api.type.MySubscriptionPaymentHistoriesFilter
import co.obdedex.network.api.type.SubscriptionTitlePackageType
import co.obdedex.network.api.type.SubscriptionTitlePaymentStatus
import co.obdedex.network.api.type.SubscriptionTitlePriceTierPlatform
import co.obdedex.network.api.type.SubscriptionTitleStatus

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import java.util.Date

/**
 * Default Optional.Absent leaves the filter variable out of the request entirely, while
 * Optional.Present(null) sends an explicit null, so the two are not interchangeable.
 */
data class MySubscriptionTitlePaymentHistoriesQuery(
  val filter: Optional<MySubscriptionPaymentHistoriesFilter?> = Optional.Absent,
) : Query<MySubscriptionTitlePaymentHistoriesQuery.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun id(): String = OPERATION_ID

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters): Unit {
    // Passes the whole query object, so the adapter decides from the filter's Optional state
    // whether and what to write.
    MySubscriptionTitlePaymentHistoriesQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  /**
   * obj() wraps the field-by-field Data adapter so it reads and writes a whole JSON object.
   */
  public override fun adapter(): Adapter<Data> =
      MySubscriptionTitlePaymentHistoriesQuery_ResponseAdapter.Data.obj()

  /**
   * Names the root "data" and types it as the schema Query, with the selection tree taken from the
   * selections object; this must describe the same fields as the document string.
   */
  public override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Query.type
  ).selections(MySubscriptionTitlePaymentHistoriesQuerySelections.__root).build()

  public data class Data(
    public val mySubscriptionTitlePaymentHistories: MySubscriptionTitlePaymentHistories,
  ) : Query.Data

  public data class MySubscriptionTitlePaymentHistories(
    public val pageInfo: PageInfo,
    public val edges: List<Edge>,
  )

  /**
   * Every field here is nullable, so callers must handle null cursors and null paging flags rather
   * than treat a missing flag as false.
   */
  public data class PageInfo(
    public val startCursor: String?,
    public val endCursor: String?,
    public val hasNextPage: Boolean?,
    public val hasPreviousPage: Boolean?,
  )

  public data class Edge(
    public val cursor: String,
    public val node: Node,
  )

  /**
   * createdAt and expiredAt are Date values, so parsing them relies on a Date adapter being
   * present in the CustomScalarAdapters in use.
   */
  public data class Node(
    public val _id: String,
    public val amountThb: Double,
    public val subscriptionTitlePackage: SubscriptionTitlePackage,
    public val paymentService: PaymentService,
    public val status: SubscriptionTitlePaymentStatus,
    public val createdAt: Date,
    public val expiredAt: Date,
  )

  /**
   * googlePriceTier and period may be null for a package, while the nested subscriptionTitle is
   * always present.
   */
  public data class SubscriptionTitlePackage(
    public val _id: String,
    public val googlePriceTier: GooglePriceTier?,
    public val isEnabled: Boolean,
    public val packageType: SubscriptionTitlePackageType,
    public val subscriptionTitleId: String,
    public val subscriptionTitle: SubscriptionTitle,
    public val period: String?,
  )

  public data class GooglePriceTier(
    public val _id: String,
    public val thb: Double,
    public val usd: Double,
    public val platform: SubscriptionTitlePriceTierPlatform,
  )

  public data class SubscriptionTitle(
    public val _id: String,
    public val status: SubscriptionTitleStatus,
    public val title: String,
  )

  public data class PaymentService(
    public val title: String,
  )

  public companion object {
    /**
     * Fixed identifier returned by id(), kept alongside the document and name for this one
     * operation.
     */
    public const val OPERATION_ID: String =
        "f0f6c84baf1cdbfcbb19cac917ea0173ceec06d45b4965f11a5e2b965110e373"

    /**
     * ${'$'} puts a literal dollar sign in the text so Kotlin does not read $filter as a string
     * template.
     */
    public val OPERATION_DOCUMENT: String =
        "query MySubscriptionTitlePaymentHistories(${'$'}filter: MySubscriptionPaymentHistoriesFilter) { mySubscriptionTitlePaymentHistories(filter: ${'$'}filter) { pageInfo { startCursor endCursor hasNextPage hasPreviousPage } edges { cursor node { _id amountThb subscriptionTitlePackage { _id googlePriceTier { _id thb usd platform } isEnabled packageType subscriptionTitleId subscriptionTitle { _id status title } period } paymentService { title } status createdAt expiredAt } } } }"

    public const val OPERATION_NAME: String = "MySubscriptionTitlePaymentHistories"
  }
}
