/*
 * Describes one GraphQL mutation that asks the server to refund a Google purchase transaction
 * identified by its receipt, and decodes the reply. The Apollo runtime reads the operation text,
 * name and id from the companion constants. It writes the single input value through the generated
 * variables adapter and parses the response into Data, which holds one refund record. rootField
 * ties the parsed response to the selection tree, so the decoded fields follow the selection set
 * in the operation text.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.RefundMyGooglePurchaseTransactionByReceiptMutation_ResponseAdapter
import co.obdedex.network.api.adapter.RefundMyGooglePurchaseTransactionByReceiptMutation_VariablesAdapter
import co.obdedex.network.api.selections.RefundMyGooglePurchaseTransactionByReceiptMutationSelections
import co.obdedex.network.api.type.Currency
import co.obdedex.network.api.type.PaymentStatus
import co.obdedex.network.api.type.RefundMyGooglePurchaseTransactionByReceiptInput

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class RefundMyGooglePurchaseTransactionByReceiptMutation(
  val input: RefundMyGooglePurchaseTransactionByReceiptInput
) : Mutation<RefundMyGooglePurchaseTransactionByReceiptMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // Hands this whole instance to the generated adapter, which reads the input property and
    // writes it as the operation's variables object.
    RefundMyGooglePurchaseTransactionByReceiptMutation_VariablesAdapter.toJson(writer,
        customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> =
      RefundMyGooglePurchaseTransactionByReceiptMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the selection tree at the schema's Mutation type under the key data, the top-level key
   * of a GraphQL response.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data", type = co.obdedex.network.api.type.Mutation.type)
      .selections(selections = RefundMyGooglePurchaseTransactionByReceiptMutationSelections.__root)
      .build()

  data class Data(
    @Deprecated(message = "Deprecated")
    val refundMyGooglePurchaseTransactionByReceipt: RefundMyGooglePurchaseTransactionByReceipt
  ) : Mutation.Data

  /**
   * Every field is non-null, so a reply without any of the four selected fields cannot be parsed
   * into this class.
   */
  data class RefundMyGooglePurchaseTransactionByReceipt(
    val _id: String,
    val amount: Double,
    val currency: Currency,
    val status: PaymentStatus
  )

  companion object {
    const val OPERATION_ID: String =
        "77e186fbbd19d60859b3e2081945e868f69272df55b121008fe6f49d4c49edf2"

    /**
     * The backslashes stop Kotlin from treating $input as a string template, so the GraphQL
     * variable reference is sent literally.
     */
    val OPERATION_DOCUMENT: String =
        "mutation RefundMyGooglePurchaseTransactionByReceipt(\$input: RefundMyGooglePurchaseTransactionByReceiptInput!) { refundMyGooglePurchaseTransactionByReceipt(input: \$input) { _id amount currency status } }"

    const val OPERATION_NAME: String = "RefundMyGooglePurchaseTransactionByReceipt"
  }
}
