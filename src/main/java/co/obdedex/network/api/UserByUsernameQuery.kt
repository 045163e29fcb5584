/*
 * Describes one GraphQL query that looks up a user by username, with the username as its only
 * variable. The client takes the operation text, name and id from the companion constants. It
 * writes the variable through the variables adapter and parses the JSON reply into Data through
 * the response adapter. rootField gives the same selection tree, starting at the Query type.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.UserByUsernameQuery_ResponseAdapter
import co.obdedex.network.api.adapter.UserByUsernameQuery_VariablesAdapter
import co.obdedex.network.api.selections.UserByUsernameQuerySelections
import co.obdedex.network.api.type.UserRelation
import co.obdedex.network.api.type.UserType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Because this is a data class, two instances with the same username are equal and hash alike.
 */
data class UserByUsernameQuery(
  val username: String,
) : Query<UserByUsernameQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UserByUsernameQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UserByUsernameQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Query.type,
  )
    .selections(UserByUsernameQuerySelections.__root)
    .build()

  data class Data(
    val userByUsername: UserByUsername,
  ) : Query.Data

  /**
   * Fields typed without a question mark, such as _id, type, relation and the counts, cannot hold
   * null in a parsed result. The others may be null.
   */
  data class UserByUsername(
    val _id: String,
    val username: String?,
    val displayName: String?,
    val canChangeUsername: Boolean?,
    val connectedFacebook: Boolean?,
    val coverImage: String?,
    val email: String?,
    val description: String?,
    val profileImage: String?,
    val hasPassword: Boolean?,
    val enableNCContent: Boolean?,
    val publicEbooksCount: Int,
    val type: UserType,
    val followersCount: Int,
    val followingsCount: Int,
    val relation: UserRelation,
    val isMembership: Boolean,
  )

  companion object {

    const val OPERATION_ID: String =
      "6172665608cdbfbc6c31bb7898864c536c6925fa2c6c7d724ef83b66f9920647"

    /**
     * The \$ escapes stop Kotlin from reading $username as a template, so the server receives the
     * GraphQL variable name as written. displayName is selected twice, and GraphQL merges
     * identical selections into one response field.
     */
    val OPERATION_DOCUMENT: String =
      "query userByUsername(\$username: String!) { userByUsername(username: \$username) { _id username displayName canChangeUsername connectedFacebook coverImage email description displayName profileImage hasPassword enableNCContent publicEbooksCount type followersCount followingsCount relation isMembership } }"

    const val OPERATION_NAME: String = "userByUsername"
  }
}
