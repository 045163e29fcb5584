/*
 * Maps SectionLayoutId to and from its JSON string representation.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.SectionLayoutId
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SectionLayoutId_ResponseAdapter : Adapter<SectionLayoutId> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SectionLayoutId {
    // Reads a single string token. The !! throws if nextString yields null, and any other value
    // goes to safeValueOf.
    val rawValue = reader.nextString()!!
    return SectionLayoutId.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SectionLayoutId,
  ) {
    // Emits rawValue, which is the form fromJson reads.
    writer.value(value.rawValue)
  }
}
