/*
 * Describes the cancelMyPurchaseTransaction mutation. It passes the purchaseTransactionId variable
 * as the field argument and reads back only the non-null _id of the returned, non-null
 * PurchaseTransaction.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.PurchaseTransaction

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object CancelMyPurchaseTransactionMutationSelections {
  private val __cancelMyPurchaseTransaction: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build()
  )

  /**
   * The argument value is looked up by the name "purchaseTransactionId" in the operation's
   * variables when the mutation runs, so that string must match the variable's name.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cancelMyPurchaseTransaction",
      type = PurchaseTransaction.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(
        name = "purchaseTransactionId",
        value = CompiledVariable("purchaseTransactionId")
      ).build()
    )).selections(__cancelMyPurchaseTransaction).build()
  )
}
