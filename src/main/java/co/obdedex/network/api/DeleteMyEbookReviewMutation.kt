/*
 * Describes the DeleteMyEbookReview GraphQL mutation for an Apollo client. serializeVariables
 * writes the ebookId held by this instance as the operation's variables, adapter() parses the
 * server's reply into Data, and rootField() gives the selection tree rooted at the schema's
 * mutation type. The class holds no mutable state; each method returns a constant or delegates to
 * generated adapter and selection objects.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.DeleteMyEbookReviewMutation_ResponseAdapter
import co.obdedex.network.api.adapter.DeleteMyEbookReviewMutation_VariablesAdapter
import co.obdedex.network.api.selections.DeleteMyEbookReviewMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeleteMyEbookReviewMutation(
  val ebookId: String
) : Mutation<DeleteMyEbookReviewMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = DeleteMyEbookReviewMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = DeleteMyEbookReviewMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // The schema's Mutation type is written out in full because the plain name Mutation here means
    // the imported Apollo interface.
    val __root = CompiledField.Builder("data", co.obdedex.network.api.type.Mutation.type).selections(DeleteMyEbookReviewMutationSelections.__root).build()
    return __root
  }

  data class Data(
    val deleteMyEbookReview: DeleteMyEbookReview
  ) : Mutation.Data

  data class DeleteMyEbookReview(
    val _id: String
  )

  companion object {
    /**
     * A getter rather than a const, so the string is produced again on each access.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteMyEbookReview(\$ebookId: ID!) { deleteMyEbookReview(ebookId: \$ebookId) { _id } }"

    const val OPERATION_NAME: String = "DeleteMyEbookReview"

    const val OPERATION_ID: String = "0013aef996fff9f35a2af595bf342407cf9e04b81ae1239c0994db0584d4e022"
  }
}
