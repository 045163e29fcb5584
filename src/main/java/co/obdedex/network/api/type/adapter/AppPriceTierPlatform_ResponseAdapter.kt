/*
 * Reads AppPriceTierPlatform from a JSON string through safeValueOf and writes it back as its
 * rawValue; customScalarAdapters is not consulted.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.AppPriceTierPlatform
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object AppPriceTierPlatform_ResponseAdapter : Adapter<AppPriceTierPlatform> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppPriceTierPlatform {
    val rawValue = reader.nextString()!!
    return AppPriceTierPlatform.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AppPriceTierPlatform,
  ) {
    // Writes a bare value, not a field, so the caller supplies any preceding name.
    writer.value(value.rawValue)
  }
}
