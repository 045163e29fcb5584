/*
 * Describes the checkRefundableMyGooglePurchaseTransactionsByReceipt mutation: one input variable
 * goes in, and a non-null list of non-null AppPurchaseTransaction objects comes back. Each
 * transaction carries its id, amount, ebookId and a non-null ebook, whose two price tiers are read
 * through small selection lists. The lists are declared bottom-up (price tiers, then ebook, then
 * transaction, then __root) because each parent captures its children when the object initializes.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.AppPriceTier
import co.obdedex.network.api.type.AppPurchaseTransaction
import co.obdedex.network.api.type.Ebook
import co.obdedex.network.api.type.GraphQLBoolean
import co.obdedex.network.api.type.GraphQLFloat
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLString

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

object CheckRefundableMyGooglePurchaseTransactionsByReceiptMutationSelections {
  /**
   * Only productId and thb are read from the tier; productId is nullable, while thb is non-null
   * whenever the tier itself is present.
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
   * Same two fields as __googlePriceTier, kept separate because it sits under
   * googleOriginalPriceTier.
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
   * isFree is a non-null boolean, so every ebook reports free or not even when both price tiers
   * and googleDiscountRatio come back null.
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
   * ebookId and ebook are both non-null here, so each transaction in the result is tied to exactly
   * one ebook.
   */
  private val __checkRefundableMyGooglePurchaseTransactionsByReceipt: List<CompiledSelection> = listOf(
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
      type = GraphQLID.type.notNull()
    ).build(), 
    CompiledField.Builder(
      name = "ebook",
      type = Ebook.type.notNull()
    ).selections(__ebook).build()
  )

  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "checkRefundableMyGooglePurchaseTransactionsByReceipt",
      type = AppPurchaseTransaction.type.notNull().list().notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    )).selections(__checkRefundableMyGooglePurchaseTransactionsByReceipt).build()
  )
}
