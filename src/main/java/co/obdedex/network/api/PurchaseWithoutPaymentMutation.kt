/*
 * Defines a GraphQL mutation for Apollo Kotlin that sends one PurchaseEbookWithoutPaymentInput and
 * reads back the resulting purchase record. The mutation's id, query text and name come from
 * companion constants. serializeVariables writes the input through the variables adapter, and
 * adapter() turns the response JSON into Data. Data holds a PurchaseEbookWithoutPayment, which
 * nests a Payment and its PaymentService.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.PurchaseWithoutPaymentMutation_ResponseAdapter
import co.obdedex.network.api.adapter.PurchaseWithoutPaymentMutation_VariablesAdapter
import co.obdedex.network.api.selections.PurchaseWithoutPaymentMutationSelections
import co.obdedex.network.api.type.Currency
import co.obdedex.network.api.type.PaymentServiceProvider
import co.obdedex.network.api.type.PaymentServiceType
import co.obdedex.network.api.type.PaymentStatus
import co.obdedex.network.api.type.Platform
import co.obdedex.network.api.type.PurchaseEbookWithoutPaymentInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.Date

/**
 * The input is the only variable, so as a data class two mutations with equal inputs compare
 * equal.
 */
data class PurchaseWithoutPaymentMutation(
  val input: PurchaseEbookWithoutPaymentInput,
) : Mutation<PurchaseWithoutPaymentMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Delegates to the generated variables adapter, which writes the input object into the
    // request's variables JSON.
    PurchaseWithoutPaymentMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads the response's data JSON object.
   */
  override fun adapter(): Adapter<Data> = PurchaseWithoutPaymentMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the root "data" field of the schema's Mutation type with the selection tree from
   * PurchaseWithoutPaymentMutationSelections, building a new CompiledField on each call.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Mutation.type
  )
    .selections(PurchaseWithoutPaymentMutationSelections.__root)
    .build()

  /**
   * The field carries a deprecation notice, so Kotlin code that reads it gets a compiler warning.
   */
  data class Data(
    @Deprecated(message = "Change to use purchaseProductWithoutPayment instead")
    val purchaseEbookWithoutPayment: PurchaseEbookWithoutPayment,
  ) : Mutation.Data

  /**
   * API object for payment relate to order
   */
  data class Payment(
    val _id: String,
    val amount: Double,
    val createdAt: Date,
    val currency: Currency,
    val expiredAt: Date,
    val isActive: Boolean,
    val note: String?,
    val paidAt: Date?,
    val paymentService: PaymentService,
    val platform: Platform,
    val qrCode: String?,
    val redirectUrl: String?,
    val status: PaymentStatus,
    val updatedAt: Date,
    val userId: String,
  )

  data class PaymentService(
    val _id: String,
    val iconImageUrl: String,
    val isEnable: Boolean,
    val maximumThb: Double?,
    val minimumThb: Double?,
    val order: Double,
    val paymentServiceGroupId: String?,
    val provider: PaymentServiceProvider,
    val title: String,
    val type: PaymentServiceType,
  )

  /**
   * The fields mirror the selection set in OPERATION_DOCUMENT, and only discountThb and paidAt are
   * nullable there.
   */
  data class PurchaseEbookWithoutPayment(
    val _id: String,
    val amount: Double,
    val buyerId: String,
    val createdAt: Date,
    val currency: Currency,
    val discountThb: Double?,
    val expiredAt: Date,
    val itemsCount: Double,
    val paidAt: Date?,
    val payment: Payment,
    val platform: Platform,
    val status: PaymentStatus,
    val updatedAt: Date,
  )

  companion object {
    const val OPERATION_ID: String =
        "2830c464e1180eb97d76b5839a2609d6b3c7a0f3f5dd61effd82cfec6d889a3a"

    /**
     * The "$" + "input" split keeps Kotlin from treating $input as a string template, and the
     * getter concatenates the string on every access.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation PurchaseWithoutPayment($" + "input: PurchaseEbookWithoutPaymentInput!) { purchaseEbookWithoutPayment(input: $" + "input) { _id amount buyerId createdAt currency discountThb expiredAt itemsCount paidAt payment { _id amount createdAt currency expiredAt isActive note paidAt paymentService { _id iconImageUrl isEnable maximumThb minimumThb order paymentServiceGroupId provider title type } platform qrCode redirectUrl status updatedAt userId } platform status updatedAt } }"

    /**
     * This matches the operation name declared at the start of OPERATION_DOCUMENT.
     */
    const val OPERATION_NAME: String = "PurchaseWithoutPayment"
  }
}
