/*
 * Converts EbookFileType between its enum form and the raw string used in JSON, using safeValueOf
 * to read and rawValue to write.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.EbookFileType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object EbookFileType_ResponseAdapter : Adapter<EbookFileType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EbookFileType {
    // The !! turns a null string into an exception before conversion.
    val rawValue = reader.nextString()!!
    return EbookFileType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EbookFileType,
  ) {
    writer.value(value.rawValue)
  }
}
