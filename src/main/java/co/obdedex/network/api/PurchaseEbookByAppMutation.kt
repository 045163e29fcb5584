/*
 * Describes one GraphQL mutation to Apollo. The instance carries the input, serializeVariables
 * writes it as the $input variable, and the request sends OPERATION_DOCUMENT together with
 * OPERATION_NAME and OPERATION_ID. adapter() then parses the reply into Data, which holds only the
 * returned record's _id.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.PurchaseEbookByAppMutation_ResponseAdapter
import co.obdedex.network.api.adapter.PurchaseEbookByAppMutation_VariablesAdapter
import co.obdedex.network.api.selections.PurchaseEbookByAppMutationSelections
import co.obdedex.network.api.type.PurchaseEbookByAppInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class PurchaseEbookByAppMutation(
  val input: PurchaseEbookByAppInput,
) : Mutation<PurchaseEbookByAppMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Hands the whole instance to the variables adapter, which writes its input field as JSON
    // using the supplied custom scalar adapters.
    PurchaseEbookByAppMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PurchaseEbookByAppMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the top-level "data" object as the schema's Mutation type with this operation's
   * selections, so its shape matches the document's field list.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type =
        co.obdedex.network.api.type.Mutation.type
  ).selections(PurchaseEbookByAppMutationSelections.__root).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * The field's type is non-null, so every Data value holds a purchaseEbookByApp object. The
   * deprecation points callers to the sibling purchaseProductByApp mutation.
   */
  data class Data(
    @kotlin.Deprecated(
        message = "Change to use purchaseProductByApp instead",
    )
    val purchaseEbookByApp: PurchaseEbookByApp,
  ) : Mutation.Data

  data class PurchaseEbookByApp(
    val _id: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "b5c8e4c5c29d5cbf2b101b22ecb248d5340fb66b1d9dfa36995fe7558e96379d"

    val OPERATION_DOCUMENT: String
      get() = "mutation PurchaseEbookByApp(\$input: PurchaseEbookByAppInput!) { purchaseEbookByApp(input: \$input) { _id } }"

    const val OPERATION_NAME: String = "PurchaseEbookByApp"
  }
}
