/*
 * Describes a GraphQL mutation that submits a login token for validation and reads back whether it
 * succeeded. The operation text, name and id come from the companion constants. The variables
 * adapter writes the token as the only variable, and the response adapter parses the reply into
 * Data. rootField gives the selection tree starting at the Mutation type.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.ValidateLoginWithQrMutation_ResponseAdapter
import co.obdedex.network.api.adapter.ValidateLoginWithQrMutation_VariablesAdapter
import co.obdedex.network.api.selections.ValidateLoginWithQrMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ValidateLoginWithQrMutation(
  val token: String,
) : Mutation<ValidateLoginWithQrMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ValidateLoginWithQrMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      ValidateLoginWithQrMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Mutation.type,
  )
    .selections(ValidateLoginWithQrMutationSelections.__root)
    .build()

  data class Data(
    val validateLoginWithQr: ValidateLoginWithQr,
  ) : Mutation.Data

  /**
   * success is non-nullable, so a parsed result always carries a definite true or false.
   */
  data class ValidateLoginWithQr(
    val success: Boolean,
  )

  companion object {

    const val OPERATION_ID: String =
      "66fe48332579c44c4101cd312728fe0d52be9afc3f6d53c400953dd8edd5501c"

    /**
     * The token is declared as ID! rather than String!, and the \$ escape keeps the variable name
     * literal in the text.
     */
    val OPERATION_DOCUMENT: String =
      "mutation validateLoginWithQr(\$token: ID!) { validateLoginWithQr(token: \$token) { success } }"

    const val OPERATION_NAME: String = "validateLoginWithQr"
  }
}
