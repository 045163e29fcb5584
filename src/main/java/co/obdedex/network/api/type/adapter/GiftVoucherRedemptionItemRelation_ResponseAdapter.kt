/*
 * Converts GiftVoucherRedemptionItemRelation to and from JSON. Reading takes one string and
 * resolves it with safeValueOf, and writing emits rawValue, so a value read and written back keeps
 * the same raw string.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.GiftVoucherRedemptionItemRelation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object GiftVoucherRedemptionItemRelation_ResponseAdapter : Adapter<GiftVoucherRedemptionItemRelation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GiftVoucherRedemptionItemRelation {
    // The !! raises NullPointerException if nextString yields null.
    val rawValue = reader.nextString()!!
    return GiftVoucherRedemptionItemRelation.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GiftVoucherRedemptionItemRelation,
  ) {
    writer.value(value.rawValue)
  }
}
