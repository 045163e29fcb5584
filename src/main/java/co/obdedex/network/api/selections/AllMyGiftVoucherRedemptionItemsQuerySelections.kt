/*
 * Sets out the fields read by the allMyGiftVoucherRedemptionItems query, which takes one argument,
 * giftVoucherRedemptionId, bound to the operation variable of that name. The root returns a
 * non-null list of non-null redemption items. Each item carries its ebook, a nullable deletedAt, a
 * non-null relation value and a non-null Int order. The ebook part adds flags such as
 * addedToLibrary, reviewed and isWriter, plus a short user block. Lists are declared leaves first,
 * so each parent passes an already initialized child to selections().
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.Ebook
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.api.type.GiftVoucherRedemptionItem
import co.obdedex.network.api.type.GiftVoucherRedemptionItemRelation
import co.obdedex.network.api.type.GraphQLBoolean
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLInt
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.User
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object AllMyGiftVoucherRedemptionItemsQuerySelections {
  private val __user: List<CompiledSelection> = listOf(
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
   * For authorNames, notNull().list().notNull() reads inside out: each name is non-null and the
   * list itself is non-null, so an ebook with no authors must arrive as an empty list rather than
   * null.
   */
  private val __ebook: List<CompiledSelection> = listOf(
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
      name = "addedToLibrary",
      type = GraphQLBoolean.type.notNull()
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

  private val __allMyGiftVoucherRedemptionItems: List<CompiledSelection> = listOf(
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
   * Both the list and each element are non-null, so a redemption with no items yields an empty
   * list, never null.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "allMyGiftVoucherRedemptionItems",
      type = GiftVoucherRedemptionItem.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "giftVoucherRedemptionId",
        value = CompiledVariable("giftVoucherRedemptionId")
      ).build()
    )).selections(__allMyGiftVoucherRedemptionItems).build()
  )
}
