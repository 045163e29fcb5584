/*
 * Describes one GraphQL mutation for the Apollo runtime. The caller builds it with a
 * ForgetPasswordInput, and the variables adapter writes that input as the $input variable. The
 * runtime sends the document text or its id. The response adapter then reads the reply into Data,
 * which holds a single success flag.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.ForgetPasswordMutation_ResponseAdapter
import co.obdedex.network.api.adapter.ForgetPasswordMutation_VariablesAdapter
import co.obdedex.network.api.selections.ForgetPasswordMutationSelections
import co.obdedex.network.api.type.ForgetPasswordInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter

data class ForgetPasswordMutation(
  val input: ForgetPasswordInput,
) : Mutation<ForgetPasswordMutation.Data> {
  override fun id() = OPERATION_ID

  override fun document() = OPERATION_DOCUMENT

  override fun name() = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Serialization works from this instance, so its input property is what appears under the
    // variable name the document declares.
    ForgetPasswordMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ForgetPasswordMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Mutation.type
  )
  .selections(ForgetPasswordMutationSelections.__root)
  .build()

  data class Data(
    val forgetPassword: ForgetPassword,
  ) : Mutation.Data

  data class ForgetPassword(
    val success: Boolean,
  )

  companion object {
    const val OPERATION_ID: String =
        "738d185168ae08a0a48b26b6226fa487046fa1edc2035fd60a18fbc0420c388a"
    const val OPERATION_NAME: String = "ForgetPassword"
    /**
     * ${'$'} yields a literal dollar sign, because a bare $input would be taken as Kotlin string
     * interpolation.
     */
    val OPERATION_DOCUMENT: String = "mutation ForgetPassword(${'$'}input: ForgetPasswordInput!) { forgetPassword(input: ${'$'}input) { success } }"
  }
}
