/*
 * Converts PaymentServiceProvider to and from a JSON string. fromJson resolves the string read
 * through safeValueOf, and toJson writes rawValue.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.PaymentServiceProvider
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PaymentServiceProvider_ResponseAdapter : Adapter<PaymentServiceProvider> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentServiceProvider {
    // The !! turns a null from nextString into a NullPointerException.
    val rawValue = reader.nextString()!!
    return PaymentServiceProvider.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentServiceProvider,
  ) {
    writer.value(value.rawValue)
  }
}
