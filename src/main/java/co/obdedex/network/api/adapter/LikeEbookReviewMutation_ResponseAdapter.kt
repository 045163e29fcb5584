/*
 * Converts the JSON result of the like-ebook-review mutation to and from its Kotlin models in two
 * levels. Data reads the single likeEbookReview field and hands that nested object to the
 * LikeEbookReview adapter, which reads its _id string. Reading accepts the keys in any order and
 * throws if a required one is absent. Writing emits the same keys in a fixed order but never opens
 * or closes the outer object, so the caller must supply those braces.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.LikeEbookReviewMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Response adapters for the types of [LikeEbookReviewMutation].
 */
internal object LikeEbookReviewMutation_ResponseAdapter {
  /**
   * An adapter translating the Data type returned in a GraphQL response to
   * model objects of type [LikeEbookReviewMutation.Data] and vice versa.
   */
  object Data : Adapter<LikeEbookReviewMutation.Data> {
    /**
     * selectName answers with a position in this list, so the 0 branch in fromJson stands for
     * likeEbookReview; reordering the list without changing the branches would misread fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("likeEbookReview")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LikeEbookReviewMutation.Data {
      var likeEbookReview: LikeEbookReviewMutation.LikeEbookReview? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so the value is handled as its own JSON object; if the
          // key appears twice, the later value overwrites the earlier one.
          0 -> likeEbookReview =
              LikeEbookReview.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws a NullPointerException when the loop ended without seeing likeEbookReview,
      // so a missing field fails the whole parse instead of giving a partial Data.
      return LikeEbookReviewMutation.Data(
        likeEbookReview = likeEbookReview!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LikeEbookReviewMutation.Data
    ) {
      writer.name("likeEbookReview")
      LikeEbookReview.obj().toJson(writer, customScalarAdapters, value.likeEbookReview)
    }
  }

  /**
   * An adapter translating the LikeEbookReview type returned in a GraphQL response to
   * model objects of type [LikeEbookReviewMutation.LikeEbookReview] and vice versa.
   */
  object LikeEbookReview : Adapter<LikeEbookReviewMutation.LikeEbookReview> {
    val RESPONSE_NAMES: List<String> = listOf("_id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        LikeEbookReviewMutation.LikeEbookReview {
      var _id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: for {"_id":"r1"} selectName yields 0, then the loop ends and LikeEbookReview(_id
      // = "r1") is returned; for {} the variable is still null and the !! throws.
      return LikeEbookReviewMutation.LikeEbookReview(
        _id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: LikeEbookReviewMutation.LikeEbookReview
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
    }
  }
}
