/*
 * Converts NotificationClickActionUserTab to and from JSON. Reading passes one string to
 * safeValueOf, and writing emits the value's rawValue string.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.NotificationClickActionUserTab
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object NotificationClickActionUserTab_ResponseAdapter : Adapter<NotificationClickActionUserTab> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationClickActionUserTab {
    // The !! raises NullPointerException on a null result from nextString.
    val rawValue = reader.nextString()!!
    return NotificationClickActionUserTab.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NotificationClickActionUserTab,
  ) {
    writer.value(value.rawValue)
  }
}
