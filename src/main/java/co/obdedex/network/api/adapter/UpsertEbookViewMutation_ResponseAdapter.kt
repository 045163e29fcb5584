/*
 * Converts the upsert-ebook-view mutation's JSON response into UpsertEbookViewMutation objects and
 * back. Data reads the single upsertEbookView field and passes its nested object, through obj(),
 * to UpsertEbookView, which reads one required boolean, success. Neither adapter keeps state
 * between calls.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.UpsertEbookViewMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object UpsertEbookViewMutation_ResponseAdapter {
  /**
   * @link UpsertEbookViewMutation.Data
   */
  public object Data : Adapter<UpsertEbookViewMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("upsertEbookView")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpsertEbookViewMutation.Data {
      var upsertEbookView: UpsertEbookViewMutation.UpsertEbookView? = null

      // Loops until selectName returns -1 at the end of the object; the reader skips any field
      // other than upsertEbookView, so it never reaches a branch.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> upsertEbookView = UpsertEbookView.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the response has no upsertEbookView, the variable is still null here, and !! throws
      // NullPointerException.
      return UpsertEbookViewMutation.Data(
        upsertEbookView = upsertEbookView!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpsertEbookViewMutation.Data,
    ) {
      writer.name("upsertEbookView")
      UpsertEbookView.obj().toJson(writer, customScalarAdapters, value.upsertEbookView)
    }
  }

  /**
   * @link UpsertEbookViewMutation.UpsertEbookView
   */
  public object UpsertEbookView : Adapter<UpsertEbookViewMutation.UpsertEbookView> {
    public val RESPONSE_NAMES: List<String> = listOf("success")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UpsertEbookViewMutation.UpsertEbookView {
      var success: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // success is read with the non-nullable BooleanAdapter, and the !! below rejects a
          // missing field, so a built object always holds true or false.
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return UpsertEbookViewMutation.UpsertEbookView(
        success = success!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UpsertEbookViewMutation.UpsertEbookView,
    ) {
      // Writes the same name that fromJson selects, so fromJson can read back what toJson
      // produces.
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
