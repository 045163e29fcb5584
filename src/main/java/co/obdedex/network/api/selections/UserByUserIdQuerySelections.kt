/*
 * Describes, as Apollo compiled selections, the profile fields read by the user query for a single
 * user looked up by id. The private field list is built first and attached under the root "user"
 * field. That field's userId argument is read from the operation variable of the same name. The
 * same field list, field for field, also backs the username query, so the two stay in step only if
 * they are edited together.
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

public object UserByUserIdQuerySelections {
  /**
   * Only _id, publicEbooksCount, type, followersCount, followingsCount, relation and isMembership
   * are marked notNull. Every other field here carries its bare type, so it may come back null in
   * the response.
   */
  private val __user: List<CompiledSelection> = listOf(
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
   * Wrapping User in notNull declares that the user field never holds null under this selection.
   * The userId argument is resolved from the operation's variables when the selection is
   * evaluated, so one compiled list serves every id.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "user",
      type = User.type.notNull()
    )  .arguments(listOf(
      CompiledArgument.Builder(
        name = "userId",
        value = CompiledVariable("userId")
      ) .build()
    ))
      .selections(__user)
      .build()
  )
}
