/*
 * Converts PaymentStatus to and from a JSON string. Decoding uses safeValueOf, and encoding writes
 * rawValue.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.PaymentStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PaymentStatus_ResponseAdapter : Adapter<PaymentStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentStatus {
    // The !! throws NullPointerException if the reader returns null.
    val rawValue = reader.nextString()!!
    return PaymentStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentStatus,
  ) {
    writer.value(value.rawValue)
  }
}
