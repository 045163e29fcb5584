/*
 * Describes one GraphQL query that lists the items of a single gift voucher redemption, for an
 * Apollo client to send and decode. The instance carries the redemption id, and serializeVariables
 * hands the instance to the variables adapter. document() supplies the query text and adapter()
 * turns the response into Data. The nested data classes mirror the selection: each item holds its
 * ebook, that ebook's user, a nullable deletedAt, a relation and an order.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.AllMyGiftVoucherRedemptionItemsQuery_ResponseAdapter
import co.obdedex.network.api.adapter.AllMyGiftVoucherRedemptionItemsQuery_VariablesAdapter
import co.obdedex.network.api.selections.AllMyGiftVoucherRedemptionItemsQuerySelections
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.api.type.GiftVoucherRedemptionItemRelation

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.Date

/**
 * As a data class, two queries with the same giftVoucherRedemptionId compare equal.
 */
data class AllMyGiftVoucherRedemptionItemsQuery(
  val giftVoucherRedemptionId: String,
) : Query<AllMyGiftVoucherRedemptionItemsQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AllMyGiftVoucherRedemptionItemsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = AllMyGiftVoucherRedemptionItemsQuery_ResponseAdapter.Data.obj()

  /**
   * Gives Apollo the root "data" field of the schema's Query type together with this operation's
   * selection tree, which its normalized cache uses to read and write the response.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Query.type
  ).selections(AllMyGiftVoucherRedemptionItemsQuerySelections.__root).build()

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  data class Ebook(
    val _id: String,
    val title: String?,
    val authorNames: List<String>,
    val coverImageUrl: String?,
    val addedToLibrary: Boolean,
    val status: EbookStatus,
    val reviewed: Boolean,
    val isWriter: Boolean,
    val user: User,
  )

  data class User(
    val displayName: String?,
    val isMembership: Boolean,
  )

  data class AllMyGiftVoucherRedemptionItem(
    val ebook: Ebook,
    val deletedAt: Date?,
    val relation: GiftVoucherRedemptionItemRelation,
    val order: Int,
  )

  data class Data(
    val allMyGiftVoucherRedemptionItems: List<AllMyGiftVoucherRedemptionItem>,
  ) : Query.Data

  companion object {
    /**
     * Returned by id(). Apollo can send this in place of the full text when persisted queries are
     * enabled.
     */
    const val OPERATION_ID: String = "dbcbbac34f2e674b54451ed9972e8de178f58ae5809da41c569afe59cc918f73"

    const val OPERATION_NAME: String = "AllMyGiftVoucherRedemptionItems"

    /**
     * ${'$'} yields a literal dollar sign, so the text declares $giftVoucherRedemptionId: ID! and
     * passes it as the field's argument.
     */
    val OPERATION_DOCUMENT: String
      get() = "query AllMyGiftVoucherRedemptionItems(${'$'}giftVoucherRedemptionId: ID!) { allMyGiftVoucherRedemptionItems(giftVoucherRedemptionId: ${'$'}giftVoucherRedemptionId) { ebook { _id title authorNames coverImageUrl addedToLibrary status reviewed isWriter user { displayName isMembership } } deletedAt relation order } }"
  }
}
