/*
 * Defines the CheckUsedUsername GraphQL query, which sends one username and gets back one Boolean.
 * The query text, name and id come from companion constants. Writing the variable and reading the
 * response are handed to generated adapter objects named by this class.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.CheckUsedUsernameQuery_ResponseAdapter
import co.obdedex.network.api.adapter.CheckUsedUsernameQuery_VariablesAdapter
import co.obdedex.network.api.selections.CheckUsedUsernameQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Because this is a data class, equality and hashCode depend only on the username.
 */
data class CheckUsedUsernameQuery(
  val username: String
) : Query<CheckUsedUsernameQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CheckUsedUsernameQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  @Suppress("REDUNDANT_PROJECTION")
  override fun adapter(): Adapter<Data> = CheckUsedUsernameQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
    CompiledField.Builder(name = "data", type = co.obdedex.network.api.type.Query.type).selections(CheckUsedUsernameQuerySelections.__root).build()

  data class Data(
    val checkUsedUsername: Boolean
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "6e015ebedf93e735d7e23ffcea79a283246719d4ba66fee718be2bb354e23ca3"

    /**
     * Here ${'$'} produces a literal $, so the text declares $username: String! and passes it to
     * the checkUsedUsername field.
     */
    val OPERATION_DOCUMENT: String
      get() = "query CheckUsedUsername(${'$'}username: String!) { checkUsedUsername(username: ${'$'}username) }"

    const val OPERATION_NAME: String = "CheckUsedUsername"
  }
}
