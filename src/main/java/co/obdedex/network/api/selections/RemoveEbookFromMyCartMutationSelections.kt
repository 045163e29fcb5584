/*
 * Compiled selections of the removeEbookFromMyCart mutation. It sends an ebookId variable and
 * reads back the updated non-null Ebook with its price, state and cart fields, plus an optional
 * nested activePurchaseTransactionItem. The nested list __activePurchaseTransactionItem is
 * declared first, then __removeEbookFromMyCart, then __root, because object properties initialize
 * in order and each list must exist before it is nested.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.Ebook
import co.obdedex.network.api.type.GraphQLBoolean
import co.obdedex.network.api.type.GraphQLFloat
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.PaymentStatus
import co.obdedex.network.api.type.PurchaseTransactionItem
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

public object RemoveEbookFromMyCartMutationSelections {
  /**
   * This is the sub-selection for the ebook's current purchase item, which is read only as its
   * non-null _id and a PaymentStatus.
   */
  private val __activePurchaseTransactionItem: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = PaymentStatus.type.notNull()
    ).build()
  )

  /**
   * These are the fields read from the ebook after removal. title, coverImageUrl and the three Thb
   * prices (coverPriceThb, priceThb, originalPriceThb) are nullable Floats or Strings, as is
   * discountRatio, so an ebook without pricing still parses. purchased, isFree, isBlocked and
   * addedToCart are non-null Booleans, so addedToCart always comes back as an explicit value after
   * the mutation. authorNames is a non-null list of non-null Strings, so it may be empty but it
   * may not hold nulls. activePurchaseTransactionItem is nullable and is null when the ebook has
   * no such item.
   */
  private val __removeEbookFromMyCart: List<CompiledSelection> = listOf(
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
      name = "coverPriceThb",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "priceThb",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "originalPriceThb",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "purchased",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isFree",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "isBlocked",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "discountRatio",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "addedToCart",
      type = GraphQLBoolean.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "activePurchaseTransactionItem",
      type = PurchaseTransactionItem.type
    ).selections(__activePurchaseTransactionItem).build()
  )

  /**
   * The ebookId argument is resolved from the operation's variables at run time, and the result is
   * keyed as removeEbookFromMyCart.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "removeEbookFromMyCart",
      type = Ebook.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(name = "ebookId", value = CompiledVariable("ebookId")).build()
    )).selections(__removeEbookFromMyCart).build()
  )
}
