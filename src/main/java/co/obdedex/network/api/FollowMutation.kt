/*
 * Defines the GraphQL mutation that follows a user by id, in the shape the Apollo Kotlin runtime
 * expects. The client reads document(), name() and id() to build the request, serializeVariables
 * writes followedUserId, and adapter() parses the reply into Data wrapping one Follow record.
 * rootField() attaches the selections to the schema's Mutation root type.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.FollowMutation_ResponseAdapter
import co.obdedex.network.api.adapter.FollowMutation_VariablesAdapter
import co.obdedex.network.api.selections.FollowMutationSelections
import co.obdedex.network.api.type.UserType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class FollowMutation(
  val followedUserId: String
) : Mutation<FollowMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter writes this instance's followedUserId as $followedUserId, which the
    // document declares as non-null ID!.
    FollowMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data field adapter so it reads Data from a JSON object.
   */
  override fun adapter(): Adapter<Data> = FollowMutation_ResponseAdapter.Data.obj()

  /**
   * The root is named "data" and typed as Mutation; its selections need to stay in step with the
   * fields that OPERATION_DOCUMENT requests.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Mutation.type
  )
    .selections(FollowMutationSelections.__root)
    .build()

  /**
   * Only _id and type are non-null, so a reply lacking either cannot be parsed into this record.
   */
  data class Follow(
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

  data class Data(
    val follow: Follow
  ) : Mutation.Data

  companion object {
    /**
     * Returned by id(); with persisted queries this value stands in for the document, so it must
     * correspond to OPERATION_DOCUMENT.
     */
    const val OPERATION_ID: String = "ace93c82e3c8628c4ff532130aee18dbecfd7dabc8b94f29e2164fa767342048"

    const val OPERATION_NAME: String = "follow"

    /**
     * ${'$'} produces a literal dollar sign, so Kotlin does not treat $followedUserId as string
     * interpolation.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation follow(${'$'}followedUserId: ID!) { follow(followedUserId: ${'$'}followedUserId) { _id username displayName canChangeUsername connectedFacebook coverImage email description displayName profileImage hasPassword enableNCContent type } }"
  }
}
