/*
 * Serializes a notification tab filter that holds only the required type field, written inside a
 * JSON object that the caller has opened.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.MarkAsReadNotificationTabFilter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object MarkAsReadNotificationTabFilter_InputAdapter : Adapter<MarkAsReadNotificationTabFilter> {
  /**
   * Decoding is rejected with IllegalStateException because this is an input type.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkAsReadNotificationTabFilter = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MarkAsReadNotificationTabFilter,
  ) {
    writer.name("type")
    // The type is written by NotificationType_ResponseAdapter, which emits the enum's rawValue
    // string.
    NotificationType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
  }
}
