/*
 * Describes a GraphQL mutation that likes one ebook review by its ID and reads back only that
 * review's _id. The constructor value is written as the $ebookReviewId variable through the
 * variables adapter. The response adapter parses the reply into Data. As a data class, two
 * instances are equal exactly when their ebookReviewId values match.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.LikeEbookReviewMutation_ResponseAdapter
import co.obdedex.network.api.adapter.LikeEbookReviewMutation_VariablesAdapter
import co.obdedex.network.api.selections.LikeEbookReviewMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class LikeEbookReviewMutation(
  val ebookReviewId: String
) : Mutation<LikeEbookReviewMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Hands this instance to the variables adapter, which writes the variables for the request to
    // match the document's ID! parameter.
    LikeEbookReviewMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
        this@LikeEbookReviewMutation)
  }

  override fun adapter(): Adapter<Data> =
      LikeEbookReviewMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Mutation.type
  )
    .selections(LikeEbookReviewMutationSelections.__root)
    .build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
    val likeEbookReview: LikeEbookReview
  ) : Mutation.Data

  data class LikeEbookReview(
    val _id: String
  )

  companion object {
    const val OPERATION_ID: String =
        "32cd0b646d028f3a658b60380bb8f5be8e4a6ef87a8e9c4d93368afebb949251"

    const val OPERATION_NAME: String = "LikeEbookReview"

    /**
     * The backslash stops Kotlin from treating $ebookReviewId as string interpolation, so the
     * GraphQL variable reference is kept in the text as written.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation LikeEbookReview(\$ebookReviewId: ID!) { likeEbookReview(ebookReviewId: \$ebookReviewId) { _id } }"
  }
}
