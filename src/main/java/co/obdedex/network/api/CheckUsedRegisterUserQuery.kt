/*
 * Asks two questions in one GraphQL round trip: whether an email is already used and whether a
 * username is already used. Both variables are required strings, and the variables adapter writes
 * them together. The response adapter fills Data with one Boolean per root field, so the caller
 * reads two separate answers, not one.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.CheckUsedRegisterUserQuery_ResponseAdapter
import co.obdedex.network.api.adapter.CheckUsedRegisterUserQuery_VariablesAdapter
import co.obdedex.network.api.selections.CheckUsedRegisterUserQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CheckUsedRegisterUserQuery(
  val email: String,
  val username: String
) : Query<CheckUsedRegisterUserQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CheckUsedRegisterUserQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  @Suppress("REDUNDANT_PROJECTION")
  override fun adapter(): Adapter<Data> =
      CheckUsedRegisterUserQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Query.type
  )
  .selections(CheckUsedRegisterUserQuerySelections.__root)
  .build()

  /**
   * Holds one result per root field in the document. checkUsedEmail answers for the email variable
   * and checkUsedUsername for the username variable.
   */
  data class Data(
    val checkUsedEmail: Boolean,
    val checkUsedUsername: Boolean
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "d135ce39250c41009941a0bbc2ea9f85c6a4200c9ff4fa5b35a57fd418da31a7"

    /**
     * Both root fields share one selection set, so one request resolves them together.
     */
    val OPERATION_DOCUMENT: String
      get() = "query CheckUsedRegisterUser(${'$'}email: String!, ${'$'}username: String!) { checkUsedEmail(email: ${'$'}email) checkUsedUsername(username: ${'$'}username) }"

    const val OPERATION_NAME: String = "CheckUsedRegisterUser"
  }
}
