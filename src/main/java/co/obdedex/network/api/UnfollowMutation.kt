/*
 * Defines the single-user unfollow mutation for Apollo's runtime and follows the same flow as the
 * ebook variant. serializeVariables writes followedUserId, the static document is sent under
 * OPERATION_NAME, and adapter() reads the returned user into Data.Unfollow. The response carries
 * the affected user's profile, so callers get that user's current fields from this result.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.UnfollowMutation_ResponseAdapter
import co.obdedex.network.api.adapter.UnfollowMutation_VariablesAdapter
import co.obdedex.network.api.selections.UnfollowMutationSelections
import co.obdedex.network.api.type.UserType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UnfollowMutation(
    val followedUserId: String
) : Mutation<UnfollowMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UnfollowMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UnfollowMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = co.obdedex.network.api.type.Mutation.type
  ).selections(UnfollowMutationSelections.__root).build()

  data class Data(
    val unfollow: Unfollow
  ) : Mutation.Data

  /**
   * Only _id and type are non-null here, and every other profile field in the selection may come
   * back null.
   */
  data class Unfollow(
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
    val type: UserType
  )

  companion object {
    val OPERATION_DOCUMENT: String
      get() = "mutation unfollow(\$followedUserId: ID!) { unfollow(followedUserId: \$followedUserId) { _id username displayName canChangeUsername connectedFacebook coverImage email description displayName profileImage hasPassword enableNCContent type } }"

    const val OPERATION_ID: String = "3058b3a09a5e42242425d7f421332318af05b795ec83abf768e283c99d8b119b"

    /**
     * Must match the operation name inside OPERATION_DOCUMENT, including its lowercase spelling,
     * because GraphQL servers select the named operation from the document by this value.
     */
    const val OPERATION_NAME: String = "unfollow"
  }
}
