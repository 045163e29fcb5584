/*
 * Describes the RemoveUser GraphQL mutation, whose only variable is a password string. The runtime
 * writes the password through serializeVariables and sends the document or its id. It then parses
 * the reply through adapter() into Data, where removeUser.success carries the server's boolean
 * result.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.RemoveUserMutation_ResponseAdapter
import co.obdedex.network.api.adapter.RemoveUserMutation_VariablesAdapter
import co.obdedex.network.api.selections.RemoveUserMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Data-class equality means two requests with the same password are equal and hash alike.
 */
data class RemoveUserMutation(
  val password: String
) : Mutation<RemoveUserMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun adapter(): Adapter<Data> = RemoveUserMutation_ResponseAdapter.Data.obj()

  /**
   * The root is the data field of the schema's Mutation type, with the generated selections
   * attached.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Mutation.type
  ).selections(RemoveUserMutationSelections.__root).build()

  /**
   * Writes password as $password. The document wraps it inline as input: { password: $password },
   * so no separate input type is built here.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = RemoveUserMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  data class Data(
    val removeUser: RemoveUser
  ) : Mutation.Data

  /**
   * success is non-null, so the response is expected to always carry it.
   */
  data class RemoveUser(
    val success: Boolean
  )

  companion object {
    const val OPERATION_ID: String = "c7aeb8c046bb689294e172893a739807cf746e0f1e36f4c18916ef4bba9c6b2d"

    const val OPERATION_NAME: String = "RemoveUser"

    /**
     * The minimized GraphQL document sent to the server.
     * The un-minimized version is:
     *
     * mutation RemoveUser($password: String!) {
     *   removeUser(input: { password: $password } ) {
     *     success
     *   }
     * }
     */
    val OPERATION_DOCUMENT: String = """
        mutation RemoveUser(${'$'}password: String!) { removeUser(input: { password: ${'$'}password } ) { success } }
        """.trimIndent()
  }
}
