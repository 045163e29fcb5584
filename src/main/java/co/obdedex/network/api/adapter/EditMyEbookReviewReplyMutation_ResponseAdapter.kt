/*
 * Converts the JSON response of EditMyEbookReviewReplyMutation into its Data class and back. Data
 * reads the single top-level field and passes the nested object to EditMyEbookReviewReply, which
 * reads only the _id string. Both adapters rely on obj() to open and close the nested JSON object
 * around them.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.EditMyEbookReviewReplyMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object EditMyEbookReviewReplyMutation_ResponseAdapter {
  object Data : Adapter<EditMyEbookReviewReplyMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EditMyEbookReviewReplyMutation.Data {
      var _editMyEbookReviewReply: EditMyEbookReviewReplyMutation.EditMyEbookReviewReply? = null
      while (true) {
        // selectName gives the index of the next field whose name is in RESPONSE_NAMES, and any
        // other result ends the loop. A key repeated in the JSON simply overwrites the earlier
        // value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _editMyEbookReviewReply = EditMyEbookReviewReply.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response had no editMyEbookReviewReply field, the variable is still null here and
      // the !! throws NullPointerException instead of building a partial Data.
      return EditMyEbookReviewReplyMutation.Data(
        _editMyEbookReviewReply!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EditMyEbookReviewReplyMutation.Data
    ) {
      writer.name("editMyEbookReviewReply")
      EditMyEbookReviewReply.obj().toJson(writer, customScalarAdapters, value.editMyEbookReviewReply)
    }

    val RESPONSE_NAMES: List<String> = listOf("editMyEbookReviewReply")
  }

  object EditMyEbookReviewReply : Adapter<EditMyEbookReviewReplyMutation.EditMyEbookReviewReply> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EditMyEbookReviewReplyMutation.EditMyEbookReviewReply {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A reply object without _id throws at the !!; an _id whose JSON value is null fails
      // earlier, inside the non-nullable StringAdapter.
      return EditMyEbookReviewReplyMutation.EditMyEbookReviewReply(
        _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: EditMyEbookReviewReplyMutation.EditMyEbookReviewReply
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
    }

    val RESPONSE_NAMES: List<String> = listOf("_id")
  }
}
