/*
 * Serializes a mark-as-read filter. notificationId is written only when it was set, and the
 * required type enum is always written, both into a JSON object that the caller has already
 * opened.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.MarkAsReadNotificationsFilter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object MarkAsReadNotificationsFilter_InputAdapter : Adapter<MarkAsReadNotificationsFilter> {
  /**
   * Input-only; fromJson always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkAsReadNotificationsFilter = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MarkAsReadNotificationsFilter,
  ) {
    // Absent notificationId is omitted, while Present(null) writes "notificationId":null. For
    // example, Absent plus a type yields only the "type" field.
    if (value.notificationId is Optional.Present) {
      writer.name("notificationId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.notificationId)
    }

    // type is always written, through NotificationType_ResponseAdapter's rawValue.
    writer.name("type")
    NotificationType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
