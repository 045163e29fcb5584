/*
 * Writes the variables of AddFreeEbookToLibraryMutation, which are one input object handed to
 * AddFreeEbookToLibraryInput_InputAdapter. fromJson always throws because variables are never
 * read.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.AddFreeEbookToLibraryMutation
import co.obdedex.network.api.type.adapter.AddFreeEbookToLibraryInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object AddFreeEbookToLibraryMutation_VariablesAdapter : Adapter<AddFreeEbookToLibraryMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddFreeEbookToLibraryMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddFreeEbookToLibraryMutation,
  ) {
    writer.name("input")
    // obj() wraps the input adapter so its fields land in their own nested JSON object under
    // "input", rather than beside the key.
    AddFreeEbookToLibraryInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
