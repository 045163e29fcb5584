/*
 * Describes the response shape of the validateMyCartInfo mutation in two levels. The root is a
 * non-null CartInfoValidation with an isValid flag and a detail object. The detail object's title,
 * description and error messages come from the innermost list. The root field's input argument is
 * read from the "input" variable.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.CartInfoValidation
import co.obdedex.network.api.type.CartInfoValidationDetail
import co.obdedex.network.api.type.GraphQLBoolean
import co.obdedex.network.api.type.GraphQLString
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object ValidateMyCartInfoMutationSelections {
  /**
   * Every field here is notNull. errorList is typed [String!]!: notNull on String, then list, then
   * notNull on the list. So both the list and each entry must be present, though the list may be
   * empty.
   */
  private val __detail: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ) .build(),
    CompiledField.Builder(
      name = "description",
      type = GraphQLString.type.notNull()
    ) .build(),
    CompiledField.Builder(
      name = "errorList",
      type = GraphQLString.type.notNull().list().notNull()
    ) .build()
  )

  private val __validateMyCartInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "detail",
      type = CartInfoValidationDetail.type.notNull()
    ) .selections(__detail)
      .build(),
    CompiledField.Builder(
      name = "isValid",
      type = GraphQLBoolean.type.notNull()
    ) .build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "validateMyCartInfo",
      type = CartInfoValidation.type.notNull()
    )  .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ) .build()
    ))
      .selections(__validateMyCartInfo)
      .build()
  )
}
