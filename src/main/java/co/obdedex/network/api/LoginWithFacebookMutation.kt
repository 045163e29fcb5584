/*
 * Models a GraphQL mutation that trades one token string for an access token and a small user
 * record, in the form the Apollo runtime drives. The runtime writes the token via
 * serializeVariables, sends the operation text or identifier from the companion object, and parses
 * the reply through adapter() into Data, whose nested LoginWithFacebook and User classes mirror
 * the selection set. rootField() hands the same selections to the runtime as a compiled field tree
 * rooted at the Mutation type.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.LoginWithFacebookMutation_ResponseAdapter
import co.obdedex.network.api.adapter.LoginWithFacebookMutation_VariablesAdapter
import co.obdedex.network.api.selections.LoginWithFacebookMutationSelections

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class LoginWithFacebookMutation(
  val token: String
) : Mutation<LoginWithFacebookMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    LoginWithFacebookMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = LoginWithFacebookMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Mutation.type
  )
      .selections(LoginWithFacebookMutationSelections.__root)
      .build()

  data class Data(
    val loginWithFacebook: LoginWithFacebook
  ) : Mutation.Data

  data class LoginWithFacebook(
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
        "6e3471c73c1cea8a9cb52db90433b4071dda65b5a6f5e3f25cc1a4429e43ba97"

    /**
     * This is a getter, so the text is built on each read. The ${'$'} escape inserts a literal
     * dollar sign, so $token reaches the server as a GraphQL variable rather than being read as a
     * Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation LoginWithFacebook(${'$'}token: String!) { loginWithFacebook(token: ${'$'}token) { accessToken user { _id profileImage isMembership } } }"

    const val OPERATION_NAME: String = "LoginWithFacebook"
  }
}
