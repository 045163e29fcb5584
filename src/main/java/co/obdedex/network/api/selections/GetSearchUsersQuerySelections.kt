/*
 * Describes, as a fixed tree of Apollo compiled selections, the fields the user-search query
 * requests. The root searchUsers field takes the filter and q variables and returns a user
 * connection. Its pageInfo carries the paging cursor, and its edges lead to a node with profile
 * fields for each matching user. Child lists are declared before the lists that embed them, since
 * the object's properties initialize top to bottom. Only __root is public; Apollo's runtime reads
 * the nested lists through it.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.GraphQLBoolean
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLInt
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.PageInfo
import co.obdedex.network.api.type.User
import co.obdedex.network.api.type.UserConnection
import co.obdedex.network.api.type.UserEdge

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object GetSearchUsersQuerySelections {
  /**
   * This has the same shape as the suggestions query's pageInfo, but it is a separate copy, so
   * editing one query's tree leaves the other unchanged.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "endCursor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * Only _id, publicEbooksCount and isMembership are non-null. displayName, username, profileImage
   * and coverImage may all be null, so any code that shows a user from this result needs fallbacks
   * for them.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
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
      name = "coverImage",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "publicEbooksCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "username",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isMembership",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = User.type.notNull()
    ).selections(__node).build()
  )

  /**
   * The edges type is [UserEdge!]!: elements and list are both non-null, so a search with no
   * matches returns an empty list, and a null edge never appears inside it.
   */
  private val __searchUsers: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo).build(),
    CompiledField.Builder(
      name = "edges",
      type = UserEdge.type.notNull().list().notNull()
    ).selections(__edges).build()
  )

  /**
   * filter and q take their values from the operation's variables at run time, so changing what a
   * search sends means changing those variables, not this tree.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "searchUsers",
      type = UserConnection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "filter",
        value = CompiledVariable("filter")
      ).build(),
      CompiledArgument.Builder(
        name = "q",
        value = CompiledVariable("q")
      ).build()
    )).selections(__searchUsers).build()
  )
}
