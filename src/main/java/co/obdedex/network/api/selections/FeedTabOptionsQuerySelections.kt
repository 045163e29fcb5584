/*
 * Describes the compiled selections of a query listing feed tab options, each with a non-null slug
 * and title, chosen by the isNonNc variable.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.FeedTabOption
import co.obdedex.network.api.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object FeedTabOptionsQuerySelections {
  /**
   * Both fields are non-null strings, so every option received has a slug and a title.
   */
  private val __feedTabOptions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "slug",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The type is [FeedTabOption!]!, so the result is never null and holds no null entries. With no
   * tabs it is an empty list.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "feedTabOptions",
      type = FeedTabOption.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(name = "isNonNc", value = CompiledVariable("isNonNc")).build()
    )).selections(__feedTabOptions).build()
  )
}
