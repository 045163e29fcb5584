/*
 * Lays out the compiled selections of the mutation that follows another user, chosen by the
 * followedUserId variable. The result is a non-null User whose selection reads profile text and
 * images, account flags, email and the user's type. It is one flat list with no nested objects, so
 * __follow is the only sub-selection __root needs.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.GraphQLBoolean
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.User
import co.obdedex.network.api.type.UserType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object FollowMutationSelections {
  /**
   * Only _id and type are non-null; type is a UserType enum value. Every other field, including
   * Boolean flags such as canChangeUsername, hasPassword and enableNCContent, is nullable. A
   * missing flag is therefore null rather than false.
   */
  private val __follow: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "canChangeUsername",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "connectedFacebook",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "coverImage",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "profileImage",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hasPassword",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "enableNCContent",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = UserType.type.notNull()
    ).build()
  )

  /**
   * The one argument is bound to the followedUserId variable, and the non-null result is read
   * through __follow.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "follow",
      type = User.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(name = "followedUserId", value = CompiledVariable("followedUserId")).build()
    )).selections(__follow).build()
  )
}
