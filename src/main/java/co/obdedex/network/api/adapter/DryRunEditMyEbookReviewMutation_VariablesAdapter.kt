/*
 * Writes the variables of DryRunEditMyEbookReviewMutation: the ebookId string, then the edit input
 * as a nested object. fromJson always throws IllegalStateException.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.DryRunEditMyEbookReviewMutation
import co.obdedex.network.api.type.adapter.DryRunEditMyEbookReviewInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object DryRunEditMyEbookReviewMutation_VariablesAdapter : Adapter<DryRunEditMyEbookReviewMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DryRunEditMyEbookReviewMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DryRunEditMyEbookReviewMutation,
  ) {
    // Both pairs are required and are always written in this order.
    // DryRunEditMyEbookReviewInput_InputAdapter supplies the input's fields, which obj() wraps in
    // their own object under "input".
    writer.name("ebookId")
    StringAdapter.toJson(writer, customScalarAdapters, value.ebookId)
    writer.name("input")
    DryRunEditMyEbookReviewInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
