/*
 * Writes GetRemainingReviewEbookQuery's only variable, a filter that may be absent or null, into
 * the JSON object open on the writer. Deserialization is refused.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetRemainingReviewEbookQuery
import co.obdedex.network.api.type.adapter.RemainingEbookReviewsFilter_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object GetRemainingReviewEbookQuery_VariablesAdapter : Adapter<GetRemainingReviewEbookQuery> {
  /**
   * Variables are write-only, so this throws IllegalStateException on every call.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetRemainingReviewEbookQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetRemainingReviewEbookQuery,
  ) {
    // An Absent filter produces no output at all, which differs from sending an explicit null.
    if (value.filter is Optional.Present) {
      writer.name("filter")
      // Present(null) passes through nullable() and is written as "filter": null. A non-null
      // filter is written as a nested object through obj().
      RemainingEbookReviewsFilter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
  }
}
