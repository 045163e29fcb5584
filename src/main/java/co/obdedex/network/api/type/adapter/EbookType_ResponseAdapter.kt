/*
 * Reads EbookType from a JSON string through safeValueOf and writes it back as rawValue.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.EbookType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object EbookType_ResponseAdapter : Adapter<EbookType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EbookType {
    // A null string throws at !!, so fromJson never returns null.
    val rawValue = reader.nextString()!!
    return EbookType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EbookType,
  ) {
    // Emits a value only, so the caller writes any field name first.
    writer.value(value.rawValue)
  }
}
