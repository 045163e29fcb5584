/*
 * Writes a DryRunEditMyEbookReviewReplyInput as one required review string inside a JSON object
 * the caller opens and closes; fromJson always throws.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.DryRunEditMyEbookReviewReplyInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object DryRunEditMyEbookReviewReplyInput_InputAdapter : Adapter<DryRunEditMyEbookReviewReplyInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DryRunEditMyEbookReviewReplyInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DryRunEditMyEbookReviewReplyInput,
  ) {
    // There is no presence check, because review is non-null in the data class and so is written
    // on every call.
    writer.name("review")
    StringAdapter.toJson(writer, customScalarAdapters, value.review)
  }
}
