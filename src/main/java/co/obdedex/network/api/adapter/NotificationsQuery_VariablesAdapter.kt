/*
 * Writes NotificationsQuery's optional, nullable "filter" variable into a JSON object that the
 * caller opens and closes. Parsing is refused.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.NotificationsQuery
import co.obdedex.network.api.type.adapter.NotificationsFilter_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object NotificationsQuery_VariablesAdapter : Adapter<NotificationsQuery> {
  /**
   * Throws on any call, because these variables are never read from JSON.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NotificationsQuery,
  ) {
    // Optional.Absent writes nothing, which differs from Present(null). The latter emits "filter":
    // null through the nullable() step.
    if (value.filter is Optional.Present) {
      writer.name("filter")
      // present() unwraps the Optional, nullable() handles a null filter, and obj() encloses a
      // non-null filter's fields in braces.
      NotificationsFilter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
  }
}
