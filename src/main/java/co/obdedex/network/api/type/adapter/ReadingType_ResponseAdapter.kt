/*
 * Converts ReadingType between the enum and its JSON string. Input goes through safeValueOf and
 * output uses rawValue.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.ReadingType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ReadingType_ResponseAdapter : Adapter<ReadingType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReadingType {
    // The !! makes a null result from nextString fail here, before safeValueOf is reached.
    val rawValue = reader.nextString()!!
    return ReadingType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ReadingType,
  ) {
    writer.value(value.rawValue)
  }
}
