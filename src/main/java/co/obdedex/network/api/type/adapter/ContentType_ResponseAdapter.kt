/*
 * Reads a ContentType from one JSON string through safeValueOf and writes it as its rawValue,
 * leaving customScalarAdapters unused.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.ContentType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ContentType_ResponseAdapter : Adapter<ContentType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContentType {
    val rawValue = reader.nextString()!!
    return ContentType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContentType,
  ) {
    // Emits only the value token, so any field name must already have been written by the caller.
    writer.value(value.rawValue)
  }
}
