/*
 * Maps NotificationActionIconType between an enum and a JSON string. Reading resolves the string
 * through safeValueOf, and writing emits rawValue, so the same raw text is used in both
 * directions.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.NotificationActionIconType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object NotificationActionIconType_ResponseAdapter : Adapter<NotificationActionIconType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationActionIconType {
    // A null from nextString is turned into a NullPointerException by the !! operator.
    val rawValue = reader.nextString()!!
    return NotificationActionIconType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NotificationActionIconType,
  ) {
    writer.value(value.rawValue)
  }
}
