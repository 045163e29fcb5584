/*
 * Converts the upload-libraries mutation's JSON response into UploadLibrariesMutation objects and
 * back. Data reads a top-level array and hands each element to UploadLibrariesV2, which passes its
 * nested ebook object to Ebook, so parsing runs from the outside in. The list() and obj() wrappers
 * open and close arrays and nested objects; the adapters themselves only read or write fields.
 * Each fromJson keeps its partial values in local variables, so the singletons share no state.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.UploadLibrariesMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object UploadLibrariesMutation_ResponseAdapter {
  /**
   * @link UploadLibrariesMutation.Data
   */
  public object Data : Adapter<UploadLibrariesMutation.Data> {
    /**
     * The position of each name here is the number its when branch in fromJson matches, so adding
     * or reordering names means renumbering those branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("uploadLibrariesV2")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UploadLibrariesMutation.Data {
      var uploadLibrariesV2: List<UploadLibrariesMutation.UploadLibrariesV2>? = null

      // selectName returns the list position of the next recognised field, skipping the value of
      // any field it does not recognise, and returns -1 once the object has no fields left, which
      // ends the loop through else.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() walks the JSON array, and obj() wraps each element so UploadLibrariesV2 reads
          // inside its own object.
          0 -> uploadLibrariesV2 = UploadLibrariesV2.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the response lacks this field, the variable is still null here, and !! throws
      // NullPointerException instead of building a partial Data.
      return UploadLibrariesMutation.Data(
        uploadLibrariesV2 = uploadLibrariesV2!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UploadLibrariesMutation.Data,
    ) {
      writer.name("uploadLibrariesV2")
      // Only the field name and value are written; whichever wrapper or caller invoked this
      // adapter begins and ends the enclosing object.
      UploadLibrariesV2.obj().list().toJson(writer, customScalarAdapters, value.uploadLibrariesV2)
    }
  }

  /**
   * @link UploadLibrariesMutation.Ebook
   */
  public object Ebook : Adapter<UploadLibrariesMutation.Ebook> {
    public val RESPONSE_NAMES: List<String> = listOf("_id")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UploadLibrariesMutation.Ebook {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UploadLibrariesMutation.Ebook(
        _id = _id!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UploadLibrariesMutation.Ebook,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
    }
  }

  /**
   * @link UploadLibrariesMutation.UploadLibrariesV2
   */
  public object UploadLibrariesV2 : Adapter<UploadLibrariesMutation.UploadLibrariesV2> {
    /**
     * Example: for {"ebook":{…},"_id":"a","isDeleted":false}, selectName yields 2, then 0, then 1,
     * then -1, so field order in the response does not matter as long as all three fields appear.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "isDeleted", "ebook")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UploadLibrariesMutation.UploadLibrariesV2 {
      var _id: String? = null
      var isDeleted: Boolean? = null
      var ebook: UploadLibrariesMutation.Ebook? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isDeleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> ebook = Ebook.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UploadLibrariesMutation.UploadLibrariesV2(
        _id = _id!!,
        isDeleted = isDeleted!!,
        ebook = ebook!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UploadLibrariesMutation.UploadLibrariesV2,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("isDeleted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)
      writer.name("ebook")
      Ebook.obj().toJson(writer, customScalarAdapters, value.ebook)
    }
  }
}
