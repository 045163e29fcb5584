/*
 * Converts SearchEbooksSortBy values between the enum and a JSON string, in both directions.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.SearchEbooksSortBy
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SearchEbooksSortBy_ResponseAdapter : Adapter<SearchEbooksSortBy> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchEbooksSortBy {
    // A null from nextString throws on the !!, so only a real string reaches safeValueOf.
    val rawValue = reader.nextString()!!
    return SearchEbooksSortBy.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchEbooksSortBy,
  ) {
    // Writes rawValue as a JSON string, which is the same form fromJson reads back through
    // safeValueOf.
    writer.value(value.rawValue)
  }
}
