/*
 * Writes RedeemGiftVoucherMutation's single "code" string into a JSON object that the caller has
 * already opened. Deserialization is refused.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.RedeemGiftVoucherMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object RedeemGiftVoucherMutation_VariablesAdapter : Adapter<RedeemGiftVoucherMutation> {
  /**
   * Throws on any call, because mutation variables only travel outward.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RedeemGiftVoucherMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RedeemGiftVoucherMutation,
  ) {
    // Only the name/value pair is emitted. The caller must begin the enclosing object first and
    // end it afterwards.
    writer.name("code")
    StringAdapter.toJson(writer, customScalarAdapters, value.code)
  }
}
