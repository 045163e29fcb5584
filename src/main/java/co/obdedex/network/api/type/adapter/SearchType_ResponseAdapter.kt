/*
 * Converts SearchType between the enum and its JSON string form, in both directions.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.SearchType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SearchType_ResponseAdapter : Adapter<SearchType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchType {
    // The !! makes a null from nextString fail here. Otherwise the string is mapped by
    // safeValueOf.
    val rawValue = reader.nextString()!!
    return SearchType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchType,
  ) {
    // Writes rawValue as a JSON string.
    writer.value(value.rawValue)
  }
}
