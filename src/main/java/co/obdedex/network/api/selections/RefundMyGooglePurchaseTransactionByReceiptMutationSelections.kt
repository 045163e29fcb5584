/*
 * Compiled selections of a mutation that asks for a refund of a purchase transaction identified by
 * a receipt. A single input variable is sent, and the returned non-null PurchaseTransaction is
 * read as _id, amount, currency and status.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.Currency
import co.obdedex.network.api.type.GraphQLFloat
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.PaymentStatus
import co.obdedex.network.api.type.PurchaseTransaction
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object RefundMyGooglePurchaseTransactionByReceiptMutationSelections {
  /**
   * All four fields are non-null. amount is a GraphQL Float, currency uses the Currency type and
   * status uses the PaymentStatus type, so the result reports the refund's state directly.
   */
  private val __refundMyGooglePurchaseTransactionByReceipt: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "currency",
      type = Currency.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = PaymentStatus.type.notNull()
    ).build()
  )

  /**
   * The input argument is one variable whose structure is set by the operation's variable type,
   * and it is passed through by name at run time.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "refundMyGooglePurchaseTransactionByReceipt",
      type = PurchaseTransaction.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(name = "input", value = CompiledVariable("input")).build()
    )).selections(__refundMyGooglePurchaseTransactionByReceipt).build()
  )
}
