/*
 * Describes the DeleteMyEbookReviewReply GraphQL mutation for an Apollo client. ebookReviewId is
 * serialized as the only variable. The reply is read through the response adapter into Data, whose
 * single field carries the _id that the server returns. The id, document and name come from
 * constants in the companion object.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.DeleteMyEbookReviewReplyMutation_ResponseAdapter
import co.obdedex.network.api.adapter.DeleteMyEbookReviewReplyMutation_VariablesAdapter
import co.obdedex.network.api.selections.DeleteMyEbookReviewReplyMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeleteMyEbookReviewReplyMutation(
  val ebookReviewId: String
) : Mutation<DeleteMyEbookReviewReplyMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Delegates to the variables adapter, which reads ebookReviewId from this instance. The document
   * declares that variable as ID!, so it must be sent with a value.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = DeleteMyEbookReviewReplyMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
      this)

  override fun adapter(): Adapter<Data> = DeleteMyEbookReviewReplyMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    val __root = CompiledField.Builder("data", co.obdedex.network.api.type.Mutation.type).selections(DeleteMyEbookReviewReplyMutationSelections.__root).build()
    return __root
  }

  data class Data(
    val deleteMyEbookReviewReply: DeleteMyEbookReviewReply
  ) : Mutation.Data

  data class DeleteMyEbookReviewReply(
    val _id: String
  )

  companion object {
    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteMyEbookReviewReply(\$ebookReviewId: ID!) { deleteMyEbookReviewReply(ebookReviewId: \$ebookReviewId) { _id } }"

    const val OPERATION_NAME: String = "DeleteMyEbookReviewReply"

    const val OPERATION_ID: String = "e75d970841667fb3a8210c4f03aeb672ae851138d73dfe8e0efd5f0e94be9d2c"
  }
}
