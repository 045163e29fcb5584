/*
 * Writes MyGiftVoucherRedemptionItemsQuery's variables into the caller's open JSON object. An
 * optional "filter" object is written only when present, then the required
 * "giftVoucherRedemptionId" string.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.MyGiftVoucherRedemptionItemsQuery
import co.obdedex.network.api.type.adapter.MyGiftVoucherRedemptionItemsFilter_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object MyGiftVoucherRedemptionItemsQuery_VariablesAdapter : Adapter<MyGiftVoucherRedemptionItemsQuery> {
  /**
   * Always throws, since these variables are never parsed from JSON.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyGiftVoucherRedemptionItemsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MyGiftVoucherRedemptionItemsQuery,
  ) {
    // Absent omits the key entirely. Because nullable() is not in the chain, a Present filter must
    // wrap a non-null object.
    if (value.filter is Optional.Present) {
      writer.name("filter")
      MyGiftVoucherRedemptionItemsFilter_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.filter)
    }
    // Written on every call, so a request without a filter still carries
    // {"giftVoucherRedemptionId": "x"}.
    writer.name("giftVoucherRedemptionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.giftVoucherRedemptionId)
  }
}
