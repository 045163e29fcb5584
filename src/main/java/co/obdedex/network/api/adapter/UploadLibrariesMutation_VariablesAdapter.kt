/*
 * Writes the "input" variable of UploadLibrariesMutation as a JSON array of library objects. Each
 * element is written by the library input adapter.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.UploadLibrariesMutation
import co.obdedex.network.api.type.adapter.UploadLibraryV2Input_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

public object UploadLibrariesMutation_VariablesAdapter : Adapter<UploadLibrariesMutation> {
  /**
   * Write-only adapter: every call throws an IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadLibrariesMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UploadLibrariesMutation,
  ) {
    writer.name("input")
    // obj() makes each element a nested object, and list() wraps all of them in one array. Three
    // libraries give three objects in the same order, and an empty list gives [].
    UploadLibraryV2Input_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.input)
  }
}
