/*
 * Describes a GraphQL mutation that redeems a gold coin voucher by code and returns the resulting
 * refill transaction with its nested refill service. Control follows the same path as other Apollo
 * mutations: request fields come from the companion constants, the variables adapter writes code,
 * and the response adapter builds Data. Any change to the document's fields must be matched in
 * RedeemGoldCoinVoucher, RefillService and the selections object.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.RedeemGoldCoinVoucherMutation_ResponseAdapter
import co.obdedex.network.api.adapter.RedeemGoldCoinVoucherMutation_VariablesAdapter
import co.obdedex.network.api.selections.RedeemGoldCoinVoucherMutationSelections
import co.obdedex.network.api.type.RefillTransactionStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.Date

/**
 * In this document code is declared String!, not ID!.
 */
data class RedeemGoldCoinVoucherMutation(
  val code: String
) : Mutation<RedeemGoldCoinVoucherMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = RedeemGoldCoinVoucherMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = RedeemGoldCoinVoucherMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Mutation.type
  )
  .selections(RedeemGoldCoinVoucherMutationSelections.__root)
  .build()

  companion object {
    const val OPERATION_ID: String =
        "9d31e2b044adc95878429f52c4bf287bdf0b8fcaa8248be1bad20fdf6afebbb3"

    const val OPERATION_NAME: String = "RedeemGoldCoinVoucher"

    // refillService is a nested selection, so the reply holds an object that is parsed into
    // RefillService.
    val OPERATION_DOCUMENT: String = "mutation RedeemGoldCoinVoucher(${'$'}code: String!) { redeemGoldCoinVoucher(code: ${'$'}code) { _id createdAt expiredAt goldCoin paidAt status thb updatedAt refillService { _id title } } }".trimIndent()
  }

  data class Data(
    val redeemGoldCoinVoucher: RedeemGoldCoinVoucher
  ) : Mutation.Data

  /**
   * Fields marked nullable here may come back null; the rest must be present. The Date fields are
   * not a built-in GraphQL type, so a scalar adapter converts them.
   */
  data class RedeemGoldCoinVoucher(
    val _id: String,
    val createdAt: Date,
    val expiredAt: Date?,
    val goldCoin: Double?,
    val paidAt: Date?,
    val status: RefillTransactionStatus,
    val thb: Double?,
    val updatedAt: Date,
    val refillService: RefillService
  )

  data class RefillService(
    val _id: String,
    val title: String
  )
}
