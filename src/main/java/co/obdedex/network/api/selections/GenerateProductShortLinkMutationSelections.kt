/*
 * Describes a mutation whose root field takes an input variable and returns a non-null string
 * directly.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object GenerateProductShortLinkMutationSelections {
  /**
   * The root is a scalar, so there is no .selections call and no nested list, unlike the
   * object-returning operations.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "generateProductShortLink",
      type = GraphQLString.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(name = "input", value = CompiledVariable("input")).build()
    )).build()
  )
}
