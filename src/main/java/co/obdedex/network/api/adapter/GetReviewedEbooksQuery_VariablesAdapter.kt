/*
 * Writes GetReviewedEbooksQuery's optional filter as a nested JSON object when it is supplied.
 * Otherwise nothing is written. Parsing throws.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetReviewedEbooksQuery
import co.obdedex.network.api.type.adapter.ReviewedEbookFilter_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object GetReviewedEbooksQuery_VariablesAdapter : Adapter<GetReviewedEbooksQuery> {
  /**
   * Variables are only sent, never read, so this always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReviewedEbooksQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetReviewedEbooksQuery,
  ) {
    // Only Present reaches the writer. Absent leaves the variables object empty.
    if (value.filter is Optional.Present) {
      writer.name("filter")
      // present() unwraps the value, and obj() makes the filter adapter open and close its own
      // JSON object under the "filter" key.
      ReviewedEbookFilter_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.filter)
    }
  }
}
