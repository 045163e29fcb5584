/*
 * Maps the ExploreFilterSortBy enum to and from JSON. fromJson reads one string and resolves it
 * through safeValueOf, and toJson writes the value's rawValue back as a string.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.ExploreFilterSortBy
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ExploreFilterSortBy_ResponseAdapter : Adapter<ExploreFilterSortBy> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreFilterSortBy {
    // The !! turns a null result from nextString into a NullPointerException before safeValueOf is
    // reached.
    val rawValue = reader.nextString()!!
    return ExploreFilterSortBy.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExploreFilterSortBy,
  ) {
    writer.value(value.rawValue)
  }
}
