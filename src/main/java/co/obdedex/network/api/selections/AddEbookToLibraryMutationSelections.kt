/*
 * Lists what the addEbookToLibrary mutation selects: a non-null Library result from which only the
 * non-null ID ebookId is requested.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.Library

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object AddEbookToLibraryMutationSelections {
  private val __addEbookToLibrary = listOf(
    CompiledField.Builder(
      name = "ebookId",
      type = GraphQLID.type.notNull()
    )
    .build()
  )

  /**
   * The whole input argument is bound to the operation variable input, so the caller's variables
   * set its contents, not this list.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "addEbookToLibrary",
      type = Library.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        "input",
        CompiledVariable("input")
      )
      .build()
    ))
    .selections(__addEbookToLibrary)
    .build()
  )
}
