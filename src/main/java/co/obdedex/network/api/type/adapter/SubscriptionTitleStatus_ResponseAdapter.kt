/*
 * Reads and writes SubscriptionTitleStatus as a JSON string token.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.SubscriptionTitleStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SubscriptionTitleStatus_ResponseAdapter : Adapter<SubscriptionTitleStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionTitleStatus {
    // A null from nextString fails on the !!. Otherwise safeValueOf maps the string to the enum.
    val rawValue = reader.nextString()!!
    return SubscriptionTitleStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubscriptionTitleStatus,
  ) {
    // Writes rawValue as a JSON string.
    writer.value(value.rawValue)
  }
}
