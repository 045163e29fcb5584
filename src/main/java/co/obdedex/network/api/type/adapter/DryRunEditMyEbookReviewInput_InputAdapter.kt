/*
 * Writes a DryRunEditMyEbookReviewInput in which both content and rating are optional, so the
 * output can contain no fields at all. Reading this type throws IllegalStateException.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.DryRunEditMyEbookReviewInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object DryRunEditMyEbookReviewInput_InputAdapter : Adapter<DryRunEditMyEbookReviewInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DryRunEditMyEbookReviewInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DryRunEditMyEbookReviewInput,
  ) {
    // Each field is written only if it is Present; e.g. content Absent with rating Present(3.0)
    // yields just "rating":3.0.
    if (value.content is Optional.Present) {
      writer.name("content")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.content)
    }

    if (value.rating is Optional.Present) {
      writer.name("rating")
      // Present(null) writes "rating":null, unlike Absent, which omits the key.
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.rating)
    }
  }
}
