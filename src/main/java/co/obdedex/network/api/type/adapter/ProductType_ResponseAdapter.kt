/*
 * Maps ProductType between its enum form and a JSON string. The purchase transaction filter
 * adapter uses its toJson to write productType.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.ProductType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ProductType_ResponseAdapter : Adapter<ProductType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductType {
    // A null string from the reader fails here with NullPointerException because of !!.
    val rawValue = reader.nextString()!!
    return ProductType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductType,
  ) {
    writer.value(value.rawValue)
  }
}
