/*
 * Models the purchaseSubscriptionTitleByApp GraphQL mutation for an Apollo client. The
 * constructor's input becomes the $input variable through the variables adapter. The operation is
 * identified by the companion's document, name and id. The response adapter builds Data holding
 * the new record's _id. It is structured exactly like the ebook and product purchase mutations and
 * differs only in its input type and field name.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.PurchaseSubscriptionTitleByAppMutation_ResponseAdapter
import co.obdedex.network.api.adapter.PurchaseSubscriptionTitleByAppMutation_VariablesAdapter
import co.obdedex.network.api.selections.PurchaseSubscriptionTitleByAppMutationSelections
import co.obdedex.network.api.type.PurchaseSubscriptionTitleByAppInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class PurchaseSubscriptionTitleByAppMutation(
  val input: PurchaseSubscriptionTitleByAppInput,
) : Mutation<PurchaseSubscriptionTitleByAppMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PurchaseSubscriptionTitleByAppMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Returns an adapter for the whole Data object; parsing follows the _id-only selection in the
   * document.
   */
  override fun adapter(): Adapter<Data> =
      PurchaseSubscriptionTitleByAppMutation_ResponseAdapter.Data.obj()

  /**
   * The selections come from the generated __root list and must stay in step with
   * OPERATION_DOCUMENT, or the compiled field tree and the sent text would describe different
   * fields.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type =
        co.obdedex.network.api.type.Mutation.type
  ).selections(PurchaseSubscriptionTitleByAppMutationSelections.__root).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Data(
    val purchaseSubscriptionTitleByApp: PurchaseSubscriptionTitleByApp,
  ) : Mutation.Data

  /**
   * The only selected field is _id, non-null as a String, so the reply gives no other purchase
   * details.
   */
  data class PurchaseSubscriptionTitleByApp(
    val _id: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "65762dab4e4adbf8fd6656528ec864fcacdb046b3c9443299dfaa1fab78134a8"

    val OPERATION_DOCUMENT: String
      get() = "mutation PurchaseSubscriptionTitleByApp(\$input: PurchaseSubscriptionTitleByAppInput!) { purchaseSubscriptionTitleByApp(input: \$input) { _id } }"

    const val OPERATION_NAME: String = "PurchaseSubscriptionTitleByApp"
  }
}
