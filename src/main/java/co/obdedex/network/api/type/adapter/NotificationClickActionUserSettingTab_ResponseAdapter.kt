/*
 * Maps NotificationClickActionUserSettingTab between its enum form and a JSON string. The string
 * read is resolved with safeValueOf, and the enum's rawValue is written back, keeping both
 * directions on one string form.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.NotificationClickActionUserSettingTab
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object NotificationClickActionUserSettingTab_ResponseAdapter : Adapter<NotificationClickActionUserSettingTab> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NotificationClickActionUserSettingTab {
    // If nextString yields null, the !! throws NullPointerException.
    val rawValue = reader.nextString()!!
    return NotificationClickActionUserSettingTab.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NotificationClickActionUserSettingTab,
  ) {
    writer.value(value.rawValue)
  }
}
