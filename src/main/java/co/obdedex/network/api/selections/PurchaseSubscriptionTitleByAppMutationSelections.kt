/*
 * Describes, as Apollo compiled selections, the purchaseSubscriptionTitleByApp mutation: one
 * non-null UserSubscriptionTitlePaymentHistory result, reached with the operation's input variable
 * bound to the input argument, from which only the non-null _id is read.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.UserSubscriptionTitlePaymentHistory

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

internal object PurchaseSubscriptionTitleByAppMutationSelections {
  private val __purchaseSubscriptionTitleByApp = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    )
    .build()
  )

  /**
   * Must follow __purchaseSubscriptionTitleByApp, since object properties initialize in
   * declaration order and the nested list has to exist before it is embedded here.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "purchaseSubscriptionTitleByApp",
      type = UserSubscriptionTitlePaymentHistory.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(
        name = "input",
        value = CompiledVariable("input")
      ).build()
    ))
    .selections(__purchaseSubscriptionTitleByApp)
    .build()
  )
}
