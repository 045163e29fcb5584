/*
 * Describes to Apollo's runtime the unfollow mutation result: a non-null User with the profile
 * fields listed below. The root field binds its followedUserId argument to the operation variable
 * of the same name and attaches the field list. The list is declared first so it is ready for the
 * root.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.GraphQLBoolean
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.User
import co.obdedex.network.api.type.UserType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object UnfollowMutationSelections {
  /**
   * Profile fields read from the returned User. Only _id and type are wrapped non-null. Every
   * other entry is a plain type and may come back null. This includes the Boolean flags such as
   * canChangeUsername and hasPassword, which therefore have three states: true, false or null.
   */
  private val __unfollow: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = CompiledNotNullType(GraphQLID.type)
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
      type = CompiledNotNullType(UserType.type)
    ).build()
  )

  /**
   * Built after __unfollow so the nested list exists when this initializer runs. For example,
   * followedUserId = "u1" is sent as unfollow(followedUserId: "u1").
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "unfollow",
      type = CompiledNotNullType(User.type)
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "followedUserId",
        value = CompiledVariable("followedUserId")
      ).build())).selections(__unfollow).build()
  )
}
