/*
 * Describes the response shape of the upsertEbookView mutation: a non-null Default object selected
 * only for its success flag.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.Default
import co.obdedex.network.api.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object UpsertEbookViewMutationSelections {
  private val __upsertEbookView: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ) .build()
  )

  /**
   * The root field's argument is bound by name to the operation variable "ebookId", not to a
   * literal, so whatever value is supplied at execution time is what the field receives.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "upsertEbookView",
      type = Default.type.notNull()
    )  .arguments(listOf(
      CompiledArgument.Builder(
        name = "ebookId",
        value = CompiledVariable("ebookId")
      ) .build()
    ))
      .selections(__upsertEbookView)
      .build()
  )
}
