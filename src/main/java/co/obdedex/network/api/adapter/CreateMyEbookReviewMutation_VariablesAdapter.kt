/*
 * Writes the variables of CreateMyEbookReviewMutation: the ebookId string, then the review input
 * as a nested object. fromJson always throws because variables only travel outward.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.CreateMyEbookReviewMutation
import co.obdedex.network.api.type.adapter.CreateMyEbookReviewInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object CreateMyEbookReviewMutation_VariablesAdapter : Adapter<CreateMyEbookReviewMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMyEbookReviewMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateMyEbookReviewMutation,
  ) {
    // Both variables are required and are written in this fixed order.
    // CreateMyEbookReviewInput_InputAdapter produces the input's own fields, which obj() wraps in
    // a nested object.
    writer.name("ebookId")
    StringAdapter.toJson(writer, customScalarAdapters, value.ebookId)
    writer.name("input")
    CreateMyEbookReviewInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
