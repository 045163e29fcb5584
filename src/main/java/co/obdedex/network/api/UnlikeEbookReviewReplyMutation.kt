/*
 * Sends the GraphQL mutation that removes a like from the ebook review reply identified by
 * ebookReviewReplyId and turns the JSON reply into Data. Apollo builds the request from id,
 * document and name, serializes the single variable via serializeVariables, then parses the reply
 * with adapter(). rootField gives the same selections in compiled form.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.UnlikeEbookReviewReplyMutation_ResponseAdapter
import co.obdedex.network.api.adapter.UnlikeEbookReviewReplyMutation_VariablesAdapter
import co.obdedex.network.api.selections.UnlikeEbookReviewReplyMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UnlikeEbookReviewReplyMutation(
  val ebookReviewReplyId: String,
) : Mutation<UnlikeEbookReviewReplyMutation.Data> {
  override fun id() = OPERATION_ID

  override fun document() = OPERATION_DOCUMENT

  override fun name() = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    UnlikeEbookReviewReplyMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that Data is read from, and written as, a JSON object.
   */
  override fun adapter(): Adapter<Data> =
      UnlikeEbookReviewReplyMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Mutation.type
  ).selections(UnlikeEbookReviewReplyMutationSelections.__root).build()

  data class Data(
    val unlikeEbookReviewReply: UnlikeEbookReviewReply,
  ) : Mutation.Data

  /**
   * Only _id is selected in the document, so no other field of the reply is available here.
   */
  data class UnlikeEbookReviewReply(
    val _id: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "4bf3911513ba2e716c4de2ca8a77fdca17c9bdce04f7acd8bfd023d34e4fb25a"

    /**
     * Must equal the operation name written in OPERATION_DOCUMENT, UnlikeEbookReviewReply, or
     * name() and the document disagree.
     */
    const val OPERATION_NAME: String = "UnlikeEbookReviewReply"

    val OPERATION_DOCUMENT: String
      get() =
          "mutation UnlikeEbookReviewReply(${'$'}ebookReviewReplyId: ID!) { unlikeEbookReviewReply(ebookReviewReplyId: ${'$'}ebookReviewReplyId) { _id } }"
  }
}
