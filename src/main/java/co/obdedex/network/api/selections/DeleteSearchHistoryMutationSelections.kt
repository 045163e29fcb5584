/*
 * Declares the compiled selection set of the mutation that deletes one search-history entry. The
 * entry is picked by the searchHistoryId variable. The non-null SearchHistory result returns the
 * entry's _id and its content string.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.SearchHistory
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object DeleteSearchHistoryMutationSelections {
  /**
   * Both fields are declared non-null, so the parsed result always holds an id and the text of the
   * entry that was deleted.
   */
  private val __deleteSearchHistory: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "content",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * The single searchHistoryId argument is bound to the variable of the same name; the root field
   * is non-null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "deleteSearchHistory",
      type = SearchHistory.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(name = "searchHistoryId", value = CompiledVariable("searchHistoryId")).build()
    )).selections(__deleteSearchHistory).build()
  )
}
