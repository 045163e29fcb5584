/*
 * Converts NotificationAction to and from a JSON string. fromJson resolves the string via
 * safeValueOf, and toJson writes rawValue.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.NotificationAction
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object NotificationAction_ResponseAdapter : Adapter<NotificationAction> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationAction {
    // The !! makes a null string from the reader fail with NullPointerException.
    val rawValue = reader.nextString()!!
    return NotificationAction.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NotificationAction,
  ) {
    writer.value(value.rawValue)
  }
}
