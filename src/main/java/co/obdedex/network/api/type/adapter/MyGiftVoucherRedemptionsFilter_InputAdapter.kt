/*
 * Serializes cursor paging for gift voucher redemptions. afterCursor and limit are written only
 * when present, into a JSON object that the caller has already opened. limit is encoded by the
 * adapter registered for the OneToOneHundredInt scalar.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.MyGiftVoucherRedemptionsFilter
import co.obdedex.network.api.type.OneToOneHundredInt
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object MyGiftVoucherRedemptionsFilter_InputAdapter : Adapter<MyGiftVoucherRedemptionsFilter> {
  /**
   * Decoding this input type throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyGiftVoucherRedemptionsFilter = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MyGiftVoucherRedemptionsFilter,
  ) {
    if (value.afterCursor is Optional.Present) {
      writer.name("afterCursor")
      // The inner StringAdapter is non-nullable, unlike in the item filter, so the present cursor
      // is written as a JSON string.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.afterCursor)
    }

    if (value.limit is Optional.Present) {
      writer.name("limit")
      // The adapter is wrapped only with present() and not nullable(), so a present limit such as
      // 10 goes straight to the scalar adapter as an Int.
      customScalarAdapters.responseAdapterFor<Int>(OneToOneHundredInt.type).present().toJson(writer, customScalarAdapters, value.limit)
    }
  }
}
