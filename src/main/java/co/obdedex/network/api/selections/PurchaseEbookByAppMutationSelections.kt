/*
 * Describes the result selection of a mutation whose single root field, purchaseEbookByApp, takes
 * an input variable and returns a non-null PurchaseTransaction, from which only the non-null _id
 * is read.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.PurchaseTransaction
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object PurchaseEbookByAppMutationSelections {
  private val __purchaseEbookByApp = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * The whole input object comes from the operation's input variable; no literal argument values
   * are written here.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "purchaseEbookByApp",
      type = PurchaseTransaction.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder("input", CompiledVariable("input")).build()
    )).selections(__purchaseEbookByApp).build()
  )
}
