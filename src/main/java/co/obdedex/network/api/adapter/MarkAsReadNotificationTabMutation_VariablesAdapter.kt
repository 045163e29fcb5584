/*
 * Writes MarkAsReadNotificationTabMutation's required "filter" variable as a nested JSON object
 * inside the caller's open object. Parsing is refused.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.MarkAsReadNotificationTabMutation
import co.obdedex.network.api.type.adapter.MarkAsReadNotificationTabFilter_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object MarkAsReadNotificationTabMutation_VariablesAdapter : Adapter<MarkAsReadNotificationTabMutation> {
  /**
   * Always throws, since these variables are only serialized and never read back.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkAsReadNotificationTabMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MarkAsReadNotificationTabMutation,
  ) {
    // There is no Optional check here, so the key is written on every call.
    // MarkAsReadNotificationTabFilter_InputAdapter, wrapped by obj(), then produces the braces and
    // the fields inside them.
    writer.name("filter")
    MarkAsReadNotificationTabFilter_InputAdapter.obj().toJson(writer, customScalarAdapters, value.filter)
  }
}
