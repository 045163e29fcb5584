/*
 * Converts ProductSetStatus to and from a JSON string. Decoding goes through safeValueOf, and
 * encoding writes rawValue.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.ProductSetStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ProductSetStatus_ResponseAdapter : Adapter<ProductSetStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductSetStatus {
    // A null result from the reader raises NullPointerException via !!.
    val rawValue = reader.nextString()!!
    return ProductSetStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductSetStatus,
  ) {
    writer.value(value.rawValue)
  }
}
