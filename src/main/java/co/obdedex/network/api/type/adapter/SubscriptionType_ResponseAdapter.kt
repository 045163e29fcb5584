/*
 * Converts SubscriptionType between the enum and its JSON string form.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.SubscriptionType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SubscriptionType_ResponseAdapter : Adapter<SubscriptionType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionType {
    // The !! makes a null from nextString throw here, so safeValueOf only ever receives a real
    // string.
    val rawValue = reader.nextString()!!
    return SubscriptionType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubscriptionType,
  ) {
    // Output is rawValue as a JSON string.
    writer.value(value.rawValue)
  }
}
