/*
 * Describes one GraphQL mutation that sends a ValidateMyCartInfoInput and reads back whether the
 * cart is valid, with a title, a description and a list of error strings. The Apollo client writes
 * the input through serializeVariables, sends the document text, and decodes the reply with the
 * adapter from adapter(). The nested Data, ValidateMyCartInfo and Detail classes mirror the
 * selection set field for field, so editing the query text needs matching edits here and in the
 * adapters.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.ValidateMyCartInfoMutation_ResponseAdapter
import co.obdedex.network.api.adapter.ValidateMyCartInfoMutation_VariablesAdapter
import co.obdedex.network.api.selections.ValidateMyCartInfoMutationSelections
import co.obdedex.network.api.type.ValidateMyCartInfoInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ValidateMyCartInfoMutation(
  val input: ValidateMyCartInfoInput,
) : Mutation<ValidateMyCartInfoMutation.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Passes the whole mutation so the variables adapter can read input from it.
    ValidateMyCartInfoMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ValidateMyCartInfoMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = co.obdedex.network.api.type.Mutation.type
      )
    .selections(ValidateMyCartInfoMutationSelections.__root)    .build()

  data class Data(
    val validateMyCartInfo: ValidateMyCartInfo,
  ) : Mutation.Data

  /**
   * detail and isValid are non-null types, so nothing here models either field being absent.
   */
  data class ValidateMyCartInfo(
    val detail: Detail,
    val isValid: Boolean,
  )

  data class Detail(
    val title: String,
    val description: String,
    val errorList: List<String>,
  )

  companion object {
    const val OPERATION_ID: String =
        "a88a55ed4af7a47ada77639c4717739174531bb5b14058fc6e10cf63b6eb4a95"

    /**
     * ${'$'} puts a literal dollar sign in the string, so the text holds $input rather than a
     * Kotlin template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation ValidateMyCartInfo(${'$'}input: ValidateMyCartInfoInput!) { validateMyCartInfo(input: ${'$'}input) { detail { title description errorList } isValid } }"

    const val OPERATION_NAME: String = "ValidateMyCartInfo"
  }
}
