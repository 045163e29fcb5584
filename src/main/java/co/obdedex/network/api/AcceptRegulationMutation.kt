/*
 * Sends a GraphQL mutation that accepts one regulation by ID and reads back a success flag. Apollo
 * writes regulationId through the variables adapter, sends the text from document(), and parses
 * the reply into Data.acceptRegulation. The name, ID and text are fixed in the companion object.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.AcceptRegulationMutation_ResponseAdapter
import co.obdedex.network.api.adapter.AcceptRegulationMutation_VariablesAdapter
import co.obdedex.network.api.selections.AcceptRegulationMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class AcceptRegulationMutation(
  val regulationId: String,
) : Mutation<AcceptRegulationMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes this instance's regulationId into the JSON variables object sent with the request.
    AcceptRegulationMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AcceptRegulationMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the reply at a field named data of the schema Mutation type, with this operation's
   * selections.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = co.obdedex.network.api.type.Mutation.type
  ).selections(AcceptRegulationMutationSelections.__root).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
    val acceptRegulation: AcceptRegulation,
  ) : Mutation.Data

  data class AcceptRegulation(
    val success: Boolean,
  )

  companion object {
    const val OPERATION_ID: String = "ed8c0d3b31d7fd3b3d9a757b4e8b9f6adbad199593b7d9d1af9cfbc2e6c93d51"

    const val OPERATION_NAME: String = "AcceptRegulation"

    val OPERATION_DOCUMENT: String
      get() = "mutation AcceptRegulation(${'$'}regulationId: ID!) { acceptRegulation(regulationId: ${'$'}regulationId) { success } }"
  }
}
