/*
 * Lists the fields that the query for the caller's gift voucher redemption items selects, as
 * nested Apollo compiled fields in the edges, node and pageInfo shape of a cursor connection.
 * __root passes filter and giftVoucherRedemptionId and nests the connection list; edges nest each
 * item, items nest the ebook, and the ebook nests its owning user. The Apollo runtime walks the
 * response along this tree, so each list is declared above the list that nests it and must match
 * the query's nesting.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.Ebook
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.api.type.GiftVoucherRedemptionItem
import co.obdedex.network.api.type.GiftVoucherRedemptionItemConnection
import co.obdedex.network.api.type.GiftVoucherRedemptionItemEdge
import co.obdedex.network.api.type.GiftVoucherRedemptionItemRelation
import co.obdedex.network.api.type.GraphQLBoolean
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLInt
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.PageInfo
import co.obdedex.network.api.type.User

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object MyGiftVoucherRedemptionItemsQuerySelections {
  /**
   * Only two fields, with no _id, so this user object carries no id field of its own.
   */
  private val __user = listOf(
    CompiledField.Builder(
      name = "displayName",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isMembership",
      type = GraphQLBoolean.type.notNull()
    ).build()
  )

  /**
   * authorNames is [String!]!: the list and each entry are non-null, so an ebook with no authors
   * comes as an empty list, and both a null list and a null entry break the declared shape.
   * reviewed and isWriter are non-null flags.
   */
  private val __ebook = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "authorNames",
      type = GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "coverImageUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = EbookStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "reviewed",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isWriter",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "user",
      type = User.type.notNull()
    ).selections(__user).build()
  )

  /**
   * order is a non-null Int and relation a non-null enum; deletedAt is the only nullable field.
   */
  private val __node = listOf(
    CompiledField.Builder(
      name = "ebookId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "ebook",
      type = Ebook.type.notNull()
    ).selections(__ebook).build(),
    CompiledField.Builder(
      name = "deletedAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "relation",
      type = GiftVoucherRedemptionItemRelation.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "order",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * Each edge has a non-null cursor string alongside its node.
   */
  private val __edges = listOf(
    CompiledField.Builder(
      name = "cursor",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "node",
      type = GiftVoucherRedemptionItem.type.notNull()
    ).selections(__node).build()
  )

  /**
   * Both fields are nullable, so code reading them has to handle null for each, hasNextPage
   * included.
   */
  private val __pageInfo = listOf(
    CompiledField.Builder(
      name = "endCursor",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "hasNextPage",
      type = GraphQLBoolean.type
    ).build()
  )

  /**
   * edges is [GiftVoucherRedemptionItemEdge!]!, so a page with no items comes as an empty list,
   * never null.
   */
  private val __myGiftVoucherRedemptionItems = listOf(
    CompiledField.Builder(
      name = "edges",
      type = GiftVoucherRedemptionItemEdge.type.notNull().list().notNull()
    ).selections(__edges).build(),
    CompiledField.Builder(
      name = "pageInfo",
      type = PageInfo.type.notNull()
    ).selections(__pageInfo).build()
  )

  /**
   * Both argument values are read from operation variables of the same names and count as part of
   * the field's identity, so different voucher ids are stored as separate fields.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "myGiftVoucherRedemptionItems",
      type = GiftVoucherRedemptionItemConnection.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "filter",
        value = CompiledVariable("filter")
      ).build(),
      CompiledArgument.Builder(
        name = "giftVoucherRedemptionId",
        value = CompiledVariable("giftVoucherRedemptionId")
      ).build()
    )).selections(__myGiftVoucherRedemptionItems).build()
  )
}
