/*
 * Writes the variables of RedeemGoldCoinVoucherMutation as JSON for an outgoing request. The
 * adapter works in one direction only: it can write but never read.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.RedeemGoldCoinVoucherMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object RedeemGoldCoinVoucherMutation_VariablesAdapter : Adapter<RedeemGoldCoinVoucherMutation> {
  /**
   * Operation variables are only sent, never parsed from a response, so every read attempt throws
   * an IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedeemGoldCoinVoucherMutation = throw IllegalStateException("Input type used in output position")

  /**
   * Emits just the "code" pair, so the caller must already have opened the enclosing JSON object
   * and must close it afterwards.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RedeemGoldCoinVoucherMutation,
  ) {
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
  }
}
