/*
 * Lists the fields the addFcmToken mutation selects: the root field, whose fcmToken argument comes
 * from the operation variable of that name, and beneath it a single non-null Boolean success.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.Default
import co.obdedex.network.api.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object AddFcmTokenMutationSelections {
  /**
   * Must stay above __root, because object properties initialize top to bottom and a later
   * declaration would still be null when __root reads it.
   */
  private val __addFcmToken: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "addFcmToken",
      type = Default.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "fcmToken",
        value = CompiledVariable("fcmToken")
      ).build()
    )).selections(__addFcmToken).build()
  )
}
