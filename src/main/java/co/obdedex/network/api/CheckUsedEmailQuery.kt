/*
 * Defines the CheckUsedEmail GraphQL query, which sends one email string and gets back a single
 * Boolean in Data. The runtime writes the email through the variables adapter and reads the
 * response through adapter(). rootField() ties the response's data field to the schema Query type
 * and the generated selection set.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.CheckUsedEmailQuery_ResponseAdapter
import co.obdedex.network.api.adapter.CheckUsedEmailQuery_VariablesAdapter
import co.obdedex.network.api.selections.CheckUsedEmailQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CheckUsedEmailQuery(
  val email: String
) : Query<CheckUsedEmailQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CheckUsedEmailQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  @Suppress("REDUNDANT_PROJECTION")
  override fun adapter(): Adapter<Data> = CheckUsedEmailQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField =
    CompiledField.Builder(name = "data", type = co.obdedex.network.api.type.Query.type).selections(CheckUsedEmailQuerySelections.__root).build()

  data class Data(
    val checkUsedEmail: Boolean
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "6680a7683a05c693e3b13f3a5c7fa85de76a7365e2efdbb1ab67706c54582bbf"

    /**
     * This getter rebuilds the text on every read, and ${'$'} keeps $email as a GraphQL variable
     * name.
     */
    val OPERATION_DOCUMENT: String
      get() = "query CheckUsedEmail(${'$'}email: String!) { checkUsedEmail(email: ${'$'}email) }"

    /**
     * This value matches the operation name written in the document text above.
     */
    const val OPERATION_NAME: String = "CheckUsedEmail"
  }
}
