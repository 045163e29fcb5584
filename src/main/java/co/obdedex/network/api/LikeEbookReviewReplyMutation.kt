/*
 * Describes a GraphQL mutation that likes one ebook review reply by its ID and reads back only the
 * reply's _id. The constructor value becomes the $ebookReviewReplyId variable through the
 * variables adapter. The request carries the document text or id(), and the response adapter
 * parses the reply into Data, which wraps LikeEbookReviewReply. Equality and hash code come from
 * the data class, so they follow ebookReviewReplyId.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.LikeEbookReviewReplyMutation_ResponseAdapter
import co.obdedex.network.api.adapter.LikeEbookReviewReplyMutation_VariablesAdapter
import co.obdedex.network.api.selections.LikeEbookReviewReplyMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class LikeEbookReviewReplyMutation(
  val ebookReviewReplyId: String
) : Mutation<LikeEbookReviewReplyMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes this whole instance to the variables adapter, which writes the variables to match the
    // document's ID! parameter.
    LikeEbookReviewReplyMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
        this@LikeEbookReviewReplyMutation)
  }

  override fun adapter(): Adapter<Data> =
      LikeEbookReviewReplyMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Mutation.type
  )
    .selections(LikeEbookReviewReplyMutationSelections.__root)
    .build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
    val likeEbookReviewReply: LikeEbookReviewReply
  ) : Mutation.Data

  data class LikeEbookReviewReply(
    val _id: String
  )

  companion object {
    const val OPERATION_ID: String =
        "172d63b5814d4aea22f0d7d864f3e7a69b0b16f483ca79616020d9f444c9041d"

    const val OPERATION_NAME: String = "LikeEbookReviewReply"

    /**
     * Each ${'$'} puts a literal dollar sign into the string, so Kotlin does not interpolate the
     * GraphQL variable references and both stay in the text as written.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation LikeEbookReviewReply(${'$'}ebookReviewReplyId: ID!) { likeEbookReviewReply(ebookReviewReplyId: ${'$'}ebookReviewReplyId) { _id } }"
  }
}
