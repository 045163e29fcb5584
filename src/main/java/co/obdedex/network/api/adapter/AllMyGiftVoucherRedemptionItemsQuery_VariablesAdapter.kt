/*
 * Writes the giftVoucherRedemptionId variable of AllMyGiftVoucherRedemptionItemsQuery as a JSON
 * string. The adapter only goes one way, and fromJson throws IllegalStateException.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.AllMyGiftVoucherRedemptionItemsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object AllMyGiftVoucherRedemptionItemsQuery_VariablesAdapter : Adapter<AllMyGiftVoucherRedemptionItemsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllMyGiftVoucherRedemptionItemsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AllMyGiftVoucherRedemptionItemsQuery,
  ) {
    // The variable is required here. It is written unconditionally, with no Optional check, so the
    // key appears in the output on every call.
    writer.name("giftVoucherRedemptionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.giftVoucherRedemptionId)
  }
}
