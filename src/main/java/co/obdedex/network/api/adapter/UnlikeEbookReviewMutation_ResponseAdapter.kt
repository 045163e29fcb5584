/*
 * Converts the unlike-ebook-review mutation's response to and from UnlikeEbookReviewMutation
 * values. Data reads the top-level object through UnlikeEbookReview, which keeps only the review's
 * _id string. toJson writes the same two levels back.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.UnlikeEbookReviewMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object UnlikeEbookReviewMutation_ResponseAdapter {
  public object Data : Adapter<UnlikeEbookReviewMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "unlikeEbookReview"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlikeEbookReviewMutation.Data {
      var _unlikeEbookReview: UnlikeEbookReviewMutation.UnlikeEbookReview? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj() enters the nested object before UnlikeEbookReview reads its _id, and leaves it
          // afterwards.
          0 -> _unlikeEbookReview = UnlikeEbookReview.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response lacks "unlikeEbookReview", the !! throws a NullPointerException rather
      // than returning an empty Data.
      return UnlikeEbookReviewMutation.Data(
        unlikeEbookReview = _unlikeEbookReview!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UnlikeEbookReviewMutation.Data,
    ) {
      writer.name("unlikeEbookReview")
      UnlikeEbookReview.obj().toJson(writer, customScalarAdapters,
          value.unlikeEbookReview)
    }
  }

  public object UnlikeEbookReview : Adapter<UnlikeEbookReviewMutation.UnlikeEbookReview> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "_id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlikeEbookReviewMutation.UnlikeEbookReview {
      var __id: String? = null
      // The loop ends at the first selectName result other than 0. If "_id" never appeared, __id
      // is still null and the !! below throws.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UnlikeEbookReviewMutation.UnlikeEbookReview(
        _id = __id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UnlikeEbookReviewMutation.UnlikeEbookReview,
    ) {
      // The enclosing object is begun and ended by the obj() call in Data.toJson, so only the
      // field is written here.
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
    }
  }
}
