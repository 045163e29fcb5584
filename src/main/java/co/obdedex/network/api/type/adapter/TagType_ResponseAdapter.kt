/*
 * Maps TagType to and from its JSON string, using safeValueOf on input.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.TagType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object TagType_ResponseAdapter : Adapter<TagType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TagType {
    // The !! rejects a null from nextString before the string is mapped.
    val rawValue = reader.nextString()!!
    return TagType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TagType,
  ) {
    // Writes rawValue as a JSON string.
    writer.value(value.rawValue)
  }
}
