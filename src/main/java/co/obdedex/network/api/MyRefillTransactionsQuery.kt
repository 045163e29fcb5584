/*
 * Defines a GraphQL query for the Apollo Kotlin runtime that fetches the caller's refill
 * transactions, optionally filtered, as a cursor-paginated connection. The query object reports
 * its id, text and name from companion constants. It writes its single variable through the
 * variables adapter and reads responses through the response adapter into the nested data classes
 * below. Data wraps pageInfo plus a list of edges, and each edge pairs a cursor with a transaction
 * node that embeds its refill service.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.MyRefillTransactionsQuery_ResponseAdapter
import co.obdedex.network.api.adapter.MyRefillTransactionsQuery_VariablesAdapter
import co.obdedex.network.api.selections.MyRefillTransactionsQuerySelections
import co.obdedex.network.api.type.MyRefillTransactionsFilter
import co.obdedex.network.api.type.RefillTransactionStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.Date

/**
 * Being a data class, two instances with equal filter values compare equal.
 */
data class MyRefillTransactionsQuery(
  val filter: Optional<MyRefillTransactionsFilter> = Optional.Absent
) : Query<MyRefillTransactionsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MyRefillTransactionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MyRefillTransactionsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name="data", type=co.obdedex.network.api.type.Query.type).selections(MyRefillTransactionsQuerySelections.__root).build()

  companion object {
    const val OPERATION_ID: String = "182fa232df475331568e29f01b5cdad427cf11d2e5997244c6b172fd5bdfda3c"

    // The getter rebuilds the string on each access; ${'$'} yields a literal dollar sign so
    // $filter stays a GraphQL variable instead of a Kotlin template.
    val OPERATION_DOCUMENT: String
      get() = "query MyRefillTransactions(${'$'}filter: MyRefillTransactionsFilter) { myRefillTransactions(filter: ${'$'}filter) { pageInfo { startCursor endCursor hasNextPage hasPreviousPage } edges { cursor node { _id createdAt expiredAt goldCoin paidAt status thb updatedAt refillService { _id title } } } } }"

    const val OPERATION_NAME: String = "MyRefillTransactions"
  }

  data class Data(
    val myRefillTransactions: MyRefillTransactions
  ) : Query.Data

  /**
   * Every field is nullable, so a null hasNextPage has to be handled apart from false.
   */
  data class PageInfo(
    val startCursor: String?,
    val endCursor: String?,
    val hasNextPage: Boolean?,
    val hasPreviousPage: Boolean?
  )

  data class RefillService(
    val _id: String,
    val title: String
  )

  /**
   * Only expiredAt, goldCoin, paidAt and thb may be null; the remaining fields are always present
   * after parsing.
   */
  data class Node(
    val _id: String,
    val createdAt: Date,
    val expiredAt: Date?,
    val goldCoin: Double?,
    val paidAt: Date?,
    val status: RefillTransactionStatus,
    val thb: Double?,
    val updatedAt: Date,
    val refillService: RefillService
  )

  data class Edge(
    val cursor: String,
    val node: Node
  )

  data class MyRefillTransactions(
    val pageInfo: PageInfo,
    val edges: List<Edge>
  )
}
