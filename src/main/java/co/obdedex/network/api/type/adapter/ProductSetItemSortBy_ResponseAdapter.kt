/*
 * Converts ProductSetItemSortBy to and from JSON. fromJson resolves one string with safeValueOf,
 * and toJson emits the value's rawValue string.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.ProductSetItemSortBy
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ProductSetItemSortBy_ResponseAdapter : Adapter<ProductSetItemSortBy> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductSetItemSortBy {
    // The !! turns a null read into a NullPointerException.
    val rawValue = reader.nextString()!!
    return ProductSetItemSortBy.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductSetItemSortBy,
  ) {
    writer.value(value.rawValue)
  }
}
