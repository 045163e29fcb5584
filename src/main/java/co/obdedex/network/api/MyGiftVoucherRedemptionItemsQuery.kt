/*
 * Defines a GraphQL query that fetches the paged items of one gift voucher redemption, each tying
 * an ebook and its user to a relation and order, and models the typed response. The query class
 * gives the Apollo runtime the operation id, text and name. It hands variable writing and response
 * parsing to generated adapters. The nested data classes mirror the selection set field for field.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.MyGiftVoucherRedemptionItemsQuery_ResponseAdapter
import co.obdedex.network.api.adapter.MyGiftVoucherRedemptionItemsQuery_VariablesAdapter
import co.obdedex.network.api.selections.MyGiftVoucherRedemptionItemsQuerySelections
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.api.type.GiftVoucherRedemptionItemRelation
import co.obdedex.network.api.type.MyGiftVoucherRedemptionItemsFilter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.io.IOException
import java.util.Date

/**
 * An unset filter stays Optional.Absent, which is kept apart from an explicit null.
 * giftVoucherRedemptionId has no default, matching the required ID! variable.
 */
data class MyGiftVoucherRedemptionItemsQuery(
  val filter: Optional<MyGiftVoucherRedemptionItemsFilter> = Optional.Absent,
  val giftVoucherRedemptionId: String,
) : Query<MyGiftVoucherRedemptionItemsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Describes the root selection over the schema's Query type so the runtime can walk the response
   * by field.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(
          name = "data",
          type = co.obdedex.network.api.type.Query.type
      ).selections(selections = MyGiftVoucherRedemptionItemsQuerySelections.__root).build()

  /**
   * Any IOException from the writer propagates to the caller.
   */
  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MyGiftVoucherRedemptionItemsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MyGiftVoucherRedemptionItemsQuery_ResponseAdapter.Data.obj()

  data class Data(
    val myGiftVoucherRedemptionItems: MyGiftVoucherRedemptionItems,
  ) : Query.Data

  data class MyGiftVoucherRedemptionItems(
    val edges: List<Edge>,
    val pageInfo: PageInfo,
  )

  data class Edge(
    val cursor: String,
    val node: Node,
  )

  /**
   * deletedAt is a custom scalar typed as Date, so reading it relies on a matching adapter in the
   * CustomScalarAdapters passed in.
   */
  data class Node(
    val ebookId: String,
    val ebook: Ebook,
    val deletedAt: Date?,
    val relation: GiftVoucherRedemptionItemRelation,
    val order: Int,
  )

  data class Ebook(
    val _id: String,
    val title: String?,
    val authorNames: List<String?>,
    val coverImageUrl: String?,
    val status: EbookStatus,
    val reviewed: Boolean,
    val isWriter: Boolean,
    val user: User,
  )

  data class User(
    val displayName: String?,
    val isMembership: Boolean,
  )

  /**
   * Both fields are nullable, so callers must treat a null hasNextPage separately from false.
   */
  data class PageInfo(
    val endCursor: String?,
    val hasNextPage: Boolean?,
  )

  companion object {
    /**
     * Must stay in step with OPERATION_DOCUMENT, since both identify the same operation.
     */
    const val OPERATION_ID: String = "3faab2d3daa4acff8e43098d34ef9bac07f47beebb795c18f6b7c95c6193dbcd"

    const val OPERATION_NAME: String = "MyGiftVoucherRedemptionItems"

    /**
     * Field names here must match the data classes above, because the response adapter reads these
     * keys.
     */
    val OPERATION_DOCUMENT: String
      get() = "query MyGiftVoucherRedemptionItems(\$filter: MyGiftVoucherRedemptionItemsFilter, \$giftVoucherRedemptionId: ID!) { myGiftVoucherRedemptionItems(filter: \$filter, giftVoucherRedemptionId: \$giftVoucherRedemptionId) { edges { cursor node { ebookId ebook { _id title authorNames coverImageUrl status reviewed isWriter user { displayName isMembership } } deletedAt relation order } } pageInfo { endCursor hasNextPage } } }"
  }
}
