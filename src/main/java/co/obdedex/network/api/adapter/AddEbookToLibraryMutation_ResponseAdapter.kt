/*
 * Turns the JSON reply of AddEbookToLibraryMutation into Kotlin objects and back again. Data reads
 * the top-level `addEbookToLibrary` object and passes it, wrapped by obj(), to the
 * AddEbookToLibrary adapter. That adapter reads one string, `ebookId`, through StringAdapter.
 * toJson mirrors this by writing each name and then delegating the value to the same adapters.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.AddEbookToLibraryMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object AddEbookToLibraryMutation_ResponseAdapter {
  public object Data : Adapter<AddEbookToLibraryMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("addEbookToLibrary")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddEbookToLibraryMutation.Data {
      var _addEbookToLibrary: AddEbookToLibraryMutation.AddEbookToLibrary? = null
      // Reading continues while selectName matches index 0, `addEbookToLibrary`, and stops on any
      // other result. A duplicate key keeps only the last value read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _addEbookToLibrary =
              AddEbookToLibrary.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // `!!` makes a reply without `addEbookToLibrary` fail with a NullPointerException instead of
      // building a Data with a null field.
      return AddEbookToLibraryMutation.Data(
        addEbookToLibrary = _addEbookToLibrary!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddEbookToLibraryMutation.Data,
    ) {
      writer.name("addEbookToLibrary")
      AddEbookToLibrary.obj().toJson(writer, customScalarAdapters,
          value.addEbookToLibrary)
    }
  }

  public object AddEbookToLibrary : Adapter<AddEbookToLibraryMutation.AddEbookToLibrary> {
    public val RESPONSE_NAMES: List<String> = listOf("ebookId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AddEbookToLibraryMutation.AddEbookToLibrary {
      var _ebookId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter yields the JSON string as is; an empty string is kept and passes the
          // later null check.
          0 -> _ebookId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only a missing `ebookId` key leaves `_ebookId` null, and then `!!` throws.
      return AddEbookToLibraryMutation.AddEbookToLibrary(
        ebookId = _ebookId!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AddEbookToLibraryMutation.AddEbookToLibrary,
    ) {
      writer.name("ebookId")
      StringAdapter.toJson(writer, customScalarAdapters, value.ebookId)
    }
  }
}
