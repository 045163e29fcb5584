/*
 * Lists what the acceptRegulations mutation selects: a non-null acceptRegulations field of type
 * Default, from which only the non-null Boolean success is read.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.Default
import co.obdedex.network.api.type.GraphQLBoolean

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object AcceptRegulationsMutationSelections {
  private val __acceptRegulations = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * regulationIds comes from the matching operation variable at run time; __acceptRegulations is
   * declared above so it is already set when this list is built.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "acceptRegulations",
      type = Default.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        "regulationIds",
        CompiledVariable("regulationIds")
      )
      .build()
    ))
    .selections(__acceptRegulations)
    .build()
  )
}
