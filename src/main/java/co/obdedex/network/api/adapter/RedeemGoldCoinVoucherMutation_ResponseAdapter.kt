/*
 * Converts the JSON response of the gold-coin voucher redemption mutation to and from Kotlin
 * objects across three nested levels. Data holds one voucher, and the voucher holds strings,
 * dates, doubles, an enum and a nested RefillService. The date fields are read and written by
 * whatever adapter customScalarAdapters returns for the DateTime scalar. Each fromJson collects
 * keys in any order and checks required fields with !! after its loop. Each toJson writes fields
 * in RESPONSE_NAMES order into an object the caller has already opened.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.RedeemGoldCoinVoucherMutation
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.RefillTransactionStatus
import co.obdedex.network.api.type.adapter.RefillTransactionStatus_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.util.Date

public object RedeemGoldCoinVoucherMutation_ResponseAdapter {
  public object Data : Adapter<RedeemGoldCoinVoucherMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("redeemGoldCoinVoucher")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RedeemGoldCoinVoucherMutation.Data {
      var _redeemGoldCoinVoucher: RedeemGoldCoinVoucherMutation.RedeemGoldCoinVoucher? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nested voucher object is read through obj(). A missing key leaves the variable
          // null, so the !! below throws NullPointerException.
          0 -> _redeemGoldCoinVoucher = RedeemGoldCoinVoucher.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return RedeemGoldCoinVoucherMutation.Data(
        redeemGoldCoinVoucher = _redeemGoldCoinVoucher!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RedeemGoldCoinVoucherMutation.Data,
    ) {
      writer.name("redeemGoldCoinVoucher")
      RedeemGoldCoinVoucher.obj().toJson(writer, customScalarAdapters,
          value.redeemGoldCoinVoucher)
    }
  }

  public object RedeemGoldCoinVoucher : Adapter<RedeemGoldCoinVoucherMutation.RedeemGoldCoinVoucher>
      {
    /**
     * The position of each name is the index selectName returns and the when below dispatches on.
     * Inserting a name here shifts every later branch number.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
          "_id",
          "createdAt",
          "expiredAt",
          "goldCoin",
          "paidAt",
          "status",
          "thb",
          "updatedAt",
          "refillService"
        )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RedeemGoldCoinVoucherMutation.RedeemGoldCoinVoucher {
      var _id: String? = null
      var createdAt: Date? = null
      var expiredAt: Date? = null
      // goldCoin and thb, like expiredAt and paidAt, are passed to the result without !!. They can
      // stay null either from an explicit JSON null or from an absent key.
      var goldCoin: Double? = null
      var paidAt: Date? = null
      var status: RefillTransactionStatus? = null
      var thb: Double? = null
      var updatedAt: Date? = null
      var refillService: RedeemGoldCoinVoucherMutation.RefillService? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike expiredAt and paidAt on the next lines, createdAt has no nullable() wrapper.
          // This matches the createdAt!! check when the result is built.
          1 -> createdAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          2 -> expiredAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // NullableDoubleAdapter maps a JSON null to a Kotlin null. DoubleAdapter, used in other
          // files, does not.
          3 -> goldCoin = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> paidAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          5 -> status = RefillTransactionStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> thb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> updatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          // obj() lets RefillService consume its whole nested JSON object before this loop moves
          // on to the next key.
          8 -> refillService = RefillService.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Example: if the JSON omits "thb", the result simply has thb = null. If it omits "status",
      // the status!! check throws NullPointerException before any object is built.
      return RedeemGoldCoinVoucherMutation.RedeemGoldCoinVoucher(
        _id = _id!!,
        createdAt = createdAt!!,
        expiredAt = expiredAt,
        goldCoin = goldCoin,
        paidAt = paidAt,
        status = status!!,
        thb = thb,
        updatedAt = updatedAt!!,
        refillService = refillService!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RedeemGoldCoinVoucherMutation.RedeemGoldCoinVoucher,
    ) {
      // Names are written in the same order as RESPONSE_NAMES. Nullable fields still get their
      // name written, and the nullable adapters write a JSON null when the value is null.
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("expiredAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.expiredAt)
      writer.name("goldCoin")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.goldCoin)
      writer.name("paidAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.paidAt)
      writer.name("status")
      RefillTransactionStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("thb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.thb)
      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.updatedAt)
      writer.name("refillService")
      // obj() makes refillService come out as a nested JSON object, opened and closed around the
      // two fields that RefillService writes.
      RefillService.obj().toJson(writer, customScalarAdapters, value.refillService)
    }
  }

  /**
   * Reads and writes the two-string refill service object nested in the voucher. Both _id and
   * title are required, and either one missing throws at its !! check.
   */
  public object RefillService : Adapter<RedeemGoldCoinVoucherMutation.RefillService> {
    public val RESPONSE_NAMES: List<String> = listOf(
          "_id",
          "title"
        )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RedeemGoldCoinVoucherMutation.RefillService {
      var _id: String? = null
      var title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return RedeemGoldCoinVoucherMutation.RefillService(
        _id = _id!!,
        title = title!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RedeemGoldCoinVoucherMutation.RefillService,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
