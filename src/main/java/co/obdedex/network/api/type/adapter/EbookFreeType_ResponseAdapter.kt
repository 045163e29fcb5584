/*
 * Adapts EbookFreeType for JSON: fromJson reads one string and resolves it with safeValueOf, and
 * toJson emits rawValue.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.EbookFreeType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object EbookFreeType_ResponseAdapter : Adapter<EbookFreeType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EbookFreeType {
    // Expects a string token, and a null result from nextString fails at !!.
    val rawValue = reader.nextString()!!
    return EbookFreeType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EbookFreeType,
  ) {
    writer.value(value.rawValue)
  }
}
