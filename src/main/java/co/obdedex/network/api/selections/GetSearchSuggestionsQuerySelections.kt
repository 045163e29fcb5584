/*
 * Describes, as a fixed tree of Apollo compiled selections, which fields the search-suggestions
 * query requests and how they nest. The root field takes the filter and q variables and returns a
 * connection. The connection's pageInfo and edges each point at their own child list, and each
 * edge's node points at the suggestion fields. The tree is plain data that Apollo's runtime walks,
 * for example when reading or writing results in its normalized cache. Each child list sits above
 * the list that uses it, because object properties are initialized in source order.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.GraphQLBoolean
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.PageInfo
import co.obdedex.network.api.type.SearchSuggestion
import co.obdedex.network.api.type.SearchSuggestionConnection
import co.obdedex.network.api.type.SearchSuggestionEdge
import co.obdedex.network.api.type.SearchSuggestionType

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object GetSearchSuggestionsQuerySelections {
  /**
   * Both paging fields are nullable, so callers must handle a missing endCursor or hasNextPage.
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
   * All three node fields are non-null, so a suggestion always carries an id, its text content and
   * a SearchSuggestionType value.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "content",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = SearchSuggestionType.type.notNull()
    ).build()
  )

  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "node",
      type = SearchSuggestion.type.notNull()
    ).selections(__node).build()
  )

  /**
   * The edges type reads as [SearchSuggestionEdge!]!. The inner notNull makes each element
   * non-null, list() wraps it, and the outer notNull makes the list itself non-null, so no matches
   * yield an empty list, not null.
   */
  private val __searchSuggestions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo).build(),
    CompiledField.Builder(
      name = "edges",
      type = SearchSuggestionEdge.type.notNull().list().notNull()
    ).selections(__edges).build()
  )

  /**
   * Both arguments are bound to the operation variables named filter and q rather than literals,
   * so this one tree serves every search; __root is the only public member.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "searchSuggestions",
      type = SearchSuggestionConnection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "filter",
        value = CompiledVariable("filter")
      ).build(),
      CompiledArgument.Builder(
        name = "q",
        value = CompiledVariable("q")
      ).build()
    )).selections(__searchSuggestions).build()
  )
}
