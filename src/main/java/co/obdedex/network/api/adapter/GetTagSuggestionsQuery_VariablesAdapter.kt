/*
 * Writes GetTagSuggestionsQuery's single variable, "filter", as a nested JSON object inside an
 * object the caller has already opened. Parsing the variables is refused.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetTagSuggestionsQuery
import co.obdedex.network.api.type.adapter.TagSuggestionsFilter_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object GetTagSuggestionsQuery_VariablesAdapter : Adapter<GetTagSuggestionsQuery> {
  /**
   * Throws on every call, since variables only go from client to server here.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTagSuggestionsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetTagSuggestionsQuery,
  ) {
    writer.name("filter")
    // obj() wraps the input adapter so the filter's fields land inside their own braces. The
    // filter is required, so it is written on every call.
    TagSuggestionsFilter_InputAdapter.obj().toJson(writer, customScalarAdapters, value.filter)
  }
}
