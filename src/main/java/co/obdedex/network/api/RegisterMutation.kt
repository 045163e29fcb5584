/*
 * Describes the register GraphQL mutation, which sends one RegisterInput and reads back an access
 * token together with the user's id and membership flag. The Apollo runtime calls document, name
 * and id to build the request and serializeVariables to write the input. It then calls adapter to
 * parse the reply into the nested Data, Register and User classes, whose shapes follow the
 * selection set in OPERATION_DOCUMENT.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.RegisterMutation_ResponseAdapter
import co.obdedex.network.api.adapter.RegisterMutation_VariablesAdapter
import co.obdedex.network.api.selections.RegisterMutationSelections
import co.obdedex.network.api.type.RegisterInput

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class RegisterMutation(
  val input: RegisterInput
) : Mutation<RegisterMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // The generated adapter reads the input property from this instance and writes it as the
    // variables object.
    RegisterMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the generated Data adapter so that it reads a JSON object.
   */
  override fun adapter(): Adapter<Data> = RegisterMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = co.obdedex.network.api.type.Mutation.type)
      .selections(selections = RegisterMutationSelections.__root).build()

  data class Data(
    val register: Register
  ) : Mutation.Data

  /**
   * Both fields are non-null, so a reply missing accessToken or user cannot be parsed into this
   * class.
   */
  data class Register(
    val accessToken: String,
    val user: User
  )

  data class User(
    val _id: String,
    val isMembership: Boolean
  )

  companion object {
    const val OPERATION_ID: String =
        "b0a0e17d619f663009577e538e57892b7fae1ae3c513558cb4ea738ccd05cfad"

    val OPERATION_DOCUMENT: String =
        "mutation register(\$input: RegisterInput!) { register(input: \$input) { accessToken user { _id isMembership } } }"

    /**
     * Matches the lowercase operation name inside OPERATION_DOCUMENT and is what name() returns.
     */
    const val OPERATION_NAME: String = "register"
  }
}
