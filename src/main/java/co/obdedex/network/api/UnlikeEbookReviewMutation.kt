/*
 * Sends the GraphQL mutation that removes a like from the ebook review identified by ebookReviewId
 * and decodes the reply. Apollo takes id, document and name for the request, writes ebookReviewId
 * through serializeVariables, and parses the JSON reply with adapter() into Data, whose only
 * payload is the affected review's _id.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.UnlikeEbookReviewMutation_ResponseAdapter
import co.obdedex.network.api.adapter.UnlikeEbookReviewMutation_VariablesAdapter
import co.obdedex.network.api.selections.UnlikeEbookReviewMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UnlikeEbookReviewMutation(
  val ebookReviewId: String,
) : Mutation<UnlikeEbookReviewMutation.Data> {
  override fun id() = OPERATION_ID

  override fun document() = OPERATION_DOCUMENT

  override fun name() = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    UnlikeEbookReviewMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      UnlikeEbookReviewMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named data and typed as the schema's Mutation type, so the selections in __root
   * resolve against mutation fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Mutation.type
  ).selections(UnlikeEbookReviewMutationSelections.__root).build()

  data class Data(
    val unlikeEbookReview: UnlikeEbookReview,
  ) : Mutation.Data

  data class UnlikeEbookReview(
    val _id: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "07b81068083c5ea472caa65db0b02c6b1d2c2f3da312962b45522f7d1b677aea"

    const val OPERATION_NAME: String = "UnlikeEbookReview"

    /**
     * Rebuilt on each access; ${'$'} inserts a literal dollar sign, giving the variable
     * $ebookReviewId declared as ID!, which matches ebookReviewId being a non-null String.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "mutation UnlikeEbookReview(${'$'}ebookReviewId: ID!) { unlikeEbookReview(ebookReviewId: ${'$'}ebookReviewId) { _id } }"
  }
}
