/*
 * Defines one GraphQL query for the Apollo Kotlin runtime, which takes a single required token and
 * returns one non-null Boolean in Data. The caller builds an instance with the token. The runtime
 * then writes the token through the generated variables adapter and turns the response into Data
 * through adapter(). The query text, name and id are fixed values kept in the companion object.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.CheckRegisteredFacebookByTokenQuery_ResponseAdapter
import co.obdedex.network.api.adapter.CheckRegisteredFacebookByTokenQuery_VariablesAdapter
import co.obdedex.network.api.selections.CheckRegisteredFacebookByTokenQuerySelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Because this is a data class, two queries with the same token are equal and share a hashCode.
 */
data class CheckRegisteredFacebookByTokenQuery(
  val token: String
) : Query<CheckRegisteredFacebookByTokenQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CheckRegisteredFacebookByTokenQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  @Suppress("REDUNDANT_PROJECTION")
  override fun adapter(): Adapter<Data> =
      CheckRegisteredFacebookByTokenQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Query.type
  )
  .selections(CheckRegisteredFacebookByTokenQuerySelections.__root)
  .build()

  data class Data(
    val checkRegisteredFacebookByToken: Boolean
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "5309d206402a00a737c1185b66eef2ec16e3c62696f5d55d6c5740d02d7b024f"

    /**
     * In Kotlin, ${'$'} produces a literal dollar sign, so the text declares the GraphQL variable
     * $token instead of inserting a Kotlin value.
     */
    val OPERATION_DOCUMENT: String
      get() = "query checkRegisteredFacebookByToken(${'$'}token: String!) { checkRegisteredFacebookByToken(token: ${'$'}token) }"

    const val OPERATION_NAME: String = "checkRegisteredFacebookByToken"
  }
}
