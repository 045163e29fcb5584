/*
 * Defines a GraphQL query that fetches the caller's gift voucher redemptions matching a required
 * filter, as a cursor-paginated list. Each instance carries the filter, which serializeVariables
 * passes to a variables adapter. adapter() parses the response into nested Data,
 * MyGiftVoucherRedemptions, Edge and Node objects. rootField describes the same selection tree,
 * rooted at a field named data of the schema's Query type.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.MyGiftVoucherRedemptionsQuery_ResponseAdapter
import co.obdedex.network.api.adapter.MyGiftVoucherRedemptionsQuery_VariablesAdapter
import co.obdedex.network.api.selections.MyGiftVoucherRedemptionsQuerySelections
import co.obdedex.network.api.type.MyGiftVoucherRedemptionsFilter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import java.util.Date

data class MyGiftVoucherRedemptionsQuery(
  val filter: MyGiftVoucherRedemptionsFilter,
) : Query<MyGiftVoucherRedemptionsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The adapter writes the filter value as the $filter variable declared in OPERATION_DOCUMENT.
    MyGiftVoucherRedemptionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads the response as a JSON object.
   */
  override fun adapter(): Adapter<Data> = MyGiftVoucherRedemptionsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = co.obdedex.network.api.type.Query.type
    )
    .selections(MyGiftVoucherRedemptionsQuerySelections.__root)
    .build()
  }

  data class Data(
    val myGiftVoucherRedemptions: MyGiftVoucherRedemptions,
  ) : Query.Data

  data class MyGiftVoucherRedemptions(
    val edges: List<Edge>,
    val pageInfo: PageInfo,
  )

  data class Edge(
    val cursor: String,
    val node: Node,
  )

  data class Node(
    val _id: String,
    val code: String,
    val itemsCount: Int,
    val createdAt: Date,
    val updatedAt: Date,
  )

  /**
   * Every field here is nullable, so a null hasNextPage means unknown, not false.
   */
  data class PageInfo(
    val endCursor: String?,
    val hasNextPage: Boolean?,
    val hasPreviousPage: Boolean?,
    val startCursor: String?,
  )

  companion object {
    const val OPERATION_ID: String =
        "83f500173b235c9dfd47c78d44fb221013202cdd2d89d92c1a0173264edc1c5f"

    /**
     * ${'$'} emits a literal dollar sign rather than starting a Kotlin string template. The
     * selected fields must match the properties of Node and PageInfo.
     */
    val OPERATION_DOCUMENT: String
      get() = "query MyGiftVoucherRedemptions(${'$'}filter: MyGiftVoucherRedemptionsFilter!) { myGiftVoucherRedemptions(filter: ${'$'}filter) { edges { cursor node { _id code itemsCount createdAt updatedAt } } pageInfo { endCursor hasNextPage hasPreviousPage startCursor } } }"

    const val OPERATION_NAME: String = "MyGiftVoucherRedemptions"
  }
}
