/*
 * Defines a GraphQL query with no variables that lists notification tabs, each with a read flag, a
 * title and a NotificationType. Having no properties, it is a plain class with class-based equals
 * and hashCode rather than a data class. Its response adapter parses the tab list into Data, and
 * rootField() gives the matching selection tree.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.NotificationTabsQuery_ResponseAdapter
import co.obdedex.network.api.selections.NotificationTabsQuerySelections
import co.obdedex.network.api.type.NotificationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class NotificationTabsQuery : Query<NotificationTabsQuery.Data> {
  data class Data(
    val notificationTabs: List<NotificationTab>,
  ) : Query.Data

  data class NotificationTab(
    val read: Boolean,
    val title: String,
    val type: NotificationType,
  )

  companion object {
    const val OPERATION_ID: String =
        "72d85b0980fdbb8eba11d1f6fcacf1c6f31ef999c4a60dd5e5958ba823e64eb2"

    const val OPERATION_NAME: String = "NotificationTabs"

    /**
     * This getter returns the text sent as the query, and it must select the same fields that the
     * adapter reads.
     */
    val OPERATION_DOCUMENT: String
      get() = "query NotificationTabs { notificationTabs { read title type } }"
  }

  /**
   * Equality depends only on the runtime class, so any two instances are equal; with no variables,
   * every instance sends the same request.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Hashing the class keeps hashCode consistent with equals, giving equal instances the same hash.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  // The query takes no variables.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = NotificationTabsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Query.type
  )
  .selections(NotificationTabsQuerySelections.__root).build()
}
