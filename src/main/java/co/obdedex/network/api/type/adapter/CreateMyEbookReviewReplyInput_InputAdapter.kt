/*
 * Serializes a CreateMyEbookReviewReplyInput as its single required review field. fromJson throws,
 * so the type is never parsed from a response.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.CreateMyEbookReviewReplyInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CreateMyEbookReviewReplyInput_InputAdapter : Adapter<CreateMyEbookReviewReplyInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMyEbookReviewReplyInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateMyEbookReviewReplyInput,
  ) {
    // Example: review = "Thanks" writes "review":"Thanks" inside the object the caller has already
    // begun.
    writer.name("review")
    StringAdapter.toJson(writer, customScalarAdapters, value.review)
  }
}
