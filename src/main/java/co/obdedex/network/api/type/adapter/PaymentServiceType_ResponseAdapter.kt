/*
 * Maps PaymentServiceType between its enum form and JSON. Reading goes through safeValueOf on one
 * string, and writing emits rawValue.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.PaymentServiceType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PaymentServiceType_ResponseAdapter : Adapter<PaymentServiceType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentServiceType {
    // A null result from nextString raises NullPointerException via !!.
    val rawValue = reader.nextString()!!
    return PaymentServiceType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentServiceType,
  ) {
    writer.value(value.rawValue)
  }
}
