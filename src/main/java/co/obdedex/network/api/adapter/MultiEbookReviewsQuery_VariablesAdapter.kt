/*
 * Writes MultiEbookReviewsQuery's "ebookReviewIds" variable as a JSON array of strings into the
 * caller's open object. Deserialization is refused.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.MultiEbookReviewsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

public object MultiEbookReviewsQuery_VariablesAdapter : Adapter<MultiEbookReviewsQuery> {
  /**
   * Always throws IllegalStateException, since these variables are never parsed.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MultiEbookReviewsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MultiEbookReviewsQuery,
  ) {
    // list() writes a JSON array and applies StringAdapter to each element in order. For example,
    // ["a", "b"] becomes "ebookReviewIds": ["a","b"], and an empty list becomes [].
    writer.name("ebookReviewIds")
    StringAdapter.list().toJson(writer, customScalarAdapters, value.ebookReviewIds)
  }
}
