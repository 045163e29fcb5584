/*
 * Describes the EditMyEbookReviewReply GraphQL mutation for the Apollo client. The constructor
 * holds the two variables, and serializeVariables passes them to the variables adapter. adapter()
 * and rootField() tell Apollo how to read the reply into Data. Apollo calls these members itself
 * during execution, so callers only build the object and read Data.editMyEbookReviewReply._id.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.EditMyEbookReviewReplyMutation_ResponseAdapter
import co.obdedex.network.api.adapter.EditMyEbookReviewReplyMutation_VariablesAdapter
import co.obdedex.network.api.selections.EditMyEbookReviewReplyMutationSelections
import co.obdedex.network.api.type.EditMyEbookReviewReplyInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class EditMyEbookReviewReplyMutation(
  val ebookReviewId: String,
  val input: EditMyEbookReviewReplyInput
) : Mutation<EditMyEbookReviewReplyMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes ebookReviewId and input as the $ebookReviewId and $input variables. Both are declared
   * non-null in OPERATION_DOCUMENT, so neither is wrapped in Optional.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    EditMyEbookReviewReplyMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = EditMyEbookReviewReplyMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      co.obdedex.network.api.type.Mutation.type)
      .selections(EditMyEbookReviewReplyMutationSelections.__root)
      .build()

  /**
   * Carries only the _id of the edited reply, matching the { _id } selection in the document.
   */
  data class Data(
    val editMyEbookReviewReply: EditMyEbookReviewReply
  ) : Mutation.Data

  data class EditMyEbookReviewReply(
    val _id: String
  )

  companion object {
    const val OPERATION_ID: String = "1bb22d2970e56b35c70301b4d83016e4bbdc5384af153d547e38a8f077e189e4"

    const val OPERATION_NAME: String = "EditMyEbookReviewReply"

    /**
     * The getter returns the same text on each call. The \$ escapes stop Kotlin from reading the
     * GraphQL variable names as string templates.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation EditMyEbookReviewReply(\$ebookReviewId: ID!, \$input: EditMyEbookReviewReplyInput!) { editMyEbookReviewReply(ebookReviewId: \$ebookReviewId, input: \$input) { _id } }"
  }
}
