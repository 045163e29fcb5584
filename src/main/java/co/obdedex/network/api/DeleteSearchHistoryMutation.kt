/*
 * Describes the DeleteSearchHistory GraphQL mutation for an Apollo client. searchHistoryId is
 * written out as the operation variable, and the response is parsed into Data, which carries the
 * _id and content of the deleted entry. rootField() supplies the compiled selections under the
 * mutation type for Apollo's response handling.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.DeleteSearchHistoryMutation_ResponseAdapter
import co.obdedex.network.api.adapter.DeleteSearchHistoryMutation_VariablesAdapter
import co.obdedex.network.api.selections.DeleteSearchHistoryMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class DeleteSearchHistoryMutation(
  val searchHistoryId: String
) : Mutation<DeleteSearchHistoryMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = DeleteSearchHistoryMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun adapter(): Adapter<Data> = DeleteSearchHistoryMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    val __root = CompiledField.Builder("data", co.obdedex.network.api.type.Mutation.type).selections(DeleteSearchHistoryMutationSelections.__root).build()
    return __root
  }

  data class Data(
    val deleteSearchHistory: DeleteSearchHistory
  ) : Mutation.Data

  /**
   * Mirrors the selection set { _id content } in OPERATION_DOCUMENT, so a field added to one must
   * be added to the other.
   */
  data class DeleteSearchHistory(
    val _id: String,
    val content: String
  )

  companion object {
    val OPERATION_DOCUMENT: String
      get() = "mutation DeleteSearchHistory(\$searchHistoryId: ID!) { deleteSearchHistory(searchHistoryId: \$searchHistoryId) { _id content } }"

    const val OPERATION_NAME: String = "DeleteSearchHistory"

    /**
     * Returned by id(). Apollo can send this identifier in place of the full document when the
     * server already knows the operation.
     */
    const val OPERATION_ID: String = "866586602c69c5457266cb1eee964fed975e2d34de455d7851d189c58633e086"
  }
}
