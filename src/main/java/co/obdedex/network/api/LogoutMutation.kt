/*
 * Models a GraphQL logout mutation that sends one fcmToken string and reads back only a success
 * flag. The Apollo runtime writes the variable through serializeVariables, sends the operation
 * text or identifier from the companion object, and parses the reply via adapter() into Data
 * wrapping Logout. rootField() supplies the same one-field selection as a compiled tree rooted at
 * the Mutation type.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.LogoutMutation_ResponseAdapter
import co.obdedex.network.api.adapter.LogoutMutation_VariablesAdapter
import co.obdedex.network.api.selections.LogoutMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class LogoutMutation(
  val fcmToken: String
) : Mutation<LogoutMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    LogoutMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = LogoutMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Mutation.type
  )
      .selections(LogoutMutationSelections.__root)
      .build()

  data class Data(
    val logout: Logout
  ) : Mutation.Data

  /**
   * Because success is a non-nullable Boolean, any Logout built from a parsed reply holds a
   * definite true or false here, never null.
   */
  data class Logout(
    val success: Boolean
  )

  companion object {
    const val OPERATION_ID: String =
        "284255e80d814334fce43bd0317511a7567d29a5dc562f4fffa25886b7504e61"

    val OPERATION_DOCUMENT: String
      get() = "mutation Logout(${'$'}fcmToken: String!) { logout(fcmToken: ${'$'}fcmToken) { success } }"

    const val OPERATION_NAME: String = "Logout"
  }
}
