/*
 * Describes a GraphQL mutation that redeems a gift voucher by its code and returns the voucher's
 * id, code and item count. Apollo reads document(), id() and name() to build the request, writes
 * the code variable through serializeVariables, and parses the reply with adapter() into Data. The
 * Data classes, OPERATION_DOCUMENT and the selections in rootField must all describe the same
 * field set.
 */
package co.obdedex.network.api

import co.obdedex.network.api.adapter.RedeemGiftVoucherMutation_ResponseAdapter
import co.obdedex.network.api.adapter.RedeemGiftVoucherMutation_VariablesAdapter
import co.obdedex.network.api.selections.RedeemGiftVoucherMutationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * code is the only variable; the document declares it as ID!, so it must be non-null.
 */
data class RedeemGiftVoucherMutation(
  val code: String
) : Mutation<RedeemGiftVoucherMutation.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun adapter(): Adapter<Data> = RedeemGiftVoucherMutation_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = RedeemGiftVoucherMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * Describes the "data" root, typed as the schema's Mutation, with the same selection set as the
   * document.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = co.obdedex.network.api.type.Mutation.type
  )
  .selections(RedeemGiftVoucherMutationSelections.__root)
  .build()

  companion object {
    const val OPERATION_ID: String =
        "c353847760b43110b9d14bcfc2346496b3a39fbfcb5f9b9ce758f36be38b9687"

    const val OPERATION_NAME: String = "RedeemGiftVoucher"

    // ${'$'} emits a literal dollar sign so that $code reaches GraphQL instead of being treated as
    // a Kotlin template.
    val OPERATION_DOCUMENT: String = "mutation RedeemGiftVoucher(${'$'}code: ID!) { redeemGiftVoucher(code: ${'$'}code) { _id code itemsCount } }".trimIndent()
  }

  /**
   * redeemGiftVoucher is non-null, so the response must contain this field for parsing to produce
   * Data.
   */
  data class Data(
    val redeemGiftVoucher: RedeemGiftVoucher
  ) : Mutation.Data

  data class RedeemGiftVoucher(
    val _id: String,
    val code: String,
    val itemsCount: Int
  )
}
