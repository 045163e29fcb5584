/*
 * Defines the GraphQL query that fetches the caller's subscription titles, optionally narrowed by
 * a filter, as one page of edges plus cursor information. An instance carries only the filter
 * variable, which serializeVariables passes to the variables adapter. The response adapter from
 * adapter() builds the nested Data, MySubscriptionTitles, Edge, Node and SubscriptionTitle
 * objects. id(), name() and document() expose the companion constants, and rootField() supplies
 * the selection tree under the root "data" field.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.MySubscriptionTitlesQuery_ResponseAdapter
import co.obdedex.network.api.adapter.MySubscriptionTitlesQuery_VariablesAdapter
import co.obdedex.network.api.selections.MySubscriptionTitlesQuerySelections
import co.obdedex.network.api.type.MySubscriptionTitleFilter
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
 * The filter defaults to Optional.Absent; Absent and Present(null) are distinct states, so the
 * variables adapter can tell an omitted filter from an explicit null.
 */
data class MySubscriptionTitlesQuery(
  val filter: Optional<MySubscriptionTitleFilter?> = Optional.Absent,
) : Query<MySubscriptionTitlesQuery.Data> {
  data class Data(
    val mySubscriptionTitles: MySubscriptionTitles,
  ) : Query.Data

  data class MySubscriptionTitles(
    val pageInfo: PageInfo,
    val edges: List<Edge>,
  )

  /**
   * Both fields are nullable, so paging code must treat a null hasNextPage as well as false.
   */
  data class PageInfo(
    val endCursor: String?,
    val hasNextPage: Boolean?,
  )

  data class Edge(
    val node: Node,
  )

  /**
   * Date is not a built-in GraphQL scalar, so parsing these timestamps needs a Date adapter in the
   * CustomScalarAdapters.
   */
  data class Node(
    val bannedAt: Date?,
    val credit: Int?,
    val endedAt: Date?,
    val isActive: Boolean,
    val startedAt: Date?,
    val subscriptionTitle: SubscriptionTitle,
  )

  data class SubscriptionTitle(
    val _id: String,
    val description: String?,
    val status: SubscriptionTitleStatus,
    val title: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "628886eb7db699710172ac6f04805ee5a3d98f43fbb99d64030757127902ec77"

    const val OPERATION_NAME: String = "mySubscriptionTitles"

    /**
     * ${'$'} produces a literal dollar sign, because a bare $ would start a Kotlin string
     * template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query mySubscriptionTitles(${'$'}filter: MySubscriptionTitleFilter) { mySubscriptionTitles(filter: ${'$'}filter) { pageInfo { endCursor hasNextPage } edges { node { bannedAt credit endedAt isActive startedAt subscriptionTitle { _id description status title } } } } }"
  }

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MySubscriptionTitlesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MySubscriptionTitlesQuery_ResponseAdapter.Data.obj()

  /**
   * The selections must mirror the fields in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Query.type
  )
  .selections(MySubscriptionTitlesQuerySelections.__root).build()
}
