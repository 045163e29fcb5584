/*
 * Maps NotificationType between enum and JSON string. The input filters above also call its toJson
 * to write their type field.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.NotificationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object NotificationType_ResponseAdapter : Adapter<NotificationType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationType {
    // A null from the reader fails here through !! with NullPointerException.
    val rawValue = reader.nextString()!!
    return NotificationType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NotificationType,
  ) {
    writer.value(value.rawValue)
  }
}
