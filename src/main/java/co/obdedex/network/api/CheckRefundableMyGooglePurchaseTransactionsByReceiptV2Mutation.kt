package co.obdedex.network.api

import co.obdedex.network.api.adapter.CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation_ResponseAdapter
import co.obdedex.network.api.adapter.CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation_VariablesAdapter
import co.obdedex.network.api.selections.CheckRefundableMyGooglePurchaseTransactionsByReceiptV2MutationSelections
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.CheckRefundableMyGooglePurchaseTransactionsByReceiptInput
import co.obdedex.network.api.type.EbookBundleDiscountType
import co.obdedex.network.api.type.EbookFreeType

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import java.util.Date

/**
 * Sends one non-null input object and expects a list of refundable transactions; it is a mutation,
 * so a normalized cache does not serve it from stored results.
 */
data class CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation(
  val input: CheckRefundableMyGooglePurchaseTransactionsByReceiptInput,
) : Mutation<CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation.Data> {
  /**
   * The response adapter expects a non-null root object, so a response with no data fails here
   * instead of yielding null.
   */
  override fun adapter(): Adapter<Data> =
      CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation_ResponseAdapter.Data.obj()

  /**
   * This hash must equal OPERATION_ID and identify exactly the text of OPERATION_DOCUMENT; editing
   * the query string without regenerating both makes a server that looks operations up by ID run a
   * different selection than the adapters expect.
   */
  override fun id(): String = "3f3224b3e9c201e6a5916bef27851f2e7d46242d06793921a4075970fc65c09e"

  override fun name(): String =
      "CheckRefundableMyGooglePurchaseTransactionsByReceiptV2"

  /**
   * Variables are written by the generated adapter, so renaming input also requires changing the
   * $input name in OPERATION_DOCUMENT.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) = CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation_VariablesAdapter.toJson(writer,
      customScalarAdapters, this)

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Root type is the schema's Mutation type; selections come from the generated tree that mirrors
   * OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField {
    return CompiledField.Builder(
      name = "data",
      type = co.obdedex.network.api.type.Mutation.type
    ).selections(CheckRefundableMyGooglePurchaseTransactionsByReceiptV2MutationSelections.__root).build()
  }

  /**
   * The list is non-null but can be empty when nothing is refundable.
   */
  data class Data(
    /**
     * Return history of all refundable GOOGLE purchase transactions of current signed user
     */
    val checkRefundableMyGooglePurchaseTransactionsByReceiptV2: List<CheckRefundableMyGooglePurchaseTransactionsByReceiptV2>,
  ) : Mutation.Data

  /**
   * Return history of all refundable GOOGLE purchase transactions of current signed user
   */
  data class CheckRefundableMyGooglePurchaseTransactionsByReceiptV2(
    val _id: String,
    /**
     * Transaction amount
     */
    val amount: Double,
    /**
     * Refer to client's ebook ID
     */
    val ebookId: String?,
    /**
     * Refer to ebook
     */
    val ebook: Ebook?,
    /**
     * Refer to ebook bundle
     */
    val ebookBundle: EbookBundle?,
    /**
     * Refer to client's ebook bundle ID
     */
    val ebookBundleId: String?,
  )

  /**
   * Refer to ebook
   */
  data class Ebook(
    /**
     * Client's ebook ID
     */
    val _id: String,
    /**
     * Ebook title - e.g. The Animal Farm
     */
    val title: String?,
    /**
     * Deprecated: Use field `freeType`, `googleFreeType` and `appleFreeType` instead.
     */
    @Deprecated(message = "Use field freeType, googleFreeType and appleFreeType instead")
    val isFree: Boolean,
    /**
     * Free type of ebook for Google Play's Users
     */
    val googleFreeType: EbookFreeType,
    /**
     * Google play store price info
     */
    val googlePriceTier: GooglePriceTier?,
    /**
     * Discount ratio of spine e.g. 4%, 30%, 50% , 80%
     */
    val googleDiscountRatio: Double?,
    /**
     * Google play store original price info
     */
    val googleOriginalPriceTier: GoogleOriginalPriceTier?,
    /**
     * Cover image url
     */
    val coverImageUrl: String?,
  )

  /**
   * Refer to ebook bundle
   */
  data class EbookBundle(
    val _id: String,
    /**
     * Bundle title - e.g. Walt Disney Animation
     */
    val title: String?,
    /**
     * Cover image url
     */
    val coverImageUrl: String?,
    /**
     * Is bundle purchased by current user
     */
    val purchased: Boolean,
    /**
     * Discount
     */
    val discount: Discount?,
    /**
     * Discount ratio of spine e.g. 4%, 30%, 50% , 80%
     */
    val googleDiscountRatio: Double?,
    /**
     * Google play store price info
     */
    val googlePriceTier: GooglePriceTier1?,
    /**
     * Google play store original price info
     */
    val googleOriginalPriceTier: GoogleOriginalPriceTier1?,
  )

  /**
   * Discount
   */
  data class Discount(
    val type: EbookBundleDiscountType,
    /**
     * Discount start date
     */
    val startedAt: Date?,
    /**
     * Discount end date
     */
    val endedAt: Date?,
    /**
     * Maximum purchases count which apply the discount
     */
    val maximumPurchasesCount: Int?,
    /**
     * Current total purchased count of discount
     */
    val purchasesCount: Int,
    /**
     * Current percentage percentage of used quota
     */
    val purchasingPercentage: Int?,
  )

  /**
   * Google play store original price info
   */
  data class GoogleOriginalPriceTier(
    val productId: String?,
    /**
     * Ebook price in THB currency unit
     */
    val thb: Double,
  )

  /**
   * Google play store original price info
   */
  data class GoogleOriginalPriceTier1(
    val _id: String,
    /**
     * Product ID equal to ebook bundle ID
     */
    val productId: String?,
    /**
     * Ebook price in THB currency unit
     */
    val thb: Double,
    /**
     * Ebook price in USD currency unit
     */
    val usd: Double,
  )

  /**
   * Google play store price info
   */
  data class GooglePriceTier(
    /**
     * Product ID equal to ebook ID
     */
    val productId: String?,
    /**
     * Ebook price in THB currency unit
     */
    val thb: Double,
  )

  /**
   * Google play store price info
   */
  data class GooglePriceTier1(
    val _id: String,
    /**
     * Product platform
     */
    val platform: AppPriceTierPlatform,
    /**
     * Product ID equal to ebook bundle ID
     */
    val productId: String?,
    /**
     * Ebook price in THB currency unit
     */
    val thb: Double,
    /**
     * Ebook price in USD currency unit
     */
    val usd: Double,
  )

  companion object {
    // Built on each read rather than stored; the field list here must match the Data classes field
    // for field, because the response adapter reads exactly these selections and a missing or
    // extra field breaks parsing.
    val OPERATION_DOCUMENT: String
      get() =
          "mutation CheckRefundableMyGooglePurchaseTransactionsByReceiptV2(\$input: CheckRefundableMyGooglePurchaseTransactionsByReceiptInput!) { checkRefundableMyGooglePurchaseTransactionsByReceiptV2(input: \$input) { _id amount ebookId ebook { _id title isFree googleFreeType googlePriceTier { productId thb } googleDiscountRatio googleOriginalPriceTier { productId thb } coverImageUrl } ebookBundle { _id title coverImageUrl purchased discount { type startedAt endedAt maximumPurchasesCount purchasesCount purchasingPercentage } googleDiscountRatio googlePriceTier { _id platform productId thb usd } googleOriginalPriceTier { _id productId thb usd } } ebookBundleId } }"

    // Kept identical to id(); a constant so callers can refer to the operation without building an
    // instance.
    const val OPERATION_ID: String =
        "3f3224b3e9c201e6a5916bef27851f2e7d46242d06793921a4075970fc65c09e"

    // Kept identical to name() and to the operation name inside OPERATION_DOCUMENT.
    const val OPERATION_NAME: String =
        "CheckRefundableMyGooglePurchaseTransactionsByReceiptV2"
  }
}
