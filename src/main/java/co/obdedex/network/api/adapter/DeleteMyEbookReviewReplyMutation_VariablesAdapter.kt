/*
 * Writes the ebookReviewId variable of DeleteMyEbookReviewReplyMutation as a JSON string. The
 * adapter only serializes, and fromJson always throws IllegalStateException.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.DeleteMyEbookReviewReplyMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object DeleteMyEbookReviewReplyMutation_VariablesAdapter : Adapter<DeleteMyEbookReviewReplyMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteMyEbookReviewReplyMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteMyEbookReviewReplyMutation,
  ) {
    // Only ebookReviewId is sent, with no separate reply id. It is written unconditionally into
    // the object the caller has open.
    writer.name("ebookReviewId")
    StringAdapter.toJson(writer, customScalarAdapters, value.ebookReviewId)
  }
}
