/*
 * Models a GraphQL mutation that sends one LoginInput object and gets back an access token with
 * the same user fields as the token-based login. The Apollo runtime writes the input through
 * serializeVariables, sends the text or identifier from the companion object, and parses the reply
 * via adapter() into Data, whose nested Login and User classes mirror the selection set.
 * rootField() gives the runtime those same selections as a compiled field tree.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.LoginWithPasswordMutation_ResponseAdapter
import co.obdedex.network.api.adapter.LoginWithPasswordMutation_VariablesAdapter
import co.obdedex.network.api.selections.LoginWithPasswordMutationSelections
import co.obdedex.network.api.type.LoginInput

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class LoginWithPasswordMutation(
  val input: LoginInput
) : Mutation<LoginWithPasswordMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The variables adapter receives this whole instance, so input is written as the single $input
   * variable, which the document declares non-null as LoginInput!.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    LoginWithPasswordMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = LoginWithPasswordMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Mutation.type
  )
      .selections(LoginWithPasswordMutationSelections.__root)
      .build()

  data class Data(
    val login: Login
  ) : Mutation.Data

  data class Login(
    val accessToken: String,
    val user: User
  )

  data class User(
    val _id: String,
    val profileImage: String?,
    val isMembership: Boolean
  )

  companion object {
    const val OPERATION_ID: String =
        "827aa516e0f7baf9a445669c8fb8e71587e1a44e293105fb2df084c68f862e00"

    val OPERATION_DOCUMENT: String
      get() =
        "mutation LoginWithPassword(${'$'}input: LoginInput!) { login(input: ${'$'}input) { accessToken user { _id profileImage isMembership } } }"

    const val OPERATION_NAME: String = "LoginWithPassword"
  }
}
