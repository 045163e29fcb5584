/*
 * Describes what ConnectFacebookMutation selects: a root field that takes a token argument and
 * returns a non-null User, from which only the non-null _id is requested.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.User
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object ConnectFacebookMutationSelections {
  /**
   * Only the id is selected, so the response carries nothing else about the user. This list must
   * stay above __root because of declaration-order initialization.
   */
  private val __connectFacebook: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * The token argument is read from the operation variable "token" at use time.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "connectFacebook",
      type = User.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(name = "token", value = CompiledVariable("token")).build()
    )).selections(__connectFacebook).build()
  )
}
