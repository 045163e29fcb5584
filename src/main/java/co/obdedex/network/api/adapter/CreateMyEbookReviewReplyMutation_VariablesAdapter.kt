/*
 * Writes the variables of CreateMyEbookReviewReplyMutation: the ebookReviewId string followed by
 * the reply input as a nested object. fromJson always throws IllegalStateException.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.CreateMyEbookReviewReplyMutation
import co.obdedex.network.api.type.adapter.CreateMyEbookReviewReplyInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object CreateMyEbookReviewReplyMutation_VariablesAdapter : Adapter<CreateMyEbookReviewReplyMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMyEbookReviewReplyMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateMyEbookReviewReplyMutation,
  ) {
    // The first key here is ebookReviewId, unlike the ebookId used by the review mutation. Both
    // pairs are written on every call.
    writer.name("ebookReviewId")
    StringAdapter.toJson(writer, customScalarAdapters, value.ebookReviewId)
    // obj() puts the fields from CreateMyEbookReviewReplyInput_InputAdapter in their own object
    // under "input".
    writer.name("input")
    CreateMyEbookReviewReplyInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
