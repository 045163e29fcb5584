/*
 * Describes a query with one argument-free root field, notificationTabs, which returns a non-null
 * list of non-null NotificationTab records, each with a read flag, a title and a NotificationType.
 * __notificationTabs is the per-element selection nested under __root.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.GraphQLBoolean
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.NotificationTab
import co.obdedex.network.api.type.NotificationType
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object NotificationTabsQuerySelections {
  private val __notificationTabs = listOf(
    CompiledField.Builder(
      name = "read",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "type",
      type = NotificationType.type.notNull()
    ).build()
  )

  /**
   * With no arguments or variables, every execution sends the same selection.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "notificationTabs",
      type = NotificationTab.type.notNull().list().notNull()
    ).selections(__notificationTabs).build()
  )
}
