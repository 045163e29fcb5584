/*
 * Describes the response shape of the verifyGooglePayment mutation: a non-null PaymentHistory
 * record selected for its id, amount and status.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.GraphQLFloat
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.PaymentHistory
import co.obdedex.network.api.type.PaymentStatus
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object VerifyGooglePaymentMutationSelections {
  /**
   * All three fields are notNull, so a payment record parsed through this selection always has an
   * id, an amount and a PaymentStatus value.
   */
  private val __verifyGooglePayment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ) .build(),
    CompiledField.Builder(
      name = "amount",
      type = GraphQLFloat.type.notNull()
    ) .build(),
    CompiledField.Builder(
      name = "status",
      type = PaymentStatus.type.notNull()
    ) .build()
  )

  /**
   * This root field takes two arguments, input and purchaseTransactionId, each bound to an
   * operation variable of the same name and listed in that order. The other mutations here take a
   * single variable.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "verifyGooglePayment",
      type = PaymentHistory.type.notNull()
    )  .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ) .build(),
      CompiledArgument.Builder(
        name = "purchaseTransactionId",
        value = CompiledVariable("purchaseTransactionId")
      ) .build()
    ))
      .selections(__verifyGooglePayment)
      .build()
  )
}
