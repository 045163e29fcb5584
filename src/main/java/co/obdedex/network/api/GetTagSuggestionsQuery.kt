/*
 * Describes one GraphQL tag-suggestion request and the shape of its reply. The filter is the only
 * constructor parameter and has no default, and the variables adapter writes it when the request
 * is serialized. The response adapter parses the reply into Data, a list of suggestions that each
 * hold an id and a name. rootField points at the generated selection set.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.GetTagSuggestionsQuery_ResponseAdapter
import co.obdedex.network.api.adapter.GetTagSuggestionsQuery_VariablesAdapter
import co.obdedex.network.api.selections.GetTagSuggestionsQuerySelections
import co.obdedex.network.api.type.TagSuggestionsFilter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * The filter is not wrapped in Optional, which matches the non-null TagSuggestionsFilter! declared
 * in the query text, so every request built here carries it.
 */
data class GetTagSuggestionsQuery(
    val filter: TagSuggestionsFilter
) : Query<GetTagSuggestionsQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
      GetTagSuggestionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = GetTagSuggestionsQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", type = co.obdedex.network.api.type.Query.type
    ).selections(GetTagSuggestionsQuerySelections.__root).build()

  /**
   * An empty list is a valid reply. The element type is non-null, so each suggestion has both _id
   * and name set.
   */
  data class Data(
    val tagSuggestions: List<TagSuggestion>
  ) : Query.Data

  data class TagSuggestion(
    val _id: String,
    val name: String
  )

    companion object {
        const val OPERATION_ID: String = "b5b64baf3d2f0cf1da6e56ee3609521e9d8ea36846cfbb0074081ea7601679f9"
        val OPERATION_DOCUMENT: String = "query GetTagSuggestions(\$filter: TagSuggestionsFilter!) { tagSuggestions(filter: \$filter) { _id name } }"
        const val OPERATION_NAME: String = "GetTagSuggestions"
    }
}
