/*
 * Converts the JSON of a delete-my-ebook-review mutation response to and from typed models. Data
 * reads the deleteMyEbookReview field and passes it through obj() to DeleteMyEbookReview, which
 * reads only the _id key. Both fromJson methods gather values by matching keys against
 * RESPONSE_NAMES and throw NullPointerException through !! if a required key is absent. Both
 * toJson methods write the same keys in the same order.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.DeleteMyEbookReviewMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object DeleteMyEbookReviewMutation_ResponseAdapter {

  object Data : Adapter<DeleteMyEbookReviewMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteMyEbookReviewMutation.Data {
      var _deleteMyEbookReview: DeleteMyEbookReviewMutation.DeleteMyEbookReview? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() enters the nested review object before DeleteMyEbookReview reads its fields and
          // leaves it afterwards.
          0 -> _deleteMyEbookReview = DeleteMyEbookReview.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The review field is required: without the key, !! throws NullPointerException.
      return DeleteMyEbookReviewMutation.Data(
        deleteMyEbookReview = _deleteMyEbookReview!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: DeleteMyEbookReviewMutation.Data) {
      writer.name("deleteMyEbookReview")
      DeleteMyEbookReview.obj().toJson(writer, customScalarAdapters, value.deleteMyEbookReview)
    }

    val RESPONSE_NAMES: List<String> = listOf("deleteMyEbookReview")
  }

  object DeleteMyEbookReview : Adapter<DeleteMyEbookReviewMutation.DeleteMyEbookReview> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        DeleteMyEbookReviewMutation.DeleteMyEbookReview {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // _id is the only field and is required, so a reply without it throws NullPointerException
      // at !!.
      return DeleteMyEbookReviewMutation.DeleteMyEbookReview(
        _id = _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: DeleteMyEbookReviewMutation.DeleteMyEbookReview
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
    }

    /**
     * selectName returns 0 for _id, matching the single when branch; any other result ends the
     * loop.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id")
  }
}
