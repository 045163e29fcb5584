/*
 * Defines a GraphQL mutation that removes an ebook from the cart by its ID and returns that
 * ebook's updated state. The ebookId property is the only variable, and serializeVariables hands
 * the whole instance to the variables adapter. The response adapter parses the reply into Data,
 * whose single field holds the ebook's prices, flags and an optional payment item. Because this is
 * a data class, two instances are equal only when their ebookId values match.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.RemoveEbookFromMyCartMutation_ResponseAdapter
import co.obdedex.network.api.adapter.RemoveEbookFromMyCartMutation_VariablesAdapter
import co.obdedex.network.api.selections.RemoveEbookFromMyCartMutationSelections
import co.obdedex.network.api.type.PaymentStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class RemoveEbookFromMyCartMutation(
  val ebookId: String,
) : Mutation<RemoveEbookFromMyCartMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun adapter(): Adapter<Data> = RemoveEbookFromMyCartMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // Writes ebookId into the variables object to match the non-null $ebookId: ID! declaration in
    // the document.
    RemoveEbookFromMyCartMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Mutation.type
  ).selections(
    selections = RemoveEbookFromMyCartMutationSelections.__root
  ).build()

  data class Data(
    val removeEbookFromMyCart: RemoveEbookFromMyCart,
  ) : Mutation.Data

  /**
   * Nullable properties match fields the reply may leave null. isFree and
   * activePurchaseTransactionItem are marked deprecated but are still selected in
   * OPERATION_DOCUMENT, so they are parsed like the other fields.
   */
  data class RemoveEbookFromMyCart(
    val _id: String,
    val title: String?,
    val authorNames: List<String>,
    val coverImageUrl: String?,
    val coverPriceThb: Double?,
    val priceThb: Double?,
    val originalPriceThb: Double?,
    val purchased: Boolean,
    /**
     * Use field freeType, googleFreeType and appleFreeType instead
     */
    @Deprecated(message = "Use field freeType, googleFreeType and appleFreeType instead")
    val isFree: Boolean,
    val isBlocked: Boolean,
    val discountRatio: Double?,
    val addedToCart: Boolean,
    /**
     * Use field activePurchaseTransactionItemV2 instead
     */
    @Deprecated(message = "Use field activePurchaseTransactionItemV2 instead")
    val activePurchaseTransactionItem: ActivePurchaseTransactionItem?,
  )

  data class ActivePurchaseTransactionItem(
    val _id: String,
    val status: PaymentStatus,
  )

  companion object {
    const val OPERATION_ID: String =
        "82f9ff0c39e113b2907154706b8058b6f054be51af228bdb3d8169411e9a2f4b"

    /**
     * The getter returns the same text on every read. The backslash before each dollar sign stops
     * Kotlin from treating it as a string template, so the GraphQL variable reference reaches the
     * server as written.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation removeEbookFromMyCart(\$ebookId: ID!) { removeEbookFromMyCart(ebookId: \$ebookId) { _id title authorNames coverImageUrl coverPriceThb priceThb originalPriceThb purchased isFree isBlocked discountRatio addedToCart activePurchaseTransactionItem { _id status } } }"

    const val OPERATION_NAME: String = "removeEbookFromMyCart"
  }
}
