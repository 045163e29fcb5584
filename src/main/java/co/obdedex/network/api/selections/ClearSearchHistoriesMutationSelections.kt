/*
 * Describes what ClearSearchHistoriesMutation selects: a root field with no arguments whose
 * non-null result is narrowed to its success flag.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.Default
import co.obdedex.network.api.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object ClearSearchHistoriesMutationSelections {
  /**
   * Declared before __root so that it is already initialized when __root references it.
   */
  private val __clearSearchHistories: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * No arguments() call is made, because this field takes no variables.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "clearSearchHistories",
      type = Default.type.notNull()
    ).selections(__clearSearchHistories).build()
  )
}
