/*
 * Maps ProductSetRelation between its enum form and a JSON string. Reading resolves the string
 * through safeValueOf, and writing emits rawValue.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.ProductSetRelation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ProductSetRelation_ResponseAdapter : Adapter<ProductSetRelation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductSetRelation {
    // The !! makes a null from nextString fail with NullPointerException.
    val rawValue = reader.nextString()!!
    return ProductSetRelation.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductSetRelation,
  ) {
    writer.value(value.rawValue)
  }
}
