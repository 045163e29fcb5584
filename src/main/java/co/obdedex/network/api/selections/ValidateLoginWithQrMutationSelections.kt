/*
 * Describes the response shape of the validateLoginWithQr mutation: one non-null Default object
 * whose only selected field is the non-null success flag.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.Default
import co.obdedex.network.api.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object ValidateLoginWithQrMutationSelections {
  private val __validateLoginWithQr: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ) .build()
  )

  /**
   * The token argument is bound to the "token" variable. The caller passes its value in the
   * operation's variables instead of embedding it in this shared, precompiled selection.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "validateLoginWithQr",
      type = Default.type.notNull()
    )  .arguments(listOf(
      CompiledArgument.Builder(
        name = "token",
        value = CompiledVariable("token")
      ) .build()
    ))
      .selections(__validateLoginWithQr)
      .build()
  )
}
