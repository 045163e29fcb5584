/*
 * Writes the variables of EditMyEbookReviewReplyMutation: the ebookReviewId string, then the reply
 * edit input as a nested object. fromJson always throws because variables are never read.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.EditMyEbookReviewReplyMutation
import co.obdedex.network.api.type.adapter.EditMyEbookReviewReplyInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object EditMyEbookReviewReplyMutation_VariablesAdapter : Adapter<EditMyEbookReviewReplyMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditMyEbookReviewReplyMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EditMyEbookReviewReplyMutation,
  ) {
    // Both pairs are written on every call, ebookReviewId first. obj() nests the fields from
    // EditMyEbookReviewReplyInput_InputAdapter under "input".
    writer.name("ebookReviewId")
    StringAdapter.toJson(writer, customScalarAdapters, value.ebookReviewId)
    writer.name("input")
    EditMyEbookReviewReplyInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
