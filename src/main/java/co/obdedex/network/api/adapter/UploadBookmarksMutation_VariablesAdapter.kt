/*
 * Writes the "input" variable of UploadBookmarksMutation as a JSON array of objects. Each element
 * goes through the bookmark input adapter.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.UploadBookmarksMutation
import co.obdedex.network.api.type.adapter.UploadBookmarkInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

public object UploadBookmarksMutation_VariablesAdapter : Adapter<UploadBookmarksMutation> {
  /**
   * Variables are never decoded, so every read attempt fails with an IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UploadBookmarksMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UploadBookmarksMutation,
  ) {
    writer.name("input")
    // The wrappers apply from the inside out. obj() wraps each bookmark in its own object, and
    // list() writes the surrounding array. Two bookmarks give [{...},{...}], and an empty list
    // gives [].
    UploadBookmarkInput_InputAdapter.obj().list().toJson(writer, customScalarAdapters, value.input)
  }
}
