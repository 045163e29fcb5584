/*
 * Reads and writes the JSON response of RemoveEbookToLibraryMutation. The Data adapter picks out
 * the "removeEbookFromLibrary" object and passes it through obj() to the RemoveEbookFromLibrary
 * adapter, which extracts a single required "ebookId" string. Each fromJson fills a nullable local
 * in a name-matching loop, then builds its result.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.RemoveEbookToLibraryMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object RemoveEbookToLibraryMutation_ResponseAdapter {
  /**
   * @link [co.obdedex.network.api.RemoveEbookToLibraryMutation.Data]
   */
  public object Data : Adapter<RemoveEbookToLibraryMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "removeEbookFromLibrary"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveEbookToLibraryMutation.Data {
      var _removeEbookFromLibrary: RemoveEbookToLibraryMutation.RemoveEbookFromLibrary? = null

      // Only index 0 is handled; any other selectName result ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _removeEbookFromLibrary =
              RemoveEbookFromLibrary.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response lacked "removeEbookFromLibrary", the !! throws a NullPointerException
      // rather than returning Data.
      return RemoveEbookToLibraryMutation.Data(
        removeEbookFromLibrary = _removeEbookFromLibrary!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RemoveEbookToLibraryMutation.Data,
    ) {
      writer.name("removeEbookFromLibrary")
      // obj() writes the object around the single ebookId pair written by
      // RemoveEbookFromLibrary.toJson.
      RemoveEbookFromLibrary.obj().toJson(writer, customScalarAdapters,
          value.removeEbookFromLibrary)
    }
  }

  /**
   * @link [co.obdedex.network.api.RemoveEbookToLibraryMutation.RemoveEbookFromLibrary]
   */
  public object RemoveEbookFromLibrary : Adapter<RemoveEbookToLibraryMutation.RemoveEbookFromLibrary>
      {
    public val RESPONSE_NAMES: List<String> = listOf(
      "ebookId"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveEbookToLibraryMutation.RemoveEbookFromLibrary {
      var _ebookId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ebookId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // ebookId is required, so a response without that key throws here instead of building the
      // result.
      return RemoveEbookToLibraryMutation.RemoveEbookFromLibrary(
        ebookId = _ebookId!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RemoveEbookToLibraryMutation.RemoveEbookFromLibrary,
    ) {
      writer.name("ebookId")
      // Writes ebookId as a plain JSON string under the same key that fromJson matches.
      StringAdapter.toJson(writer, customScalarAdapters, value.ebookId)
    }
  }
}
