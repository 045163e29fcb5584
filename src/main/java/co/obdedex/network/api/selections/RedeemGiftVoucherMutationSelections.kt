/*
 * Compiled selections of the redeemGiftVoucher mutation. It sends a code variable and reads back a
 * non-null GiftVoucherRedemption with its _id, code and itemsCount, and none of the three fields
 * may be null.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.GiftVoucherRedemption
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLInt
import co.obdedex.network.api.type.GraphQLString
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object RedeemGiftVoucherMutationSelections {
  /**
   * itemsCount is a non-null GraphQL Int, so a redemption that grants nothing still has to report
   * a number, for example 0, and not null.
   */
  private val __redeemGiftVoucher: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "code",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "itemsCount",
      type = GraphQLInt.type.notNull()
    ).build()
  )

  /**
   * The code argument is bound to the variable of the same name at run time, and the response key
   * is redeemGiftVoucher because no alias is set.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "redeemGiftVoucher",
      type = GiftVoucherRedemption.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(name = "code", value = CompiledVariable("code")).build()
    )).selections(__redeemGiftVoucher).build()
  )
}
