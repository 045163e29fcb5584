/*
 * Reads and writes SortType as a single JSON string token.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.SortType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SortType_ResponseAdapter : Adapter<SortType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SortType {
    // The !! rejects a null from nextString before safeValueOf maps the string.
    val rawValue = reader.nextString()!!
    return SortType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SortType,
  ) {
    // Output is rawValue as a JSON string.
    writer.value(value.rawValue)
  }
}
