/*
 * Holds the compiled selections of a mutation whose non-null User result returns only the user's
 * _id.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.User
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object DisconnectFacebookMutationSelections {
  private val __disconnectFacebook: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * The root field takes no arguments and no variables; the user is implied by the request.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "disconnectFacebook",
      type = User.type.notNull()
    ).selections(__disconnectFacebook).build()
  )
}
