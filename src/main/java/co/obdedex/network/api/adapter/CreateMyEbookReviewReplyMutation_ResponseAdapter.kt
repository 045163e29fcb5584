/*
 * Converts the createMyEbookReviewReply mutation response between JSON and
 * CreateMyEbookReviewReplyMutation objects. Data reads the top-level field and hands it through
 * obj() to CreateMyEbookReviewReply. obj() begins and ends the nested JSON object, and the inner
 * adapter keeps only the new reply's _id. Neither adapter opens its own object, so each fromJson
 * must be called with the reader already inside it.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.CreateMyEbookReviewReplyMutation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object CreateMyEbookReviewReplyMutation_ResponseAdapter {

  object Data : Adapter<CreateMyEbookReviewReplyMutation.Data> {
    val RESPONSE_NAMES = listOf("createMyEbookReviewReply")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMyEbookReviewReplyMutation.Data {
      var _createMyEbookReviewReply: CreateMyEbookReviewReplyMutation.CreateMyEbookReviewReply? = null

      // The loop stops on the first selectName result that is not 0. If createMyEbookReviewReply
      // never matched, the !! below throws and the response fails to parse.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createMyEbookReviewReply = CreateMyEbookReviewReply.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CreateMyEbookReviewReplyMutation.Data(
        createMyEbookReviewReply = _createMyEbookReviewReply!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateMyEbookReviewReplyMutation.Data) {
      writer.name("createMyEbookReviewReply")
      CreateMyEbookReviewReply.obj().toJson(writer, customScalarAdapters, value.createMyEbookReviewReply)
    }
  }

  object CreateMyEbookReviewReply : Adapter<CreateMyEbookReviewReplyMutation.CreateMyEbookReviewReply> {
    val RESPONSE_NAMES = listOf("_id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMyEbookReviewReplyMutation.CreateMyEbookReviewReply {
      var _id: String? = null

      // For {"_id": "r1"}, the loop reads "r1" at index 0 and ends on the next call. A repeated
      // _id keeps the last value read, and a missing one makes the !! below throw.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CreateMyEbookReviewReplyMutation.CreateMyEbookReviewReply(
        _id = _id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateMyEbookReviewReplyMutation.CreateMyEbookReviewReply) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
    }
  }
}
