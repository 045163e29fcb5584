/*
 * Describes what CreateEbookSampleFileDownloadMutation selects: a root field that takes an ebookId
 * argument, whose non-null result is narrowed to its success flag.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.Default
import co.obdedex.network.api.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object CreateEbookSampleFileDownloadMutationSelections {
  /**
   * Declared before __root, because a Kotlin object initializes its properties in source order.
   * Reversing them would leave the nested selection null inside __root.
   */
  private val __createEbookSampleFileDownload: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * The ebookId argument is bound to the operation variable of the same name, and the nested list
   * limits the result to "success".
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "createEbookSampleFileDownload",
      type = Default.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(name = "ebookId", value = CompiledVariable("ebookId")).build()
    )).selections(__createEbookSampleFileDownload).build()
  )
}
