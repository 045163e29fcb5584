/*
 * Writes GetSearchHistoriesQuery's optional filter as a nested JSON object when it was supplied.
 * Deserialization is refused.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetSearchHistoriesQuery
import co.obdedex.network.api.type.adapter.SearchHistoriesFilter_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object GetSearchHistoriesQuery_VariablesAdapter : Adapter<GetSearchHistoriesQuery> {
  /**
   * This adapter only serializes, so reading throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchHistoriesQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetSearchHistoriesQuery,
  ) {
    // An Absent filter writes nothing, and the caller's object stays {}.
    if (value.filter is Optional.Present) {
      writer.name("filter")
      // Unlike the search filters in this package, there is no nullable() wrapper here. present()
      // unwraps the value, and obj() encloses the filter in braces.
      SearchHistoriesFilter_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.filter)
    }
  }
}
