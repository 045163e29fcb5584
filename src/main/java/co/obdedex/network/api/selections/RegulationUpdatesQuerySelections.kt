/*
 * Compiled selections of a query that takes no arguments and lists regulationUpdates. For each
 * entry it reads _id, title, type and content, all non-null.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.ContentRawState
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.Regulation
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object RegulationUpdatesQuerySelections {
  /**
   * Here type is read as a GraphQLString field of the result, not as the type argument used by the
   * other regulation queries, and content is again the ContentRawState type.
   */
  private val __regulationUpdates: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "content",
      type = ContentRawState.type.notNull()
    ).build()
  )

  /**
   * The type Regulation.type.notNull().list().notNull() means that both the list and every element
   * are non-null, so an empty list is valid but a null entry is not.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "regulationUpdates",
      type = Regulation.type.notNull().list().notNull()
    ).selections(__regulationUpdates).build()
  )
}
