/*
 * Maps the JSON result of the like-ebook-review-reply mutation onto its Kotlin models and back,
 * with the same two-level shape as the review-like adapters. Data reads the likeEbookReviewReply
 * field and delegates that nested object to the LikeEbookReviewReply adapter, which holds only an
 * _id string. Both levels share one pattern: fromJson fills nullable locals inside a selectName
 * loop, then asserts they were set. toJson writes only name/value pairs and leaves the surrounding
 * braces to whoever calls it.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.LikeEbookReviewReplyMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Response adapters for the types of [LikeEbookReviewReplyMutation].
 */
internal object LikeEbookReviewReplyMutation_ResponseAdapter {
  /**
   * An adapter translating the Data type returned in a GraphQL response to
   * model objects of type [LikeEbookReviewReplyMutation.Data] and vice versa.
   */
  object Data : Adapter<LikeEbookReviewReplyMutation.Data> {
    /**
     * The position of each name here is the branch number used in fromJson below.
     */
    val RESPONSE_NAMES: List<String> = listOf("likeEbookReviewReply")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LikeEbookReviewReplyMutation.Data {
      var likeEbookReviewReply: LikeEbookReviewReplyMutation.LikeEbookReviewReply? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Reading the nested value through obj() lets LikeEbookReviewReply parse it as a
          // separate object; a duplicate key simply replaces the earlier result.
          0 -> likeEbookReviewReply =
              LikeEbookReviewReply.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response lacks likeEbookReviewReply, the local is still null and the !! throws,
      // aborting the parse.
      return LikeEbookReviewReplyMutation.Data(
        likeEbookReviewReply = likeEbookReviewReply!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LikeEbookReviewReplyMutation.Data
    ) {
      writer.name("likeEbookReviewReply")
      LikeEbookReviewReply.obj().toJson(writer, customScalarAdapters, value.likeEbookReviewReply)
    }
  }

  /**
   * An adapter translating the LikeEbookReviewReply type returned in a GraphQL response to
   * model objects of type [LikeEbookReviewReplyMutation.LikeEbookReviewReply] and vice versa.
   */
  object LikeEbookReviewReply : Adapter<LikeEbookReviewReplyMutation.LikeEbookReviewReply> {
    val RESPONSE_NAMES: List<String> = listOf("_id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LikeEbookReviewReplyMutation.LikeEbookReviewReply {
      var _id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"_id":"x9"} returns LikeEbookReviewReply(_id = "x9"); a body without _id reaches
      // the !! with null and throws.
      return LikeEbookReviewReplyMutation.LikeEbookReviewReply(
        _id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LikeEbookReviewReplyMutation.LikeEbookReviewReply
    ) {
      // The key written here must match the RESPONSE_NAMES entry so fromJson can read back what
      // toJson produced.
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
    }
  }
}
