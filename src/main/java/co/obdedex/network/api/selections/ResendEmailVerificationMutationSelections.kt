/*
 * Describes the resendVerificationEmail mutation result: a non-null Default object reduced to its
 * non-null success flag.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.Default
import co.obdedex.network.api.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection

public object ResendEmailVerificationMutationSelections {
  private val __resendVerificationEmail: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build()
  )

  /**
   * The root field takes no arguments, so this mutation needs no operation variables.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "resendVerificationEmail",
      type = CompiledNotNullType(Default.type)
    ).selections(__resendVerificationEmail).build()
  )
}
