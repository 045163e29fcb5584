/*
 * Writes an AddEbookToLibraryInput as JSON fields for a request; it is write-only, because reading
 * one back throws.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.AddEbookToLibraryInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object AddEbookToLibraryInput_InputAdapter : Adapter<AddEbookToLibraryInput> {
  /**
   * Throws IllegalStateException on any attempt to read this type from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddEbookToLibraryInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddEbookToLibraryInput,
  ) {
    // Emits only the name/value pair, so the caller must already have opened the enclosing JSON
    // object and must close it afterwards.
    writer.name("ebookId")
    StringAdapter.toJson(writer, customScalarAdapters, value.ebookId)
  }
}
