/*
 * Describes, as Apollo compiled selections, what the purchaseProductByApp mutation asks for: one
 * non-null SingleItemPurchaseTransaction, called with the operation's input variable, of which
 * only the non-null _id is read.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.SingleItemPurchaseTransaction

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

internal object PurchaseProductByAppMutationSelections {
  private val __purchaseProductByApp = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    )
    .build()
  )

  /**
   * Declared after __purchaseProductByApp because object properties initialize top to bottom; if
   * it were moved above, the nested list would not yet be set when this one is built.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "purchaseProductByApp",
      type = SingleItemPurchaseTransaction.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    ))
    .selections(__purchaseProductByApp)
    .build()
  )
}
