/*
 * Describes a GraphQL mutation that edits the caller's review of an ebook, sending an ebook id and
 * an edit input. The response is decoded into Data, which wraps an EditMyEbookReview that holds
 * only the returned _id. Apollo obtains the id, text and name from companion constants, and
 * serializes variables through the variables adapter. It builds the root field from the selections
 * object.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.EditMyEbookReviewMutation_ResponseAdapter
import co.obdedex.network.api.adapter.EditMyEbookReviewMutation_VariablesAdapter
import co.obdedex.network.api.selections.EditMyEbookReviewMutationSelections
import co.obdedex.network.api.type.EditMyEbookReviewInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter

data class EditMyEbookReviewMutation(
  val ebookId: String,
  val input: EditMyEbookReviewInput,
) : Mutation<EditMyEbookReviewMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Serializes ebookId and input from this instance as the request's variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = EditMyEbookReviewMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<EditMyEbookReviewMutation.Data> =
      EditMyEbookReviewMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = co.obdedex.network.api.type.Mutation.type
      ).selections(EditMyEbookReviewMutationSelections.__root).build()

  /**
   * editMyEbookReview is non-null, so a decoded Data always carries a nested object.
   */
  data class Data(
    val editMyEbookReview: EditMyEbookReview,
  ) : Mutation.Data

  /**
   * Holds only _id because the document selects only _id under editMyEbookReview; adding fields
   * needs matching document and adapter changes.
   */
  data class EditMyEbookReview(
    val _id: String,
  )

  /**
   * OPERATION_DOCUMENT is a getter, rebuilt on each read, with ${'$'} producing literal dollars
   * for the GraphQL variables.
   */
  companion object {
    const val OPERATION_ID: String =
        "0038cdec9985f69b037293c010fdf07b82be444be07ca3c8b83c2559c0a22ece"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * ```
     * mutation EditMyEbookReview($ebookId: ID!, $input: EditMyEbookReviewInput!) {
     *   editMyEbookReview(ebookId: $ebookId, input: $input) {
     *     _id
     *   }
     * }
     * ```
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation EditMyEbookReview(${'$'}ebookId: ID!, ${'$'}input: EditMyEbookReviewInput!) { editMyEbookReview(ebookId: ${'$'}ebookId, input: ${'$'}input) { _id } }"

    const val OPERATION_NAME: String = "EditMyEbookReview"
  }
}
