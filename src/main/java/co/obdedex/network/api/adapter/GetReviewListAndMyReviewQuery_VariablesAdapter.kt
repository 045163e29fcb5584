/*
 * Writes GetReviewListAndMyReviewQuery's variables: ebookId is always written as a string, then
 * filter as a nested object only when supplied. Reading variables throws.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetReviewListAndMyReviewQuery
import co.obdedex.network.api.type.adapter.EbookReviewsFilter_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object GetReviewListAndMyReviewQuery_VariablesAdapter : Adapter<GetReviewListAndMyReviewQuery> {
  /**
   * This adapter never parses variables, so any read fails.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReviewListAndMyReviewQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetReviewListAndMyReviewQuery,
  ) {
    // ebookId is required, so it is written first on every call.
    writer.name("ebookId")
    StringAdapter.toJson(writer, customScalarAdapters, value.ebookId)
    // With filter Absent, the output holds ebookId alone. With filter Present, "filter" follows
    // ebookId.
    if (value.filter is Optional.Present) {
      writer.name("filter")
      // There is no nullable() here. present() unwraps the Optional, and obj() writes the filter's
      // fields inside their own braces.
      EbookReviewsFilter_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.filter)
    }
  }
}
