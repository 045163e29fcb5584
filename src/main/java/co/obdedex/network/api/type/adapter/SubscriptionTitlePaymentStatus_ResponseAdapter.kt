/*
 * Maps SubscriptionTitlePaymentStatus to and from the JSON string form used in responses and
 * variables.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.SubscriptionTitlePaymentStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SubscriptionTitlePaymentStatus_ResponseAdapter : Adapter<SubscriptionTitlePaymentStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionTitlePaymentStatus {
    // Reads one string token. A null from nextString throws on the !!, and any other string is
    // resolved by safeValueOf.
    val rawValue = reader.nextString()!!
    return SubscriptionTitlePaymentStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SubscriptionTitlePaymentStatus,
  ) {
    // Emits rawValue, which is the same form fromJson reads.
    writer.value(value.rawValue)
  }
}
