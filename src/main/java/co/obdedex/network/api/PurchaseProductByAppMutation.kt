/*
 * Wraps the purchaseProductByApp mutation for Apollo. The input held by the instance is serialized
 * as $input, the fixed document, name and id identify the operation, and adapter() turns the JSON
 * reply into Data. Only the purchased record's _id is read back.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.PurchaseProductByAppMutation_ResponseAdapter
import co.obdedex.network.api.adapter.PurchaseProductByAppMutation_VariablesAdapter
import co.obdedex.network.api.selections.PurchaseProductByAppMutationSelections
import co.obdedex.network.api.type.PurchaseProductByAppInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class PurchaseProductByAppMutation(
  val input: PurchaseProductByAppInput,
) : Mutation<PurchaseProductByAppMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PurchaseProductByAppMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() builds an adapter for the object as a whole from the generated field-level Data adapter,
   * so the result parses the full response object.
   */
  override fun adapter(): Adapter<Data> = PurchaseProductByAppMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type =
        co.obdedex.network.api.type.Mutation.type
  ).selections(PurchaseProductByAppMutationSelections.__root).build()

  /**
   * Returns the fixed companion constant, so every instance of this mutation reports the same id
   * whatever its input.
   */
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Has no deprecation, unlike the ebook variant; a Data value always carries a non-null
   * purchaseProductByApp.
   */
  data class Data(
    val purchaseProductByApp: PurchaseProductByApp,
  ) : Mutation.Data

  data class PurchaseProductByApp(
    val _id: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "6e156b5f431cbb81317451eff9c51bbefb866d6d5f7f0878e0420d54e6d220d8"

    val OPERATION_DOCUMENT: String
      get() = "mutation PurchaseProductByApp(\$input: PurchaseProductByAppInput!) { purchaseProductByApp(input: \$input) { _id } }"

    const val OPERATION_NAME: String = "PurchaseProductByApp"
  }
}
