/*
 * Converts SearchHistoriesSortBy between the enum and its JSON string.
 * SearchHistoriesFilter_InputAdapter uses it to write the sortBy field.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.SearchHistoriesSortBy
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SearchHistoriesSortBy_ResponseAdapter : Adapter<SearchHistoriesSortBy> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchHistoriesSortBy {
    // The result of nextString must be non-null, because the !! throws on null before safeValueOf
    // runs.
    val rawValue = reader.nextString()!!
    return SearchHistoriesSortBy.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchHistoriesSortBy,
  ) {
    // Emits the constant's rawValue as a JSON string.
    writer.value(value.rawValue)
  }
}
