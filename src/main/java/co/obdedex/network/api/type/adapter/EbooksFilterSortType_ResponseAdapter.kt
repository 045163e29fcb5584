/*
 * Parses EbooksFilterSortType from a single JSON string with safeValueOf and writes it as its
 * rawValue, so both directions go through the raw string.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.EbooksFilterSortType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object EbooksFilterSortType_ResponseAdapter : Adapter<EbooksFilterSortType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EbooksFilterSortType {
    val rawValue = reader.nextString()!!
    return EbooksFilterSortType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EbooksFilterSortType,
  ) {
    // Writes a bare value, and field names and object boundaries belong to the caller.
    writer.value(value.rawValue)
  }
}
