/*
 * Writes the input variable of AddEbookToLibraryMutation as a nested JSON object. Reading
 * variables back throws.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.AddEbookToLibraryMutation
import co.obdedex.network.api.type.adapter.AddEbookToLibraryInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object AddEbookToLibraryMutation_VariablesAdapter : Adapter<AddEbookToLibraryMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddEbookToLibraryMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddEbookToLibraryMutation,
  ) {
    writer.name("input")
    // obj() wraps the input adapter so its fields are written inside their own object under the
    // "input" name.
    AddEbookToLibraryInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
