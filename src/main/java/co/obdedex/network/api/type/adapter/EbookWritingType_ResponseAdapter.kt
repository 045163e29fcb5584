/*
 * Converts EbookWritingType between its enum value and the raw JSON string, reading through
 * safeValueOf and writing rawValue.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.EbookWritingType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object EbookWritingType_ResponseAdapter : Adapter<EbookWritingType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EbookWritingType {
    // nextString reads one token, and !! throws if it is null.
    val rawValue = reader.nextString()!!
    return EbookWritingType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EbookWritingType,
  ) {
    writer.value(value.rawValue)
  }
}
