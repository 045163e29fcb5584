/*
 * Describes to Apollo's runtime the removeUser mutation result: a non-null Default object whose
 * only selected field is the non-null success flag.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.Default
import co.obdedex.network.api.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object RemoveUserMutationSelections {
  private val __removeUser: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build()
  )

  /**
   * Here the input argument is an object literal built in place rather than a whole variable. Its
   * password key is bound to the operation variable password, so input carries exactly that one
   * entry, filled at run time.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "removeUser",
      type = CompiledNotNullType(Default.type)
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = mapOf<String, Any>("password" to CompiledVariable("password"))
      ).build())).selections(__removeUser).build()
  )
}
