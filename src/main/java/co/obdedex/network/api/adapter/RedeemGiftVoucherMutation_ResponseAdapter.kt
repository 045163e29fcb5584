/*
 * Converts the JSON response of the redeem-gift-voucher mutation to and from Kotlin objects. Data
 * reads the single top-level key and passes its nested object to RedeemGiftVoucher, which reads
 * three scalar fields. Writing follows the same path in the other direction. Both fromJson methods
 * accept keys in any order. They check the required fields only after the loop ends, so every
 * listed key must have appeared by then.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.RedeemGiftVoucherMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object RedeemGiftVoucherMutation_ResponseAdapter {
  public object Data : Adapter<RedeemGiftVoucherMutation.Data> {
    /**
     * Each position in this list is the index that selectName returns. The when branches in
     * fromJson dispatch on those numbers, so the two must stay in the same order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("redeemGiftVoucher")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RedeemGiftVoucherMutation.Data {
      var _redeemGiftVoucher: RedeemGiftVoucherMutation.RedeemGiftVoucher? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so that it reads a whole JSON object. If the key
          // appears twice, the later value overwrites the earlier one.
          0 -> _redeemGiftVoucher = RedeemGiftVoucher.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If the key never appeared, the variable is still null and !! throws NullPointerException
      // instead of returning a partial object.
      return RedeemGiftVoucherMutation.Data(
        redeemGiftVoucher = _redeemGiftVoucher!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RedeemGiftVoucherMutation.Data,
    ) {
      // Only the name/value pair is written here. The enclosing JSON object must already be open
      // in the writer.
      writer.name("redeemGiftVoucher")
      RedeemGiftVoucher.obj().toJson(writer, customScalarAdapters, value.redeemGiftVoucher)
    }
  }

  public object RedeemGiftVoucher : Adapter<RedeemGiftVoucherMutation.RedeemGiftVoucher> {
    public val RESPONSE_NAMES: List<String> = listOf(
          "_id",
          "code",
          "itemsCount"
        )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RedeemGiftVoucherMutation.RedeemGiftVoucher {
      var _id: String? = null
      var code: String? = null
      var itemsCount: Int? = null
      while (true) {
        // Example: for {"code":"x","_id":"y","itemsCount":2}, selectName returns 1, then 0, then
        // 2. The next result falls outside the list and breaks the loop, so key order in the JSON
        // does not matter.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> itemsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required. A missing key makes the matching !! throw
      // NullPointerException.
      return RedeemGiftVoucherMutation.RedeemGiftVoucher(
        _id = _id!!,
        code = code!!,
        itemsCount = itemsCount!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RedeemGiftVoucherMutation.RedeemGiftVoucher,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("itemsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.itemsCount)
    }
  }
}
