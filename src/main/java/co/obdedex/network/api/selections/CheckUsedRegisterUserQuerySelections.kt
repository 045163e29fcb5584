/*
 * Describes what CheckUsedRegisterUserQuery selects: two independent non-null Boolean fields in
 * one request. One checks the email and the other checks the username, and each is bound to its
 * own operation variable.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object CheckUsedRegisterUserQuerySelections {
  /**
   * Both fields sit at the root level side by side. Each field's argument refers only to its own
   * variable, so the query needs both "email" and "username" variables.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "checkUsedEmail",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(name = "email", value = CompiledVariable("email")).build()
    )).build(),
    CompiledField.Builder(
      name = "checkUsedUsername",
      type = GraphQLBoolean.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(name = "username", value = CompiledVariable("username")).build()
    )).build()
  )
}
