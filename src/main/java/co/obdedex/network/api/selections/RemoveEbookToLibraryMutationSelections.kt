/*
 * Describes to Apollo's runtime the result of the removeEbookFromLibrary mutation: one non-null
 * Library object from which only ebookId is selected.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.Library
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object RemoveEbookToLibraryMutationSelections {
  private val __removeEbookFromLibrary: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ebookId",
      type = CompiledNotNullType(GraphQLID.type)
    ).build()
  )

  /**
   * The single input argument is bound to the operation variable input and resolved when the
   * operation runs. __removeEbookFromLibrary is declared above, so it exists before this list is
   * built.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "removeEbookFromLibrary",
      type = CompiledNotNullType(Library.type)
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build())).selections(__removeEbookFromLibrary).build()
  )
}
