/*
 * Maps ProductSetsSortBy between enum and JSON string. It reads with safeValueOf and writes
 * rawValue.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.ProductSetsSortBy
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ProductSetsSortBy_ResponseAdapter : Adapter<ProductSetsSortBy> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductSetsSortBy {
    // If nextString returns null, the !! throws NullPointerException.
    val rawValue = reader.nextString()!!
    return ProductSetsSortBy.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductSetsSortBy,
  ) {
    writer.value(value.rawValue)
  }
}
