/*
 * Maps ExploreType between its enum form and a JSON string. Decoding goes through safeValueOf, and
 * encoding writes rawValue.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.ExploreType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ExploreType_ResponseAdapter : Adapter<ExploreType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExploreType {
    // The !! means a null string from the reader raises NullPointerException rather than yielding
    // a value.
    val rawValue = reader.nextString()!!
    return ExploreType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExploreType,
  ) {
    writer.value(value.rawValue)
  }
}
