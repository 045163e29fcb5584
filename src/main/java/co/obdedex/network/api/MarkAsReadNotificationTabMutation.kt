/*
 * Describes one GraphQL mutation for the Apollo runtime, which marks a notification tab as read.
 * It holds the single filter variable and hands the runtime the operation text, name and id.
 * Variables are written through the generated variables adapter, and the reply is read into Data
 * through the response adapter. The reply carries only a success flag, nested under
 * markAsReadNotificationTab.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.MarkAsReadNotificationTabMutation_ResponseAdapter
import co.obdedex.network.api.adapter.MarkAsReadNotificationTabMutation_VariablesAdapter
import co.obdedex.network.api.selections.MarkAsReadNotificationTabMutationSelections
import co.obdedex.network.api.type.MarkAsReadNotificationTabFilter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * As a data class, two instances with equal filters are equal and hash alike.
 */
data class MarkAsReadNotificationTabMutation(
  val filter: MarkAsReadNotificationTabFilter
) : Mutation<MarkAsReadNotificationTabMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this whole instance to the adapter, which writes the filter field as the $filter
   * variable named in the operation text.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = MarkAsReadNotificationTabMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
      this)

  override fun adapter(): Adapter<Data> = MarkAsReadNotificationTabMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named data and typed as the schema's Mutation type. Its selections come from
   * the generated selections object.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name="data", type=co.obdedex.network.api.type.Mutation.type
  )
  .selections(MarkAsReadNotificationTabMutationSelections.__root)
  .build()

  data class Data(
    val markAsReadNotificationTab: MarkAsReadNotificationTab
  ) : Mutation.Data

  data class MarkAsReadNotificationTab(
    val success: Boolean
  )

  companion object {
    const val OPERATION_ID: String =
        "3dc5472209431be2d1ca5a493e3040b60c0b368f40b96c7754485977dff4c26a"

    /**
     * The dollar signs are escaped so that $filter stays literal text rather than becoming a
     * Kotlin string template.
     */
    val OPERATION_DOCUMENT: String =
        "mutation MarkAsReadNotificationTab(\$filter: MarkAsReadNotificationTabFilter!) { markAsReadNotificationTab(filter: \$filter) { success } }"

    const val OPERATION_NAME: String = "MarkAsReadNotificationTab"
  }
}
