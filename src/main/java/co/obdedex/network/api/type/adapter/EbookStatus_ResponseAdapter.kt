/*
 * Adapts EbookStatus to JSON as a single string, parsed with safeValueOf and written from
 * rawValue, without consulting customScalarAdapters.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.EbookStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object EbookStatus_ResponseAdapter : Adapter<EbookStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EbookStatus {
    // Consumes exactly one token, which must not be null because of !!.
    val rawValue = reader.nextString()!!
    return EbookStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EbookStatus,
  ) {
    writer.value(value.rawValue)
  }
}
