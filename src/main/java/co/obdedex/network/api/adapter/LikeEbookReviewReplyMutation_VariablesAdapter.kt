/*
 * Writes LikeEbookReviewReplyMutation's one variable, the "ebookReviewReplyId" string, into a JSON
 * object that the caller has already opened. Reading the variables back is refused.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.LikeEbookReviewReplyMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object LikeEbookReviewReplyMutation_VariablesAdapter : Adapter<LikeEbookReviewReplyMutation> {
  /**
   * Always throws IllegalStateException, since these variables are never parsed.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LikeEbookReviewReplyMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LikeEbookReviewReplyMutation,
  ) {
    // Only the key and its string value are written. No braces are added, so the caller must
    // supply the enclosing object.
    writer.name("ebookReviewReplyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.ebookReviewReplyId)
  }
}
