/*
 * Describes what CheckUsedEmailQuery selects: one non-null Boolean field whose email argument
 * comes from the operation variable of the same name.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object CheckUsedEmailQuerySelections {
  /**
   * The notNull() wrapper marks the Boolean as required, so a null in the response does not match
   * this selection.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "checkUsedEmail",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(name = "email", value = CompiledVariable("email")).build()
    )).build()
  )
}
