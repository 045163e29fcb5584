/*
 * Describes one GraphQL query that fetches search suggestions for an optional text and filter, and
 * gives its reply a typed shape. serializeVariables writes q and filter through the generated
 * variables adapter. adapter() parses a reply into Data, which holds searchSuggestions with its
 * page info and a list of edges, each wrapping a Node. The remaining overrides expose the query
 * text, its identifier, its name and a compiled field tree rooted at the schema's Query type.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.GetSearchSuggestionsQuery_ResponseAdapter
import co.obdedex.network.api.adapter.GetSearchSuggestionsQuery_VariablesAdapter
import co.obdedex.network.api.selections.GetSearchSuggestionsQuerySelections
import co.obdedex.network.api.type.SearchSuggestionType
import co.obdedex.network.api.type.SearchSuggestionsFilter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Both arguments default to Optional.Absent, which, unlike Optional.Present(null), marks an
 * argument as not given at all.
 */
data class GetSearchSuggestionsQuery(
  val q: Optional<String?> = Optional.Absent,
  val filter: Optional<SearchSuggestionsFilter?> = Optional.Absent
) : Query<GetSearchSuggestionsQuery.Data> {
  data class Node(
    val _id: String,
    val content: String,
    val type: SearchSuggestionType
  )

  data class Edge(
    val node: Node
  )

  data class SearchSuggestions(
    val pageInfo: PageInfo,
    val edges: List<Edge>
  )

  data class Data(
    val searchSuggestions: SearchSuggestions
  ) : Query.Data

  /**
   * Both fields are nullable, so a caller must handle a null cursor or flag before asking for
   * another page.
   */
  data class PageInfo(
    val endCursor: String?,
    val hasNextPage: Boolean?
  )
  companion object {
    const val OPERATION_ID: String =
        "160209d10c9734e3624d31d30adfa800281a052dbf565a754997b7fa1176cb8c"

    const val OPERATION_NAME: String = "GetSearchSuggestions"

    /**
     * ${'$'} makes Kotlin put a literal dollar sign before each GraphQL variable instead of
     * reading it as a string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "query GetSearchSuggestions(${'$'}q: String, ${'$'}filter: SearchSuggestionsFilter) { searchSuggestions(q: ${'$'}q, filter: ${'$'}filter) { pageInfo { endCursor hasNextPage } edges { node { _id content type } } } }"
  }

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetSearchSuggestionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetSearchSuggestionsQuery_ResponseAdapter.Data.obj()

  /**
   * Names the root field "data", types it by the schema Query type and attaches the generated
   * selection tree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Query.type
  )
  .selections(GetSearchSuggestionsQuerySelections.__root)
  .build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME
}
