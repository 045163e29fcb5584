/*
 * Describes to Apollo's runtime the updateUser mutation result as a tree of compiled fields. The
 * root field sends the input argument from the operation variable input and selects a wide set of
 * User fields. These include DateTime timestamps, a count and a nested wallet, whose two balances
 * come from the first list. The lists are declared innermost first, so each one exists before the
 * list that refers to it.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.GraphQLBoolean
import co.obdedex.network.api.type.GraphQLFloat
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLInt
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.User
import co.obdedex.network.api.type.UserType
import co.obdedex.network.api.type.Wallet
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object UpdateUserMutationSelections {
  /**
   * Selected under wallet. goldCoin and pintoCurrentEarningsThb are both non-null floats, but the
   * wallet itself may be null because its parent field is not wrapped. As a result, the two
   * balances are either both present or both absent.
   */
  private val __wallet: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "goldCoin",
      type = CompiledNotNullType(GraphQLFloat.type)
    ).build(),
    CompiledField.Builder(
      name = "pintoCurrentEarningsThb",
      type = CompiledNotNullType(GraphQLFloat.type)
    ).build()
  )

  /**
   * Non-null here: _id, createdAt, isOwner, publicEbooksCount, type and updatedAt. Every other
   * field may be null. publicEbooksCount is a non-null Int, so a user with no public ebooks comes
   * back as 0, never null. createdAt and updatedAt use the DateTime scalar type.
   */
  private val __updateUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = CompiledNotNullType(GraphQLID.type)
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
      name = "createdAt",
      type = CompiledNotNullType(DateTime.type)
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
      name = "email",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "enableNCContent",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "hasPassword",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "isOwner",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "profileImage",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "publicEbooksCount",
      type = CompiledNotNullType(GraphQLInt.type)
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = CompiledNotNullType(UserType.type)
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = CompiledNotNullType(DateTime.type)
    ).build(),
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "wallet",
      type = Wallet.type
    ).selections(__wallet).build(),
    CompiledField.Builder(
      name = "mustVerifyEmail",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Unlike the roots of the other selection objects here, updateUser is not wrapped non-null, so
   * the response may carry null in place of the user. Both nested lists are declared above so they
   * exist when this initializer runs.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "updateUser",
      type = User.type
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build())).selections(__updateUser).build()
  )
}
