/*
 * Converts the JSON response of UnlikeEbookReviewReplyMutation into its Data object and back. Data
 * reads its single "unlikeEbookReviewReply" key and hands the nested object to the
 * UnlikeEbookReviewReply adapter, which reads only "_id". toJson walks the same path in the other
 * direction. Both adapters are stateless singletons. Each nested adapter is wrapped with obj(),
 * which opens and closes the JSON object around the field loop.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.UnlikeEbookReviewReplyMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "LocalVariableType")
object UnlikeEbookReviewReplyMutation_ResponseAdapter {
  object Data : Adapter<UnlikeEbookReviewReplyMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "unlikeEbookReviewReply"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnlikeEbookReviewReplyMutation.Data {
      var _unlikeEbookReviewReply: UnlikeEbookReviewReplyMutation.UnlikeEbookReviewReply? = null
      while (true) {
        // Loops over the keys of the current object. A result of 0 means the key matched
        // RESPONSE_NAMES[0], and any other result ends the loop, so the position of the key in the
        // response does not matter.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _unlikeEbookReviewReply = UnlikeEbookReviewReply.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // The !! throws NullPointerException when the response lacked the key, so every parsed Data
      // carries a reply object.
      return UnlikeEbookReviewReplyMutation.Data(
        unlikeEbookReviewReply = _unlikeEbookReviewReply!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        UnlikeEbookReviewReplyMutation.Data) {
      writer.name("unlikeEbookReviewReply")
      UnlikeEbookReviewReply.obj().toJson(writer, customScalarAdapters,
          value.unlikeEbookReviewReply)
    }
  }

  object UnlikeEbookReviewReply : Adapter<UnlikeEbookReviewReplyMutation.UnlikeEbookReviewReply> {
    val RESPONSE_NAMES: List<String> = listOf(
        "_id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UnlikeEbookReviewReplyMutation.UnlikeEbookReviewReply {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "_id" likewise makes !! throw. For {"_id":"r1"} the result is
      // UnlikeEbookReviewReply(_id = "r1").
      return UnlikeEbookReviewReplyMutation.UnlikeEbookReviewReply(
        _id = _id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        UnlikeEbookReviewReplyMutation.UnlikeEbookReviewReply) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
    }
  }
}
