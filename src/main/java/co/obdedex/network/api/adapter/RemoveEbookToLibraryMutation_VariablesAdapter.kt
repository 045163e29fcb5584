/*
 * Writes the "input" variable of RemoveEbookToLibraryMutation. The nested object is handed to the
 * library-removal input adapter, and this object adds only the key around it.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.RemoveEbookToLibraryMutation
import co.obdedex.network.api.type.adapter.RemoveEbookFromLibraryInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object RemoveEbookToLibraryMutation_VariablesAdapter : Adapter<RemoveEbookToLibraryMutation> {
  /**
   * Variables are output-only here, so an IllegalStateException is thrown on every read attempt.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveEbookToLibraryMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RemoveEbookToLibraryMutation,
  ) {
    // Writes the key into the object the caller has already begun. The value must follow
    // immediately.
    writer.name("input")
    // obj() makes the input's fields appear as a nested JSON object; without it, the fields would
    // be written with no object around them under "input".
    RemoveEbookFromLibraryInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
