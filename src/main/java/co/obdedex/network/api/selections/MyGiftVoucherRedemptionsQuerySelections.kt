/*
 * Describes which fields the myGiftVoucherRedemptions query requests, as a tree of CompiledField
 * lists that Apollo's runtime can walk field by field, for example when its normalized cache
 * stores or reads a response. Only __root is public. It nests the connection's edges and pageInfo,
 * and edges in turn nests each redemption's fields. The lists are declared leaf first because
 * object properties initialise top to bottom, so each list must already exist when a later list
 * nests it.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.GiftVoucherRedemption
import co.obdedex.network.api.type.GiftVoucherRedemptionConnection
import co.obdedex.network.api.type.GiftVoucherRedemptionEdge
import co.obdedex.network.api.type.GraphQLBoolean
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLInt
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.PageInfo
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object MyGiftVoucherRedemptionsQuerySelections {
  /**
   * All five redemption fields are marked notNull, so a value must be present for each one.
   * createdAt and updatedAt use the custom DateTime scalar rather than a plain string.
   */
  private val __node: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "code",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "itemsCount",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = DateTime.type.notNull()
    ).build()
  )

  /**
   * The cursor belongs to each edge rather than to the node, and it is required. node nests
   * __node, which is why __node is declared above this list.
   */
  private val __edges: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cursor",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "node",
      type = GiftVoucherRedemption.type.notNull()
    ).selections(__node).build()
  )

  /**
   * None of the four paging fields carries notNull, so the server may return null for any of them,
   * and callers must handle that.
   */
  private val __pageInfo: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "endCursor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "hasPreviousPage",
      type = GraphQLBoolean.type
    ).build(),
    CompiledField.Builder(
      name = "startCursor",
      type = GraphQLString.type
    ).build()
  )

  /**
   * The edges type reads as [GiftVoucherRedemptionEdge!]!. Both the list and each entry in it are
   * non-null, but the list may still be empty.
   */
  private val __myGiftVoucherRedemptions: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "edges",
      type = GiftVoucherRedemptionEdge.type.notNull().list().notNull()
    ).selections(__edges).build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo).build()
  )

  /**
   * filter is bound to an operation variable rather than a literal, so its value is supplied when
   * the query runs. Apollo's cache keys a field by its arguments, so results for different filters
   * are kept apart.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "myGiftVoucherRedemptions",
      type = GiftVoucherRedemptionConnection.type.notNull()
    ).arguments(listOf(
        CompiledArgument.Builder(
          name = "filter",
          value = CompiledVariable("filter")
        ).build()
      )
    ).selections(__myGiftVoucherRedemptions).build()
  )
}
