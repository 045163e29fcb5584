/*
 * Writes the single required review string of a review-reply edit into a JSON object that the
 * caller has already opened.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.EditMyEbookReviewReplyInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object EditMyEbookReviewReplyInput_InputAdapter : Adapter<EditMyEbookReviewReplyInput> {
  /**
   * Only writing is supported; decoding this type from a response throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EditMyEbookReviewReplyInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EditMyEbookReviewReplyInput,
  ) {
    // StringAdapter is the non-nullable string adapter, so review is written unconditionally as a
    // JSON string.
    writer.name("review")
    StringAdapter.toJson(writer, customScalarAdapters, value.review)
  }
}
