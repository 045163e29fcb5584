/*
 * Compiled selections of the markAsReadNotificationTab mutation, which passes a filter variable
 * and reads only the non-null success Boolean of the returned Default object.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.Default
import co.obdedex.network.api.type.GraphQLBoolean
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object MarkAsReadNotificationTabMutationSelections {
  private val __markAsReadNotificationTab: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "success",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * filter is bound to the variable of the same name at run time; __markAsReadNotificationTab is
   * declared above so that it is already initialized when this list nests it.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "markAsReadNotificationTab",
      type = Default.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(name = "filter", value = CompiledVariable("filter")).build()
    )).selections(__markAsReadNotificationTab).build()
  )
}
