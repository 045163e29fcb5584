/*
 * Describes the response shape of the verifyGoogleSubscriptionTitlePayment mutation, which returns
 * a non-null payment history record.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.UserSubscriptionTitlePaymentHistory
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

public object VerifyGoogleSubscriptionTitlePaymentMutationSelections {
  /**
   * Only _id is selected, so a parsed result carries the id of the returned
   * UserSubscriptionTitlePaymentHistory and no other field of it.
   */
  private val __verifyGoogleSubscriptionTitlePayment: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ) .build()
  )

  /**
   * The single argument is named input and is bound to the operation's "input" variable. The
   * nested list above is attached through selections().
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "verifyGoogleSubscriptionTitlePayment",
      type = UserSubscriptionTitlePaymentHistory.type.notNull()
    )  .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ) .build()
    ))
      .selections(__verifyGoogleSubscriptionTitlePayment)
      .build()
  )
}
