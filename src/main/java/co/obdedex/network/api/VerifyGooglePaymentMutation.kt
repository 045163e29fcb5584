/*
 * Describes one GraphQL mutation that sends a VerifyGooglePaymentInput and a purchase transaction
 * ID, then reads back a payment's _id, amount and status. serializeVariables writes both values
 * through the variables adapter, and the adapter from adapter() decodes the reply into Data and
 * VerifyGooglePayment. rootField gives the same selections as the document text, so both must
 * change together.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.VerifyGooglePaymentMutation_ResponseAdapter
import co.obdedex.network.api.adapter.VerifyGooglePaymentMutation_VariablesAdapter
import co.obdedex.network.api.selections.VerifyGooglePaymentMutationSelections
import co.obdedex.network.api.type.PaymentStatus
import co.obdedex.network.api.type.VerifyGooglePaymentInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * input and purchaseTransactionId travel as two separate variables; the document declares the
 * second as a GraphQL ID!.
 */
data class VerifyGooglePaymentMutation(
  val input: VerifyGooglePaymentInput,
  val purchaseTransactionId: String,
) : Mutation<VerifyGooglePaymentMutation.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    VerifyGooglePaymentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = VerifyGooglePaymentMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = co.obdedex.network.api.type.Mutation.type
      )
    .selections(VerifyGooglePaymentMutationSelections.__root)    .build()

  data class Data(
    val verifyGooglePayment: VerifyGooglePayment,
  ) : Mutation.Data

  /**
   * amount is a Double, so money values carry floating-point rounding; status decodes into the
   * PaymentStatus type.
   */
  data class VerifyGooglePayment(
    val _id: String,
    val amount: Double,
    val status: PaymentStatus,
  )

  companion object {
    const val OPERATION_ID: String =
        "e1429512db580f1c131053dc4c7e8a0e9c00283b001a983ed0782a37a0c27c88"

    /**
     * Each ${'$'} inserts a literal dollar sign, giving the text the $input and
     * $purchaseTransactionId variable names.
     */
    val OPERATION_DOCUMENT: String
      get() =
        "mutation VerifyGooglePayment(${'$'}input: VerifyGooglePaymentInput!, ${'$'}purchaseTransactionId: ID!) { verifyGooglePayment(input: ${'$'}input, purchaseTransactionId: ${'$'}purchaseTransactionId) { _id amount status } }"

    const val OPERATION_NAME: String = "VerifyGooglePayment"
  }
}
