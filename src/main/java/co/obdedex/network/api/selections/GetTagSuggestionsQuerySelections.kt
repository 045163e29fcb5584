/*
 * Describes, as a fixed tree of Apollo compiled selections, the tag-suggestions query. Its root
 * field takes only the filter variable and returns a non-null list of non-null tags. Each tag
 * carries a required id and name. The child list is declared first so it is already built when
 * __root is initialized.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.Tag

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object GetTagSuggestionsQuerySelections {
  private val __tagSuggestions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "name",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * There is no connection or pageInfo here, and no q argument: every matching tag comes back in a
   * single list, and an empty match is an empty list.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tagSuggestions",
      type = Tag.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "filter",
        value = CompiledVariable("filter")
      ).build()
    )).selections(__tagSuggestions).build()
  )
}
