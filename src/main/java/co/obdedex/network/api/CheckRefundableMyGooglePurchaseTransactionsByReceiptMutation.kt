/*
 * Describes one GraphQL mutation for the Apollo client. It carries a single input object, writes
 * it out as the operation's variables, and hands the client the operation text, name and id. The
 * reply is parsed by the response adapter into Data, a list of transaction records. Each record
 * holds an amount and a nested ebook with optional Google price tiers. Field names in the data
 * classes match the selection set in OPERATION_DOCUMENT.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.CheckRefundableMyGooglePurchaseTransactionsByReceiptMutation_ResponseAdapter
import co.obdedex.network.api.adapter.CheckRefundableMyGooglePurchaseTransactionsByReceiptMutation_VariablesAdapter
import co.obdedex.network.api.selections.CheckRefundableMyGooglePurchaseTransactionsByReceiptMutationSelections
import co.obdedex.network.api.type.CheckRefundableMyGooglePurchaseTransactionsByReceiptInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CheckRefundableMyGooglePurchaseTransactionsByReceiptMutation(
  val input: CheckRefundableMyGooglePurchaseTransactionsByReceiptInput,
) : Mutation<CheckRefundableMyGooglePurchaseTransactionsByReceiptMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The whole mutation object goes to the variables adapter, which reads input from it.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CheckRefundableMyGooglePurchaseTransactionsByReceiptMutation_VariablesAdapter.toJson(writer,
        customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so that it reads the reply as a JSON object.
   */
  override fun adapter(): Adapter<Data> =
      CheckRefundableMyGooglePurchaseTransactionsByReceiptMutation_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed with the schema's Mutation type. Its selections list
   * the fields to be read beneath it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data" 
      , type = co.obdedex.network.api.type.Mutation.type
    )
    .selections(CheckRefundableMyGooglePurchaseTransactionsByReceiptMutationSelections.__root)
    .build()

  /**
   * The list itself is non-null, so a reply with no refundable transactions must come back as an
   * empty list.
   */
  data class Data(
    @kotlin.Deprecated(message = "Change to use mutation checkRefundableMyGooglePurchaseTransactionsByReceiptV2 instead")
    val checkRefundableMyGooglePurchaseTransactionsByReceipt:
        List<CheckRefundableMyGooglePurchaseTransactionsByReceipt>,
  ) : Mutation.Data

  data class CheckRefundableMyGooglePurchaseTransactionsByReceipt(
    val _id: String,
    val amount: Double,
    val ebookId: String,
    val ebook: Ebook,
  )

  /**
   * title, both price tiers, the discount ratio and the cover URL may arrive as null, while _id
   * and isFree are required.
   */
  data class Ebook(
    val _id: String,
    val title: String?,
    @kotlin.Deprecated(message = "Use field freeType, googleFreeType and appleFreeType instead")
    val isFree: Boolean,
    val googlePriceTier: GooglePriceTier?,
    val googleDiscountRatio: Double?,
    val googleOriginalPriceTier: GoogleOriginalPriceTier?,
    val coverImageUrl: String?,
  )

  data class GooglePriceTier(
    val productId: String?,
    val thb: Double,
  )

  data class GoogleOriginalPriceTier(
    val productId: String?,
    val thb: Double,
  )

  companion object {
    const val OPERATION_ID: String =
        "2346ae90fc74f81ea040b25d15cd0959d77cdd970ebd05d05500d5162aa6c60e"

    /**
     * The dollar signs are escaped so that Kotlin does not read $input as a string template. This
     * text must stay in step with the data classes and adapters.
     */
    val OPERATION_DOCUMENT: String =
        "mutation CheckRefundableMyGooglePurchaseTransactionsByReceipt(\$input: CheckRefundableMyGooglePurchaseTransactionsByReceiptInput!) { checkRefundableMyGooglePurchaseTransactionsByReceipt(input: \$input) { _id amount ebookId ebook { _id title isFree googlePriceTier { productId thb } googleDiscountRatio googleOriginalPriceTier { productId thb } coverImageUrl } } }"

    const val OPERATION_NAME: String = "CheckRefundableMyGooglePurchaseTransactionsByReceipt"
  }
}
