/*
 * Defines a GraphQL mutation that removes one ebook, given by its id, from the caller's wishlist,
 * for use with the Apollo runtime. The runtime writes ebookId into the request through the
 * variables adapter and sends either the operation text or its id. It then reads the response JSON
 * through the response adapter into Data. The shape of Data mirrors the selection set in
 * OPERATION_DOCUMENT, so the two must change together.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.RemoveEbookFromMyWishlistMutation_ResponseAdapter
import co.obdedex.network.api.adapter.RemoveEbookFromMyWishlistMutation_VariablesAdapter
import co.obdedex.network.api.selections.RemoveEbookFromMyWishlistMutationSelections
import co.obdedex.network.api.type.PaymentStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class RemoveEbookFromMyWishlistMutation(
  val ebookId: String,
) : Mutation<RemoveEbookFromMyWishlistMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Called when the request body is built, to write this instance's ebookId as the $ebookId
   * variable.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RemoveEbookFromMyWishlistMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Parses the response's data object into Data, the reverse of what serializeVariables does for
   * input.
   */
  override fun adapter(): Adapter<Data> = RemoveEbookFromMyWishlistMutation_ResponseAdapter.Data.obj()

  /**
   * Describes the response root as a field named "data" of the schema's Mutation type, with
   * selections matching the fields requested in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
        name = "data",
        type = co.obdedex.network.api.type.Mutation.type
      )
      .selections(RemoveEbookFromMyWishlistMutationSelections.__root)
      .build()

  data class Data(
    val removeEbookFromMyWishlist: RemoveEbookFromMyWishlist,
  ) : Mutation.Data

  /**
   * The nullable Kotlin types follow nullable schema fields. The two deprecated fields are still
   * requested in the document, so they stay here.
   */
  data class RemoveEbookFromMyWishlist(
    val _id: String,
    val title: String?,
    val authorNames: List<String>,
    val coverImageUrl: String?,
    val coverPriceThb: Double?,
    val priceThb: Double?,
    val originalPriceThb: Double?,
    val purchased: Boolean,
    @Deprecated(
      message = "Use field freeType, googleFreeType and appleFreeType instead",
    )
    val isFree: Boolean,
    val isBlocked: Boolean,
    val discountRatio: Double?,
    @Deprecated(
      message = "Use field activePurchaseTransactionItemV2 instead",
    )
    val activePurchaseTransactionItem: ActivePurchaseTransactionItem?,
  )

  data class ActivePurchaseTransactionItem(
    val _id: String,
    val status: PaymentStatus,
  )

  companion object {
    /**
     * Returned by id() as an opaque identifier for this operation.
     */
    const val OPERATION_ID: String =
        "0d774ed11bdc8389cc4eb3ca47067a8829c7e2fcb6e948ab9ae4628f80f511c6"

    const val OPERATION_NAME: String = "removeEbookFromMyWishlist"

    /**
     * ${'$'} puts a literal dollar sign into the text, so $ebookId reaches the server as a GraphQL
     * variable rather than being read as a Kotlin string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation removeEbookFromMyWishlist(${'$'}ebookId: ID!) { removeEbookFromMyWishlist(ebookId: ${'$'}ebookId) { _id title authorNames coverImageUrl coverPriceThb priceThb originalPriceThb purchased isFree isBlocked discountRatio activePurchaseTransactionItem { _id status } } }"
  }
}
