/*
 * Compiled selections of the redeemGoldCoinVoucher mutation. A code variable is sent, and the
 * result is a non-null RefillTransaction whose fields are listed in __redeemGoldCoinVoucher, with
 * the nested refillService expanded through __refillService. The nested list is declared first
 * because object properties initialize top to bottom, so __redeemGoldCoinVoucher and then __root
 * can refer to the lists above them.
 */
package co.obdedex.network.api.selections

import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.GraphQLFloat
import co.obdedex.network.api.type.GraphQLID
import co.obdedex.network.api.type.GraphQLString
import co.obdedex.network.api.type.RefillService
import co.obdedex.network.api.type.RefillTransaction
import co.obdedex.network.api.type.RefillTransactionStatus
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.notNull

public object RedeemGoldCoinVoucherMutationSelections {
  /**
   * The refill service attached to the transaction is read only as its non-null _id and title.
   */
  private val __refillService: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * Only _id, createdAt, status, updatedAt and refillService must be present. expiredAt, goldCoin,
   * paidAt and thb are nullable, so a transaction that has no payment time or amount yet still
   * parses. status is the RefillTransactionStatus enum type, so it decodes through the generated
   * enum adapter.
   */
  private val __redeemGoldCoinVoucher: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "_id",
      type = GraphQLID.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "createdAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "expiredAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "goldCoin",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "paidAt",
      type = DateTime.type
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = RefillTransactionStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "thb",
      type = GraphQLFloat.type
    ).build(),
    CompiledField.Builder(
      name = "updatedAt",
      type = DateTime.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "refillService",
      type = RefillService.type.notNull()
    ).selections(__refillService).build()
  )

  /**
   * The root field returns the transaction under the key redeemGoldCoinVoucher and resolves its
   * code argument from the operation's variables.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "redeemGoldCoinVoucher",
      type = RefillTransaction.type.notNull()
    ).arguments(listOf(
      CompiledArgument.Builder(name = "code", value = CompiledVariable("code")).build()
    )).selections(__redeemGoldCoinVoucher).build()
  )
}
