/*
 * Converts the JSON response of the delete-reply mutation into
 * DeleteMyEbookReviewReplyMutation.Data and back, using Apollo's Adapter interface. Data reads its
 * single top-level field and passes the nested object to DeleteMyEbookReviewReply through obj().
 * That nested adapter holds only an _id string. Reading and writing mirror each other, so the
 * names in each RESPONSE_NAMES must match the names that toJson writes.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.DeleteMyEbookReviewReplyMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object DeleteMyEbookReviewReplyMutation_ResponseAdapter {
  object Data : Adapter<DeleteMyEbookReviewReplyMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("deleteMyEbookReviewReply")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteMyEbookReviewReplyMutation.Data {
      var _deleteMyEbookReviewReply: DeleteMyEbookReviewReplyMutation.DeleteMyEbookReviewReply? = null
      while(true) {
        // selectName gives the position of the current key in RESPONSE_NAMES, so index 0 is the
        // reply object. Any other result ends the loop, and a repeated key overwrites the earlier
        // value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deleteMyEbookReviewReply = DeleteMyEbookReviewReply.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response never held deleteMyEbookReviewReply, the !! throws a NullPointerException
      // instead of building Data.
      return DeleteMyEbookReviewReplyMutation.Data(
        deleteMyEbookReviewReply = _deleteMyEbookReviewReply!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteMyEbookReviewReplyMutation.Data) {
      // Only the name and its value are written here; this method does not write the braces of the
      // enclosing object.
      writer.name("deleteMyEbookReviewReply")
      DeleteMyEbookReviewReply.obj().toJson(writer, customScalarAdapters, value.deleteMyEbookReviewReply)
    }
  }

  object DeleteMyEbookReviewReply : Adapter<DeleteMyEbookReviewReplyMutation.DeleteMyEbookReviewReply> {
    val RESPONSE_NAMES: List<String> = listOf("_id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteMyEbookReviewReplyMutation.DeleteMyEbookReviewReply {
      var __id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteMyEbookReviewReplyMutation.DeleteMyEbookReviewReply(
        _id = __id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteMyEbookReviewReplyMutation.DeleteMyEbookReviewReply) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
    }
  }
}
