/*
 * Writes the ebookReviewId variable of UnlikeEbookReviewMutation as one JSON string pair, for use
 * inside an object the caller has already opened.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.UnlikeEbookReviewMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UnlikeEbookReviewMutation_VariablesAdapter : Adapter<UnlikeEbookReviewMutation> {
  /**
   * Throws on every call, because variables are serialized into requests and never parsed from
   * responses.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlikeEbookReviewMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UnlikeEbookReviewMutation,
  ) {
    writer.name("ebookReviewId")
    // StringAdapter writes the id as a JSON string. A null cannot reach it because the parameter
    // is a non-null String.
    StringAdapter.toJson(writer, customScalarAdapters, value.ebookReviewId)
  }
}
