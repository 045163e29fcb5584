/*
 * Holds the compiled selection set of a query that reads the non-null librariesCount object and,
 * nested beneath it, its non-null Int fields total and remaining; Apollo's runtime starts from
 * __root when it walks this operation's response.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.GraphQLInt
import co.obdedex.network.api.type.LibrariesCount
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object LibrariesCountQuerySelections {
  private val __librariesCount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "total",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "remaining",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "librariesCount",
      type = LibrariesCount.type.notNull()
    ).selections(__librariesCount).build()
  )
}
