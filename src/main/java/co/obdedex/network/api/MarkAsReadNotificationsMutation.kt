/*
 * Describes one GraphQL mutation for the Apollo runtime, which marks notifications as read. It
 * holds the single filter variable and supplies the operation text, name and id. Variables are
 * written through the generated variables adapter, and the reply is parsed into Data through the
 * response adapter. The reply is just a success flag, nested under markAsReadNotifications.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.MarkAsReadNotificationsMutation_ResponseAdapter
import co.obdedex.network.api.adapter.MarkAsReadNotificationsMutation_VariablesAdapter
import co.obdedex.network.api.selections.MarkAsReadNotificationsMutationSelections
import co.obdedex.network.api.type.MarkAsReadNotificationsFilter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Equality and hashing come from the filter alone, because this data class has only that property.
 */
data class MarkAsReadNotificationsMutation(
  val filter: MarkAsReadNotificationsFilter
) : Mutation<MarkAsReadNotificationsMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The adapter receives this instance, so the filter property is the only variable written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = MarkAsReadNotificationsMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
      this)

  override fun adapter(): Adapter<Data> = MarkAsReadNotificationsMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
      name="data", type=co.obdedex.network.api.type.Mutation.type
  )
  .selections(MarkAsReadNotificationsMutationSelections.__root)
  .build()

  /**
   * The response has a non-null nested object whose only field is success.
   */
  data class Data(
    val markAsReadNotifications: MarkAsReadNotifications
  ) : Mutation.Data

  data class MarkAsReadNotifications(
    val success: Boolean
  )

  companion object {
    const val OPERATION_ID: String =
        "fd84ec1f49d0d013c55520606bb6913befd4d806648362dc2aa4d1b4db6ad415"

    /**
     * Escaping the dollar signs keeps the $filter references as literal GraphQL variables instead
     * of Kotlin string templates.
     */
    val OPERATION_DOCUMENT: String =
        "mutation MarkAsReadNotifications(\$filter: MarkAsReadNotificationsFilter!) { markAsReadNotifications(filter: \$filter) { success } }"

    const val OPERATION_NAME: String = "MarkAsReadNotifications"
  }
}
