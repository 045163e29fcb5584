/*
 * Serializes EbookPriceType as its rawValue and parses it back from a JSON string using
 * safeValueOf, ignoring customScalarAdapters.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.EbookPriceType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object EbookPriceType_ResponseAdapter : Adapter<EbookPriceType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EbookPriceType {
    val rawValue = reader.nextString()!!
    return EbookPriceType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EbookPriceType,
  ) {
    // Emits a bare value token, so when it is used inside an object a field name must already be
    // written.
    writer.value(value.rawValue)
  }
}
