/*
 * Describes to Apollo's runtime the response shape of the removeEbookFromMyWishlist mutation as a
 * tree of compiled fields. The root field takes its ebookId argument from the operation variable
 * of the same name and points to the ebook field list. That list nests the purchase item list
 * under activePurchaseTransactionItem, so the three lists are declared innermost first.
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
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable

public object RemoveEbookFromMyWishlistMutationSelections {
  /**
   * Selected under activePurchaseTransactionItem. Both _id and status are non-null, so any
   * returned item carries both. The item itself may be null, because its parent field type is not
   * wrapped.
   */
  private val __activePurchaseTransactionItem: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = CompiledNotNullType(PaymentStatus.type)
    ).build()
  )

  /**
   * Fields read from the returned Ebook. title, coverImageUrl, the three price fields and
   * discountRatio are plain types and may be null. authorNames is a non-null list of non-null
   * strings, so [] is valid but a null list or a null entry is not.
   */
  private val __removeEbookFromMyWishlist: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = CompiledNotNullType(GraphQLID.type)
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "authorNames",
      type = CompiledNotNullType(CompiledListType(
      CompiledNotNullType(GraphQLString.type)))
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
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "isFree",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "isBlocked",
      type = CompiledNotNullType(GraphQLBoolean.type)
    ).build(),
    CompiledField.Builder(
      name = "discountRatio",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "activePurchaseTransactionItem",
      type = PurchaseTransactionItem.type
    ).selections(__activePurchaseTransactionItem).build()
  )

  /**
   * Declared last so both nested lists are already built when this initializer runs. The
   * CompiledVariable is resolved from the operation's variables at run time: ebookId = "e1"
   * becomes removeEbookFromMyWishlist(ebookId: "e1"), which returns a non-null Ebook.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "removeEbookFromMyWishlist",
      type = CompiledNotNullType(Ebook.type)
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "ebookId",
        value = CompiledVariable("ebookId")
      ).build())).selections(__removeEbookFromMyWishlist).build()
  )
}
