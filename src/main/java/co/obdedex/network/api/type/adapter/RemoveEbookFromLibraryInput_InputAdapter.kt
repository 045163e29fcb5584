/*
 * Serializes RemoveEbookFromLibraryInput as a single required ebookId string. Reading it from JSON
 * always throws.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.RemoveEbookFromLibraryInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object RemoveEbookFromLibraryInput_InputAdapter : Adapter<RemoveEbookFromLibraryInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveEbookFromLibraryInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RemoveEbookFromLibraryInput,
  ) {
    // ebookId is not optional, so the key is written on every call. The caller must open and close
    // the enclosing object around this method.
    writer.name("ebookId")
    StringAdapter.toJson(writer, customScalarAdapters, value.ebookId)
  }
}
