/*
 * Describes the V2 refund check mutation: one input variable goes in, and a non-null list of
 * non-null SingleItemPurchaseTransaction entries comes back. Each entry may point at an ebook or
 * at an ebook bundle. The ebook branch reads short two-field price tiers. The bundle branch has
 * its own discount terms and fuller price tiers, held in lists suffixed 1 because the same field
 * names appear under both branches with different fields. Every nested list is declared before the
 * list that uses it, ending with __root.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.AppPriceTier
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.Ebook
import co.obdedex.network.api.type.EbookBundle
import co.obdedex.network.api.type.EbookBundleDiscount
import co.obdedex.network.api.type.EbookBundleDiscountType
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.api.type.GraphQLBoolean
import co.obdedex.network.api.type.GraphQLFloat
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLInt
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.SingleItemPurchaseTransaction

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object CheckRefundableMyGooglePurchaseTransactionsByReceiptV2MutationSelections {
  /**
   * Only productId and thb are read; thb is non-null inside a tier that is present.
   */
  private val __googlePriceTier: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "productId",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "thb",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * Same fields as __googlePriceTier, but attached to the ebook's googleOriginalPriceTier.
   */
  private val __googleOriginalPriceTier: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "productId",
      type = GraphQLString.type
    ).build(), 
    CompiledField.Builder(
      name = "thb",
      type = GraphQLFloat.type.notNull()
    ).build()
  )

  /**
   * Beside the non-null isFree flag, this also reads the non-null googleFreeType enum, which the
   * CheckRefundableMyGooglePurchaseTransactionsByReceiptMutationSelections ebook selection does
   * not request.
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
      name = "isFree",
      type = GraphQLBoolean.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "googleFreeType",
      type = EbookFreeType.type.notNull()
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
    ).selections(__googleOriginalPriceTier).build(), 
    CompiledField.Builder(
      name = "coverImageUrl",
      type = GraphQLString.type
    ).build()
  )

  /**
   * Bundle discount terms: type and purchasesCount are non-null. startedAt, endedAt,
   * maximumPurchasesCount and purchasingPercentage may be null, so a reader must handle an
   * open-ended window and no purchase cap.
   */
  private val __discount: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "type",
      type = EbookBundleDiscountType.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "startedAt",
      type = DateTime.type
    ).build(), 
    CompiledField.Builder(
      name = "endedAt",
      type = DateTime.type
    ).build(), 
    CompiledField.Builder(
      name = "maximumPurchasesCount",
      type = GraphQLInt.type
    ).build(), 
    CompiledField.Builder(
      name = "purchasesCount",
      type = GraphQLInt.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "purchasingPercentage",
      type = GraphQLInt.type
    ).build()
  )

  /**
   * Full tier for the bundle, with _id, platform and usd as well, unlike the two-field tier the
   * ebook branch reads.
   */
  private val __googlePriceTier1: List<CompiledSelection> = listOf(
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
   * Differs from __googlePriceTier1 only by not selecting platform, so a bundle's original-price
   * tier yields _id, productId, thb and usd.
   */
  private val __googleOriginalPriceTier1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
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
   * purchased is a non-null boolean, while discount and both price tiers are nullable objects,
   * each read through its own list above.
   */
  private val __ebookBundle: List<CompiledSelection> = listOf(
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
      name = "purchased",
      type = GraphQLBoolean.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "discount",
      type = EbookBundleDiscount.type
    ).selections(__discount).build(), 
    CompiledField.Builder(
      name = "googleDiscountRatio",
      type = GraphQLFloat.type
    ).build(), 
    CompiledField.Builder(
      name = "googlePriceTier",
      type = AppPriceTier.type
    ).selections(__googlePriceTier1).build(), 
    CompiledField.Builder(
      name = "googleOriginalPriceTier",
      type = AppPriceTier.type
    ).selections(__googleOriginalPriceTier1).build()
  )

  /**
   * ebookId, ebook, ebookBundle and ebookBundleId are all nullable here, so only _id and amount
   * are guaranteed on each entry. Callers must check which of ebook or ebookBundle is present.
   */
  private val __checkRefundableMyGooglePurchaseTransactionsByReceiptV2: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "ebookId",
      type = GraphQLID.type
    ).build(), 
    CompiledField.Builder(
      name = "ebook",
      type = Ebook.type
    ).selections(__ebook).build(), 
    CompiledField.Builder(
      name = "ebookBundle",
      type = EbookBundle.type
    ).selections(__ebookBundle).build(), 
    CompiledField.Builder(
      name = "ebookBundleId",
      type = GraphQLID.type
    ).build()
  )

  /**
   * input is resolved from the operation variable of that name when the mutation runs. The result
   * list and each entry are non-null, though the list may be empty.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "checkRefundableMyGooglePurchaseTransactionsByReceiptV2",
      type = SingleItemPurchaseTransaction.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    )).selections(__checkRefundableMyGooglePurchaseTransactionsByReceiptV2).build()
  )
}
