/*
 * Writes MyEbookReviewQuery's one variable, the "ebookId" string, into the caller's open JSON
 * object. Reading the variables back is refused.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.MyEbookReviewQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object MyEbookReviewQuery_VariablesAdapter : Adapter<MyEbookReviewQuery> {
  /**
   * Throws IllegalStateException unconditionally, because these variables are write-only.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyEbookReviewQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MyEbookReviewQuery,
  ) {
    // Only the name/value pair is emitted. The caller must supply the surrounding braces.
    writer.name("ebookId")
    StringAdapter.toJson(writer, customScalarAdapters, value.ebookId)
  }
}
