/*
 * Maps Platform between an enum and a JSON string. It reads via safeValueOf and writes rawValue.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.Platform
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object Platform_ResponseAdapter : Adapter<Platform> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Platform {
    // A null string from nextString fails through !! with NullPointerException.
    val rawValue = reader.nextString()!!
    return Platform.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Platform,
  ) {
    writer.value(value.rawValue)
  }
}
