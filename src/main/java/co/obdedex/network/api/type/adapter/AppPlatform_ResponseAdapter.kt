/*
 * Maps AppPlatform to and from the JSON string token it travels as: fromJson reads a string and
 * hands it to safeValueOf, and toJson writes rawValue back.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.AppPlatform
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object AppPlatform_ResponseAdapter : Adapter<AppPlatform> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AppPlatform {
    // The !! makes a null string fail here instead of reaching safeValueOf.
    val rawValue = reader.nextString()!!
    return AppPlatform.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AppPlatform,
  ) {
    writer.value(value.rawValue)
  }
}
