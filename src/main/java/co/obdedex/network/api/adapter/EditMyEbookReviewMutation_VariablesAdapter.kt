/*
 * Writes the variables of EditMyEbookReviewMutation: the ebookId string, then the edit input as a
 * nested object. fromJson always throws IllegalStateException.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.EditMyEbookReviewMutation
import co.obdedex.network.api.type.adapter.EditMyEbookReviewInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object EditMyEbookReviewMutation_VariablesAdapter : Adapter<EditMyEbookReviewMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditMyEbookReviewMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EditMyEbookReviewMutation,
  ) {
    // Both variables are required and are always written in this order. obj() wraps the fields
    // from EditMyEbookReviewInput_InputAdapter in their own object under "input".
    writer.name("ebookId")
    StringAdapter.toJson(writer, customScalarAdapters, value.ebookId)
    writer.name("input")
    EditMyEbookReviewInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
