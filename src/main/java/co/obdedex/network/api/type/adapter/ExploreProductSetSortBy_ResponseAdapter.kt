/*
 * Maps ExploreProductSetSortBy to and from a JSON string. Reading passes the raw string to
 * safeValueOf, and writing emits rawValue, so the two directions share one string form.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.ExploreProductSetSortBy
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ExploreProductSetSortBy_ResponseAdapter : Adapter<ExploreProductSetSortBy> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreProductSetSortBy {
    // A null from nextString fails here with NullPointerException through the !! operator.
    val rawValue = reader.nextString()!!
    return ExploreProductSetSortBy.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExploreProductSetSortBy,
  ) {
    writer.value(value.rawValue)
  }
}
