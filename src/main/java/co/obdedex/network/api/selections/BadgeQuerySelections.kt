/*
 * Describes the badge query: a non-null Badge object whose only selected field is the non-null
 * integer unreadNotificationsCount, attached to __root through selections().
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.Badge
import co.obdedex.network.api.type.GraphQLInt

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

object BadgeQuerySelections {
  private val __badge: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "unreadNotificationsCount",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "badge",
      type = Badge.type.notNull()
    ).selections(__badge).build()
  )
}
