/*
 * Serializes MarkAsReadNotificationsMutation's required "filter" variable as a nested object
 * inside the JSON object that the caller has already opened.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.MarkAsReadNotificationsMutation
import co.obdedex.network.api.type.adapter.MarkAsReadNotificationsFilter_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object MarkAsReadNotificationsMutation_VariablesAdapter : Adapter<MarkAsReadNotificationsMutation> {
  /**
   * Throws on every call, because mutation variables only go outward.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkAsReadNotificationsMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MarkAsReadNotificationsMutation,
  ) {
    // Written unconditionally. obj() makes MarkAsReadNotificationsFilter_InputAdapter's fields
    // appear inside their own braces beneath this key.
    writer.name("filter")
    MarkAsReadNotificationsFilter_InputAdapter.obj().toJson(writer, customScalarAdapters, value.filter)
  }
}
