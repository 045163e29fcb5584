/*
 * Describes one GraphQL mutation, sent through the Apollo Kotlin runtime, that carries an ebook id
 * and a review input and reads back one boolean. The runtime asks the class for its id, document
 * text and name. It writes the two constructor properties out through the variables adapter and
 * decodes the reply through the response adapter into Data.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.DryRunEditMyEbookReviewMutation_ResponseAdapter
import co.obdedex.network.api.adapter.DryRunEditMyEbookReviewMutation_VariablesAdapter
import co.obdedex.network.api.selections.DryRunEditMyEbookReviewMutationSelections
import co.obdedex.network.api.type.DryRunEditMyEbookReviewInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter

data class DryRunEditMyEbookReviewMutation(
  val ebookId: String,
  val input: DryRunEditMyEbookReviewInput,
) : Mutation<DryRunEditMyEbookReviewMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes this instance's ebookId and input as the operation's variables, so two equal instances
   * send identical variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = DryRunEditMyEbookReviewMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
      this)

  override fun adapter(): Adapter<DryRunEditMyEbookReviewMutation.Data> =
      DryRunEditMyEbookReviewMutation_ResponseAdapter.Data.obj()

  /**
   * The schema type is fully qualified because the bare name Mutation in this file refers to the
   * imported Apollo interface.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = co.obdedex.network.api.type.Mutation.type
      ).selections(DryRunEditMyEbookReviewMutationSelections.__root).build()

  /**
   * The decoded reply holds a single non-null Boolean, so a parsed Data is always either true or
   * false.
   */
  data class Data(
    val dryRunEditMyEbookReview: Boolean,
  ) : Mutation.Data

  /**
   * OPERATION_DOCUMENT is a getter, so the string is rebuilt on each read; each ${'$'} inserts a
   * literal dollar so that $ebookId and $input stay GraphQL variables, not Kotlin templates.
   */
  companion object {
    const val OPERATION_ID: String =
        "de635fbb20f7f1c0100d1e03d175825048fbc800696eb3f4a81d796751033e38"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * ```
     * mutation DryRunEditMyEbookReview($ebookId: ID!, $input: DryRunEditMyEbookReviewInput!) {
     *   dryRunEditMyEbookReview(ebookId: $ebookId, input: $input)
     * }
     * ```
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation DryRunEditMyEbookReview(${'$'}ebookId: ID!, ${'$'}input: DryRunEditMyEbookReviewInput!) { dryRunEditMyEbookReview(ebookId: ${'$'}ebookId, input: ${'$'}input) }"

    const val OPERATION_NAME: String = "DryRunEditMyEbookReview"
  }
}
