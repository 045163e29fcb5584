/*
 * Describes one GraphQL mutation that adds the ebook with the given ebookId to the caller's
 * wishlist and reads back that ebook's listing fields. The Apollo runtime calls serializeVariables
 * to write ebookId, sends the text from document() under name() and id(), then parses the reply
 * with adapter() into Data. Data holds a single AddEbookToMyWishlist, whose fields match the
 * document's selection one for one. rootField() ties the selection tree to the schema's Mutation
 * type.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.AddEbookToMyWishlistMutation_ResponseAdapter
import co.obdedex.network.api.adapter.AddEbookToMyWishlistMutation_VariablesAdapter
import co.obdedex.network.api.selections.AddEbookToMyWishlistMutationSelections
import co.obdedex.network.api.type.PaymentStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * ebookId is the only variable and is declared ID! in the document, so it is never null.
 */
data class AddEbookToMyWishlistMutation(
  val ebookId: String,
) : Mutation<AddEbookToMyWishlistMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter writes this instance's ebookId into the JSON variables object.
    AddEbookToMyWishlistMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so the reply's data field is read as a JSON object.
   */
  override fun adapter(): Adapter<Data> =
      AddEbookToMyWishlistMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      type = co.obdedex.network.api.type.Mutation.type)
      .selections(AddEbookToMyWishlistMutationSelections.__root)
  .build()

  data class Data(
    val addEbookToMyWishlist: AddEbookToMyWishlist,
  ) : Mutation.Data

  /**
   * The deprecated isFree and activePurchaseTransactionItem are still selected in the document, so
   * they are still filled on each response.
   */
  data class AddEbookToMyWishlist(
    val _id: String,
    val title: String?,
    val authorNames: List<String>,
    val coverImageUrl: String?,
    val coverPriceThb: Double?,
    val priceThb: Double?,
    val originalPriceThb: Double?,
    val purchased: Boolean,
    @Deprecated(
      message = "Use field freeType, googleFreeType and appleFreeType instead"
    )
    val isFree: Boolean,
    val isBlocked: Boolean,
    val discountRatio: Double?,
    @Deprecated(
      message = "Use field activePurchaseTransactionItemV2 instead"
    )
    val activePurchaseTransactionItem: ActivePurchaseTransactionItem?,
  )

  /**
   * Only _id and status are selected for this item.
   */
  data class ActivePurchaseTransactionItem(
    val _id: String,
    val status: PaymentStatus,
  )

  companion object {
    const val OPERATION_ID: String =
        "dd18193dc864612e7f453746cfee385bb4b22ec63be5bc2817510bf69ebc65cd"

    val OPERATION_DOCUMENT: String
      get() = "mutation addEbookToMyWishlist(${'$'}ebookId: ID!) { addEbookToMyWishlist(ebookId: ${'$'}ebookId) { _id title authorNames coverImageUrl coverPriceThb priceThb originalPriceThb purchased isFree isBlocked discountRatio activePurchaseTransactionItem { _id status } } }"

    const val OPERATION_NAME: String = "addEbookToMyWishlist"
  }
}
