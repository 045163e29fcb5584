/*
 * Sends a GraphQL mutation that accepts several regulations in one call and reads back a single
 * success flag for the whole batch. Apollo writes regulationIds through the variables adapter,
 * sends the text from document(), and parses the reply into Data.acceptRegulations. The name, ID
 * and text are fixed in the companion object.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.AcceptRegulationsMutation_ResponseAdapter
import co.obdedex.network.api.adapter.AcceptRegulationsMutation_VariablesAdapter
import co.obdedex.network.api.selections.AcceptRegulationsMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class AcceptRegulationsMutation(
  val regulationIds: List<String>,
) : Mutation<AcceptRegulationsMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes regulationIds as a JSON array in the variables object; the schema type [ID!]! forbids
    // a null list or null entries, though an empty list is valid.
    AcceptRegulationsMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AcceptRegulationsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data", 
    type = co.obdedex.network.api.type.Mutation.type
  ).selections(AcceptRegulationsMutationSelections.__root).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
    val acceptRegulations: AcceptRegulations,
  ) : Mutation.Data

  data class AcceptRegulations(
    val success: Boolean,
  )

  companion object {
    const val OPERATION_ID: String = "67e13ba8564380dca4c5b86b4de4ca4f466c084d22210786ea5849c5306c5200"

    const val OPERATION_NAME: String = "AcceptRegulations"

    val OPERATION_DOCUMENT: String
      get() = "mutation AcceptRegulations(${'$'}regulationIds: [ID!]!) { acceptRegulations(regulationIds: ${'$'}regulationIds) { success } }"
  }
}
