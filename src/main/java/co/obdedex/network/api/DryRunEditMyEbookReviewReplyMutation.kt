/*
 * Describes a GraphQL mutation that sends an ebook review id and a reply input to the server,
 * whose result is a single boolean. Apollo reads the id, document and name from the companion
 * constants. It serializes ebookReviewId and input with the variables adapter and maps the
 * response into Data through the response adapter. Equality of two instances follows from these
 * two properties alone.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.DryRunEditMyEbookReviewReplyMutation_ResponseAdapter
import co.obdedex.network.api.adapter.DryRunEditMyEbookReviewReplyMutation_VariablesAdapter
import co.obdedex.network.api.selections.DryRunEditMyEbookReviewReplyMutationSelections
import co.obdedex.network.api.type.DryRunEditMyEbookReviewReplyInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter

data class DryRunEditMyEbookReviewReplyMutation(
  val ebookReviewId: String,
  val input: DryRunEditMyEbookReviewReplyInput,
) : Mutation<DryRunEditMyEbookReviewReplyMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Variables come from this instance, so ebookReviewId and input must already hold the values to
   * send.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = DryRunEditMyEbookReviewReplyMutation_VariablesAdapter.toJson(writer,
      customScalarAdapters, this)

  override fun adapter(): Adapter<DryRunEditMyEbookReviewReplyMutation.Data> =
      DryRunEditMyEbookReviewReplyMutation_ResponseAdapter.Data.obj()

  /**
   * Builds the root "data" field of the schema's Mutation type with this operation's selections;
   * the qualified name avoids the clash with Apollo's Mutation interface.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = co.obdedex.network.api.type.Mutation.type
      ).selections(DryRunEditMyEbookReviewReplyMutationSelections.__root).build()

  data class Data(
    val dryRunEditMyEbookReviewReply: Boolean,
  ) : Mutation.Data

  /**
   * Unlike a getter, OPERATION_DOCUMENT here is stored once when the companion is initialized, and
   * \$ escapes keep the dollar signs literal in the GraphQL text.
   */
  companion object {
    const val OPERATION_ID: String =
        "18bb9978a571afcf097225146ec274a53eec7920202b8027e27ed44634c9f8bd"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * ```
     * mutation DryRunEditMyEbookReviewReply($ebookReviewId: ID!, $input: DryRunEditMyEbookReviewReplyInput!) {
     *   dryRunEditMyEbookReviewReply(ebookReviewId: $ebookReviewId, input: $input)
     * }
     * ```
     */
    val OPERATION_DOCUMENT: String =
        "mutation DryRunEditMyEbookReviewReply(\$ebookReviewId: ID!, \$input: DryRunEditMyEbookReviewReplyInput!) { dryRunEditMyEbookReviewReply(ebookReviewId: \$ebookReviewId, input: \$input) }"

    const val OPERATION_NAME: String = "DryRunEditMyEbookReviewReply"
  }
}
