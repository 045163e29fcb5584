/*
 * Describes a GraphQL mutation that puts one ebook, chosen by ebookId, into the user's cart and
 * returns that ebook's updated listing. The operation class hands its variable to the variables
 * adapter, its query text to the client and the reply to the response adapter. That adapter builds
 * Data with a nested AddEbookToMyCart and an optional ActivePurchaseTransactionItem. The fields
 * selected in OPERATION_DOCUMENT appear in the same order as the constructor parameters of
 * AddEbookToMyCart, so the two are changed together.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.AddEbookToMyCartMutation_ResponseAdapter
import co.obdedex.network.api.adapter.AddEbookToMyCartMutation_VariablesAdapter
import co.obdedex.network.api.selections.AddEbookToMyCartMutationSelections
import co.obdedex.network.api.type.PaymentStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class AddEbookToMyCartMutation(
  val ebookId: String
) : Mutation<AddEbookToMyCartMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AddEbookToMyCartMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AddEbookToMyCartMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Mutation.type
  )
    .selections(AddEbookToMyCartMutationSelections.__root)
    .build()

  data class Data(
    val addEbookToMyCart: AddEbookToMyCart
  ) : Mutation.Data

  /**
   * Fields typed as nullable hold null when the reply carries no value for them. The deprecated
   * isFree and activePurchaseTransactionItem are still requested by the document, so removing them
   * here alone would leave the query still asking for them.
   */
  data class AddEbookToMyCart(
    val _id: String,
        val title: String?,
        val authorNames: List<String>,
        val coverImageUrl: String?,
        val coverPriceThb: Double?,
        val priceThb: Double?,
        val originalPriceThb: Double?,
    /**
     * Whether user has purchased this ebook
     */
        val purchased: Boolean,
    /**
     * Whether this ebook is free
     */
    @Deprecated(message = "Use field freeType, googleFreeType and appleFreeType instead")
    val isFree: Boolean,
        val isBlocked: Boolean,
        val discountRatio: Double?,
    /**
     * Whether this ebook is added to user's cart
     */
        val addedToCart: Boolean,
    @Deprecated(message = "Use field activePurchaseTransactionItemV2 instead")
    val activePurchaseTransactionItem: ActivePurchaseTransactionItem?
  )

  /**
   * Holds only the id and PaymentStatus of the ebook's active purchase transaction, and the whole
   * object is null in AddEbookToMyCart when the reply gives none.
   */
  data class ActivePurchaseTransactionItem(
    val _id: String,
        val status: PaymentStatus
  )

  companion object {
    const val OPERATION_ID: String =
        "cb5856438fc5d4d1b46a2727c24c405765864844dc9f478dbbb5bea41b9b185d"

    val OPERATION_DOCUMENT: String
      get() = "mutation addEbookToMyCart(\$ebookId: ID!) { addEbookToMyCart(ebookId: \$ebookId) { _id title authorNames coverImageUrl coverPriceThb priceThb originalPriceThb purchased isFree isBlocked discountRatio addedToCart activePurchaseTransactionItem { _id status } } }"

    const val OPERATION_NAME: String = "addEbookToMyCart"
  }
}
