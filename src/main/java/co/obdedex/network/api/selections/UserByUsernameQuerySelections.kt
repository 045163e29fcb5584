/*
 * Describes, as Apollo compiled selections, the profile fields read for one user looked up by
 * username instead of id. It selects the same fields, in the same order, as the query by user id.
 * Only the root field name, userByUsername, and its single argument, username, differ. The private
 * list is built first so the root field can attach it as its sub-selection.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.GraphQLBoolean
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLInt
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.User
import co.obdedex.network.api.type.UserRelation
import co.obdedex.network.api.type.UserType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object UserByUsernameQuerySelections {
  /**
   * Scalars use the schema's GraphQL types: ids as GraphQLID, text as GraphQLString, counts as
   * GraphQLInt and flags as GraphQLBoolean. The type and relation fields use the UserType and
   * UserRelation schema types, and both are notNull.
   */
  private val __userByUsername: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ) .build(),
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type
    ) .build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type
    ) .build(),
    CompiledField.Builder(
      name = "canChangeUsername",
      type = GraphQLBoolean.type
    ) .build(),
    CompiledField.Builder(
      name = "connectedFacebook",
      type = GraphQLBoolean.type
    ) .build(),
    CompiledField.Builder(
      name = "coverImage",
      type = GraphQLString.type
    ) .build(),
    CompiledField.Builder(
      name = "email",
      type = GraphQLString.type
    ) .build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type
    ) .build(),
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type
    ) .build(),
    CompiledField.Builder(
      name = "profileImage",
      type = GraphQLString.type
    ) .build(),
    CompiledField.Builder(
      name = "hasPassword",
      type = GraphQLBoolean.type
    ) .build(),
    CompiledField.Builder(
      name = "enableNCContent",
      type = GraphQLBoolean.type
    ) .build(),
    CompiledField.Builder(
      name = "publicEbooksCount",
      type = GraphQLInt.type.notNull()
    ) .build(),
    CompiledField.Builder(
      name = "type",
      type = UserType.type.notNull()
    ) .build(),
    CompiledField.Builder(
      name = "followersCount",
      type = GraphQLInt.type.notNull()
    ) .build(),
    CompiledField.Builder(
      name = "followingsCount",
      type = GraphQLInt.type.notNull()
    ) .build(),
    CompiledField.Builder(
      name = "relation",
      type = UserRelation.type.notNull()
    ) .build(),
    CompiledField.Builder(
      name = "isMembership",
      type = GraphQLBoolean.type.notNull()
    ) .build()
  )

  /**
   * The username argument refers to the operation variable named "username". Because arguments are
   * part of how Apollo identifies a field, results for different usernames are kept apart rather
   * than overwriting one another.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "userByUsername",
      type = User.type.notNull()
    )  .arguments(listOf(
      CompiledArgument.Builder(
        name = "username",
        value = CompiledVariable("username")
      ) .build()
    ))
      .selections(__userByUsername)
      .build()
  )
}
