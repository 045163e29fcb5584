/*
 * Describes one GraphQL query that fetches search histories, optionally filtered. Apollo sends
 * document() or id(), writes the filter through serializeVariables, and parses the JSON reply with
 * adapter() into Data. Data's nested classes mirror the selection set: pageInfo plus a list of
 * edges, each holding one node.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.GetSearchHistoriesQuery_ResponseAdapter
import co.obdedex.network.api.adapter.GetSearchHistoriesQuery_VariablesAdapter
import co.obdedex.network.api.selections.GetSearchHistoriesQuerySelections
import co.obdedex.network.api.type.SearchHistoriesFilter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * With the default Optional.Absent, the filter variable is left out of the request.
 */
data class GetSearchHistoriesQuery(
  val filter: Optional<SearchHistoriesFilter> = Optional.Absent
) : Query<GetSearchHistoriesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetSearchHistoriesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetSearchHistoriesQuery_ResponseAdapter.Data.obj()

  /**
   * Wraps the generated selections under a root field named data of the schema's Query type.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = co.obdedex.network.api.type.Query.type)
      .selections(GetSearchHistoriesQuerySelections.__root)
      .build()

  data class Data(
    val searchHistories: SearchHistories
  ) : Query.Data

  data class SearchHistories(
    val pageInfo: PageInfo,
    val edges: List<Edge>
  )

  /**
   * Both fields are nullable, so callers must handle a missing cursor or flag.
   */
  data class PageInfo(
    val endCursor: String?,
    val hasNextPage: Boolean?
  )

  data class Edge(
    val node: Node
  )

  data class Node(
    val _id: String,
    val content: String
  )

  companion object {
    const val OPERATION_ID: String =
        "8011dc31bb5e62efa8e91310fca6f05548d38da4f1d7eff92d37ba52f319df72"

    /**
     * Each ${'$'} emits a literal dollar sign, so $filter stays a GraphQL variable rather than a
     * Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetSearchHistories(${'$'}filter: SearchHistoriesFilter) { searchHistories(filter: ${'$'}filter) { pageInfo { endCursor hasNextPage } edges { node { _id content } } } }"

    const val OPERATION_NAME: String = "GetSearchHistories"
  }
}
