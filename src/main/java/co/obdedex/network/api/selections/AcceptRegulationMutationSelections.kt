/*
 * Lists, for the Apollo runtime, what the acceptRegulation mutation selects: a non-null
 * acceptRegulation field of type Default that returns just the non-null Boolean success.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.Default
import co.obdedex.network.api.type.GraphQLBoolean

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object AcceptRegulationMutationSelections {
  private val __acceptRegulation = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    )
    .build()
  )

  /**
   * The regulationId argument is not a constant; CompiledVariable takes its value from the
   * operation variable of the same name when the mutation runs.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "acceptRegulation",
      type = Default.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        "regulationId",
        CompiledVariable("regulationId")
      )
      .build()
    ))
    .selections(__acceptRegulation)
    .build()
  )
}
