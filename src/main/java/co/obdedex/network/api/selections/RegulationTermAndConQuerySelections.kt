/*
 * Compiled selections of a query that reads a single regulation with the fixed type
 * TermsOfService. It reads back _id, title, content and accepted, all non-null, and the result
 * lives under the response key regulation.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.ContentRawState
import co.obdedex.network.api.type.GraphQLBoolean
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.Regulation
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object RegulationTermAndConQuerySelections {
  /**
   * content is typed as ContentRawState, not GraphQLString, so its decoding depends on the adapter
   * registered for that scalar.
   */
  private val __regulation: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "content",
      type = ContentRawState.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "accepted",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The type argument is the literal TermsOfService instead of a variable, so callers cannot
   * choose a different document through this query.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "regulation",
      type = Regulation.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(name = "type", value = "TermsOfService").build()
    )).selections(__regulation).build()
  )
}
