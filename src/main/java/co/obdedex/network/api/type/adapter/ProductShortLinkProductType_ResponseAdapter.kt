/*
 * Converts ProductShortLinkProductType to and from JSON. Reading resolves one string via
 * safeValueOf, and writing emits rawValue; GenerateProductShortLinkInput's adapter uses this
 * writer for its productType field.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.ProductShortLinkProductType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ProductShortLinkProductType_ResponseAdapter : Adapter<ProductShortLinkProductType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductShortLinkProductType {
    // The !! throws NullPointerException when the reader yields null.
    val rawValue = reader.nextString()!!
    return ProductShortLinkProductType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductShortLinkProductType,
  ) {
    writer.value(value.rawValue)
  }
}
