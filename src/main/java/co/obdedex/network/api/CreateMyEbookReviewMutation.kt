/*
 * Describes a GraphQL mutation for the Apollo Kotlin client that sends an ebook id plus a review
 * input and gets back the saved review with its author. id, name and document return the companion
 * constants, and serializeVariables hands both variables to the generated variables adapter.
 * adapter parses the reply into Data, which nests CreateMyEbookReview and its User. rootField
 * exposes the same selection set compiled against the Mutation type.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.CreateMyEbookReviewMutation_ResponseAdapter
import co.obdedex.network.api.adapter.CreateMyEbookReviewMutation_VariablesAdapter
import co.obdedex.network.api.selections.CreateMyEbookReviewMutationSelections
import co.obdedex.network.api.type.CreateMyEbookReviewInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.Date

data class CreateMyEbookReviewMutation(
  val ebookId: String,
  val input: CreateMyEbookReviewInput,
) : Mutation<CreateMyEbookReviewMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = CreateMyEbookReviewMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    CreateMyEbookReviewMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField {
    val __root = CompiledField.Builder(
        name = "data",
        type = co.obdedex.network.api.type.Mutation.type
    ).selections(CreateMyEbookReviewMutationSelections.__root).build()
    return __root
  }

  data class Data(
    val createMyEbookReview: CreateMyEbookReview,
  ) : Mutation.Data

  /**
   * Its fields match the selection in OPERATION_DOCUMENT one for one; only content is nullable,
   * while _id, updatedAt, rating and user are non-null.
   */
  data class CreateMyEbookReview(
    /**
     * id
     */
    val _id: String,
    val updatedAt: Date,
    val rating: Double,
    val content: String?,
    val user: User,
  )

  /**
   * profileImage and displayName are nullable, but isMembership is a non-null Boolean.
   */
  data class User(
    val profileImage: String?,
    val displayName: String?,
    val isMembership: Boolean,
  )

  companion object {
    const val OPERATION_ID: String = "7e66313e4dfcbba7fd98e28d1e189f3b6478a607b229efca513ee1eb46438f97"

    const val OPERATION_NAME: String = "CreateMyEbookReview"

    val OPERATION_DOCUMENT: String
      get() =
          "mutation CreateMyEbookReview(${'$'}ebookId: ID!, ${'$'}input: CreateMyEbookReviewInput!) { createMyEbookReview(ebookId: ${'$'}ebookId, input: ${'$'}input) { _id updatedAt rating content user { profileImage displayName isMembership } } }"
  }
}
