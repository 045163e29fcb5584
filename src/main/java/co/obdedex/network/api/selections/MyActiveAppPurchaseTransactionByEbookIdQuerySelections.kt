/*
 * Lists, as a tree of Apollo compiled fields, the fields that the query for the caller's active
 * app purchase transaction of one ebook selects. Only __root is public: it names the top-level
 * field with its two arguments and nests the transaction list, which nests the ebook list, which
 * nests both price-tier lists. Apollo's runtime walks this tree alongside the response, for
 * instance when normalizing records into its cache, so names, nesting and nullability here have to
 * agree with the operation's query. Nothing in the object is mutable.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.AppPriceTier
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.AppPurchaseTransaction
import co.obdedex.network.api.type.Currency
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.Ebook
import co.obdedex.network.api.type.GraphQLFloat
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.PaymentStatus

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

/**
 * Properties initialize top to bottom, so each nested list sits above the list that uses it;
 * moving __root higher would make it read a list that is not initialized yet.
 */
object MyActiveAppPurchaseTransactionByEbookIdQuerySelections {
  /**
   * Every field here is non-null except productId, so a tier may come without a product id but is
   * declared to always carry both the thb and usd amounts.
   */
  private val __googlePriceTier = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "platform",
      type = AppPriceTierPlatform.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "productId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "thb",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "usd",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * Holds the same five fields as __googlePriceTier but stays a separate list, one per field
   * occurrence, so changing one tier's selection leaves the other alone.
   */
  private val __googleOriginalPriceTier = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "platform",
      type = AppPriceTierPlatform.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "productId",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "thb",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "usd",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * Only _id is non-null; when googlePriceTier or googleOriginalPriceTier is null, the list nested
   * under it is not walked.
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
      name = "coverImageUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "googlePriceTier",
      type = AppPriceTier.type
    ).selections(__googlePriceTier).build(),
    CompiledField.Builder(
      name = "googleDiscountRatio",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "googleOriginalPriceTier",
      type = AppPriceTier.type
    ).selections(__googleOriginalPriceTier).build()
  )

  /**
   * paidAt and discountThb are the only nullable fields, so an unpaid or undiscounted transaction
   * still fits this shape. itemsCount is typed as a GraphQL Float, not an Int.
   */
  private val __myActiveAppPurchaseTransactionByEbookId = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "buyerId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = Currency.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "discountThb",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "ebook",
      type = Ebook.type.notNull()
    ).selections(__ebook).build(),
    CompiledField.Builder(
      name = "ebookId",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "expiredAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "itemsCount",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "paidAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = PaymentStatus.type.notNull()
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
   * Both arguments are CompiledVariable references, so their values are taken from the operation's
   * variables and count as part of the field's identity: the same field asked with two different
   * ebookId values is two separate cache fields. The non-null type means a null here voids the
   * whole data result.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "myActiveAppPurchaseTransactionByEbookId",
      type = AppPurchaseTransaction.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "ebookId",
        value = CompiledVariable("ebookId")
      ).build(),
      CompiledArgument.Builder(
        name = "filter",
        value = CompiledVariable("filter")
      ).build()
    )).selections(__myActiveAppPurchaseTransactionByEbookId).build()
  )
}
