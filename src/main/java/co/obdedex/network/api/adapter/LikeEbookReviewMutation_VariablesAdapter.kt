/*
 * Writes LikeEbookReviewMutation's only variable, the "ebookReviewId" string, into the caller's
 * open JSON object. Deserialization is not supported.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.LikeEbookReviewMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object LikeEbookReviewMutation_VariablesAdapter : Adapter<LikeEbookReviewMutation> {
  /**
   * Throws unconditionally, because mutation variables only travel outward.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LikeEbookReviewMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LikeEbookReviewMutation,
  ) {
    // Emits just a name/value pair, so the caller must have begun the enclosing object and must
    // end it afterwards.
    writer.name("ebookReviewId")
    StringAdapter.toJson(writer, customScalarAdapters, value.ebookReviewId)
  }
}
