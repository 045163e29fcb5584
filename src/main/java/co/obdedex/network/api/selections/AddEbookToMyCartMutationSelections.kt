/*
 * Describes the selection tree of the addEbookToMyCart mutation that the Apollo runtime walks. The
 * root field binds its ebookId argument to the operation variable and returns a non-null Ebook
 * read through __addEbookToMyCart, whose last field nests __activePurchaseTransactionItem. The
 * helper lists sit above __root because object properties initialise in declaration order; if they
 * were declared later, they would still be null when __root is built.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.Ebook
import co.obdedex.network.api.type.GraphQLBoolean
import co.obdedex.network.api.type.GraphQLFloat
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.PaymentStatus
import co.obdedex.network.api.type.PurchaseTransactionItem

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object AddEbookToMyCartMutationSelections {
  /**
   * Sub-selection of the nullable activePurchaseTransactionItem; if the item exists, both its _id
   * and its status must be non-null.
   */
  private val __activePurchaseTransactionItem = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "status",
      type = PaymentStatus.type.notNull()
    )
    .build()
  )

  /**
   * Ebook fields returned after adding to the cart: _id, authorNames, purchased, isFree, isBlocked
   * and addedToCart are non-null, while title, coverImageUrl, coverPriceThb, priceThb,
   * originalPriceThb and discountRatio may be null; authorNames is [String!]!, a non-null list of
   * non-null strings.
   */
  private val __addEbookToMyCart = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "authorNames",
      type = GraphQLString.type.notNull().list().notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "coverImageUrl",
      type = GraphQLString.type
    )
    .build(),
    CompiledField.Builder(
      name = "coverPriceThb",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "priceThb",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "originalPriceThb",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "purchased",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "isFree",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "isBlocked",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "discountRatio",
      type = GraphQLFloat.type
    )
    .build(),
    CompiledField.Builder(
      name = "addedToCart",
      type = GraphQLBoolean.type.notNull()
    )
    .build(),
    CompiledField.Builder(
      name = "activePurchaseTransactionItem",
      type = PurchaseTransactionItem.type
    )
    .selections(__activePurchaseTransactionItem)
    .build()
  )

  /**
   * Entry point of the tree; the ebookId value comes from the mutation's variables at run time,
   * and the field must return a non-null Ebook.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "addEbookToMyCart",
      type = Ebook.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        "ebookId",
        CompiledVariable("ebookId")
      )
      .build()
    ))
    .selections(__addEbookToMyCart)
    .build()
  )
}
