/*
 * Turns the JSON result of a purchaseEbookWithoutPayment mutation into
 * PurchaseWithoutPaymentMutation model objects, and writes those objects back as JSON. Data reads
 * one top-level field, then hands off to PurchaseEbookWithoutPayment, which hands its payment
 * field to Payment, which hands its paymentService field to PaymentService. Each nested hop goes
 * through obj(), which wraps the inner adapter so the JSON object's braces are opened and closed
 * around it. The inner adapters only read or write fields, so they depend on that wrapper.
 * DateTime fields are converted by whatever Date adapter the caller has registered in
 * customScalarAdapters.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.PurchaseWithoutPaymentMutation
import co.obdedex.network.api.type.Currency
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.PaymentServiceProvider
import co.obdedex.network.api.type.PaymentServiceType
import co.obdedex.network.api.type.PaymentStatus
import co.obdedex.network.api.type.Platform
import co.obdedex.network.api.type.adapter.Currency_ResponseAdapter
import co.obdedex.network.api.type.adapter.PaymentServiceProvider_ResponseAdapter
import co.obdedex.network.api.type.adapter.PaymentServiceType_ResponseAdapter
import co.obdedex.network.api.type.adapter.PaymentStatus_ResponseAdapter
import co.obdedex.network.api.type.adapter.Platform_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import java.util.Date

/**
 * Stateless holder, one adapter per nested object level of the response; every adapter is a
 * singleton object and keeps no state between calls.
 */
public object PurchaseWithoutPaymentMutation_ResponseAdapter {
  public object Data : Adapter<PurchaseWithoutPaymentMutation.Data> {
    /**
     * Each name's position in this list is the index that selectName returns and that the when
     * branches in fromJson match on.
     */
    public val RESPONSE_NAMES: List<String> = listOf("purchaseEbookWithoutPayment")

    /**
     * Fills a local from the only known field, then builds Data; if the field never arrived, the
     * !! below throws NullPointerException instead of producing a partial result.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PurchaseWithoutPaymentMutation.Data {
      var _purchaseEbookWithoutPayment: PurchaseWithoutPaymentMutation.PurchaseEbookWithoutPayment? = null
      // Each pass reads the next field name; any index outside the when branches, such as the end
      // of the object, leaves the loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so it reads inside the nested JSON object's own braces.
          0 -> _purchaseEbookWithoutPayment =
              PurchaseWithoutPaymentMutation_ResponseAdapter.PurchaseEbookWithoutPayment.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return PurchaseWithoutPaymentMutation.Data(
        purchaseEbookWithoutPayment = _purchaseEbookWithoutPayment!!
      )
    }

    /**
     * Writes only the field name and value; the enclosing object braces come from the caller, in
     * the same way the obj() wrapper supplies them for nested levels.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PurchaseWithoutPaymentMutation.Data,
    ) {
      writer.name("purchaseEbookWithoutPayment")
      PurchaseWithoutPaymentMutation_ResponseAdapter.PurchaseEbookWithoutPayment.obj().toJson(writer, customScalarAdapters, value.purchaseEbookWithoutPayment)
    }
  }

  /**
   * Reads and writes the purchase record: thirteen fields, of which discountThb and paidAt may be
   * null and every other field is required.
   */
  public object PurchaseEbookWithoutPayment :
      Adapter<PurchaseWithoutPaymentMutation.PurchaseEbookWithoutPayment> {
    /**
     * The order here is tied to the numbered branches in fromJson. Inserting a name without
     * renumbering them would route values into the wrong variables, for example the "currency"
     * value would be read by whatever branch sits at its old index.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "amount",
      "buyerId",
      "createdAt",
      "currency",
      "discountThb",
      "expiredAt",
      "itemsCount",
      "paidAt",
      "payment",
      "platform",
      "status",
      "updatedAt"
    )

    /**
     * Every field starts as null and is set only when its name appears, so fields may arrive in
     * any order. If a name appears twice, the later value replaces the earlier one.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PurchaseWithoutPaymentMutation.PurchaseEbookWithoutPayment {
      var _id: String? = null
      var amount: Double? = null
      var buyerId: String? = null
      var createdAt: Date? = null
      var currency: Currency? = null
      var discountThb: Double? = null
      var expiredAt: Date? = null
      var itemsCount: Double? = null
      var paidAt: Date? = null
      var payment: PurchaseWithoutPaymentMutation.Payment? = null
      var platform: Platform? = null
      var status: PaymentStatus? = null
      var updatedAt: Date? = null
      // Same read loop as in Data: a matched index assigns one local, and any other index ends the
      // object.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> buyerId = StringAdapter.fromJson(reader, customScalarAdapters)
          // DateTime is a custom scalar, so its Date conversion is looked up from
          // customScalarAdapters rather than taken from a built-in adapter.
          3 -> createdAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          4 -> currency = Currency_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // NullableDoubleAdapter accepts JSON null, and an absent field also stays null, so
          // discountThb is the one number here that is never forced with !!.
          5 -> discountThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> expiredAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          7 -> itemsCount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null pass through as a Kotlin null instead of reaching the Date
          // adapter; the other DateTime fields have no such wrapper.
          8 -> paidAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // Nested payment object, read by the Payment adapter below through the same obj()
          // wrapping.
          9 -> payment = PurchaseWithoutPaymentMutation_ResponseAdapter.Payment.obj().fromJson(reader, customScalarAdapters)
          10 -> platform = Platform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          11 -> status = PaymentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          12 -> updatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The !! marks the required fields: if any of them was absent, construction throws
      // NullPointerException. For example, a response without "buyerId" fails here even if all
      // other fields were read.
      return PurchaseWithoutPaymentMutation.PurchaseEbookWithoutPayment(
        _id = _id!!,
        amount = amount!!,
        buyerId = buyerId!!,
        createdAt = createdAt!!,
        currency = currency!!,
        discountThb = discountThb,
        expiredAt = expiredAt!!,
        itemsCount = itemsCount!!,
        paidAt = paidAt,
        payment = payment!!,
        platform = platform!!,
        status = status!!,
        updatedAt = updatedAt!!
      )
    }

    /**
     * Writes all thirteen fields in RESPONSE_NAMES order, including null ones, which are emitted
     * as JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PurchaseWithoutPaymentMutation.PurchaseEbookWithoutPayment,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("buyerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.buyerId)
      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("discountThb")
      // The nullable adapter writes null rather than skipping the field, so the key is always
      // present in the output.
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.discountThb)
      writer.name("expiredAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.expiredAt)
      writer.name("itemsCount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.itemsCount)
      writer.name("paidAt")
      // Same nullable wrapping as on read, so a null paidAt is written as JSON null.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.paidAt)
      writer.name("payment")
      PurchaseWithoutPaymentMutation_ResponseAdapter.Payment.obj().toJson(writer, customScalarAdapters, value.payment)
      writer.name("platform")
      Platform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
      writer.name("status")
      PaymentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.updatedAt)
    }
  }

  /**
   * Reads and writes the payment attached to the purchase: fifteen fields, where note, paidAt,
   * qrCode and redirectUrl may be null.
   */
  public object Payment : Adapter<PurchaseWithoutPaymentMutation.Payment> {
    /**
     * The indexes differ from the purchase list even for shared names: "currency" is 4 there but 3
     * here, so branches cannot be copied between the two adapters without renumbering.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "amount",
      "createdAt",
      "currency",
      "expiredAt",
      "isActive",
      "note",
      "paidAt",
      "paymentService",
      "platform",
      "qrCode",
      "redirectUrl",
      "status",
      "updatedAt",
      "userId"
    )

    /**
     * Same collect-then-build pattern: locals default to null, the loop fills them, and the !!
     * checks run only after the whole object has been read.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PurchaseWithoutPaymentMutation.Payment {
      var _id: String? = null
      var amount: Double? = null
      var createdAt: Date? = null
      var currency: Currency? = null
      var expiredAt: Date? = null
      var isActive: Boolean? = null
      var note: String? = null
      var paidAt: Date? = null
      var paymentService: PurchaseWithoutPaymentMutation.PaymentService? = null
      var platform: Platform? = null
      var qrCode: String? = null
      var redirectUrl: String? = null
      var status: PaymentStatus? = null
      var updatedAt: Date? = null
      var userId: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> createdAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> currency = Currency_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> expiredAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          5 -> isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The three optional strings (note, qrCode, redirectUrl) use NullableStringAdapter,
          // which accepts JSON null.
          6 -> note = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> paidAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // Goes one level deeper into the payment service object, read by the PaymentService
          // adapter below through obj().
          8 -> paymentService = PurchaseWithoutPaymentMutation_ResponseAdapter.PaymentService.obj().fromJson(reader, customScalarAdapters)
          9 -> platform = Platform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          10 -> qrCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> redirectUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> status = PaymentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          13 -> updatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          14 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Eleven of the fifteen fields are required here. A missing isActive or userId, for
      // instance, throws NullPointerException at this point.
      return PurchaseWithoutPaymentMutation.Payment(
        _id = _id!!,
        amount = amount!!,
        createdAt = createdAt!!,
        currency = currency!!,
        expiredAt = expiredAt!!,
        isActive = isActive!!,
        note = note,
        paidAt = paidAt,
        paymentService = paymentService!!,
        platform = platform!!,
        qrCode = qrCode,
        redirectUrl = redirectUrl,
        status = status!!,
        updatedAt = updatedAt!!,
        userId = userId!!
      )
    }

    /**
     * Mirrors fromJson field for field in list order, with no object braces of its own; the obj()
     * wrapper used by the purchase adapter supplies them.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PurchaseWithoutPaymentMutation.Payment,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("expiredAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.expiredAt)
      writer.name("isActive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
      writer.name("note")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.note)
      writer.name("paidAt")
      // The nullable wrapper here is needed because paidAt is the only DateTime field of the
      // payment that may be null.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.paidAt)
      writer.name("paymentService")
      PurchaseWithoutPaymentMutation_ResponseAdapter.PaymentService.obj().toJson(writer, customScalarAdapters, value.paymentService)
      writer.name("platform")
      Platform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
      writer.name("qrCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.qrCode)
      writer.name("redirectUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.redirectUrl)
      writer.name("status")
      PaymentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.updatedAt)
      writer.name("userId")
      StringAdapter.toJson(writer, customScalarAdapters, value.userId)
    }
  }

  /**
   * Innermost adapter, for the payment service: ten fields, where maximumThb, minimumThb and
   * paymentServiceGroupId may be null.
   */
  public object PaymentService : Adapter<PurchaseWithoutPaymentMutation.PaymentService> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "iconImageUrl",
      "isEnable",
      "maximumThb",
      "minimumThb",
      "order",
      "paymentServiceGroupId",
      "provider",
      "title",
      "type"
    )

    /**
     * No further nesting below this level: every field is a scalar or an enum converted by its own
     * type adapter.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PurchaseWithoutPaymentMutation.PaymentService {
      var _id: String? = null
      var iconImageUrl: String? = null
      var isEnable: Boolean? = null
      var maximumThb: Double? = null
      var minimumThb: Double? = null
      var order: Double? = null
      var paymentServiceGroupId: String? = null
      var provider: PaymentServiceProvider? = null
      var title: String? = null
      var type: PaymentServiceType? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> iconImageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isEnable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // maximumThb and minimumThb are both optional numbers and stay null when absent, unlike
          // order, which uses the non-null DoubleAdapter and is forced with !!.
          3 -> maximumThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> minimumThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> order = DoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> paymentServiceGroupId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> provider = PaymentServiceProvider_ResponseAdapter.fromJson(reader, customScalarAdapters)
          8 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> type = PaymentServiceType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Seven required fields are forced with !!, so a service entry missing, for example, "title"
      // fails the whole response parse.
      return PurchaseWithoutPaymentMutation.PaymentService(
        _id = _id!!,
        iconImageUrl = iconImageUrl!!,
        isEnable = isEnable!!,
        maximumThb = maximumThb,
        minimumThb = minimumThb,
        order = order!!,
        paymentServiceGroupId = paymentServiceGroupId,
        provider = provider!!,
        title = title!!,
        type = type!!
      )
    }

    /**
     * Writes the ten fields in list order; the obj() wrapper used by the payment adapter opens and
     * closes the object around them.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PurchaseWithoutPaymentMutation.PaymentService,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("iconImageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.iconImageUrl)
      writer.name("isEnable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnable)
      writer.name("maximumThb")
      // Null bounds are written as JSON null, so a later read gives back the same null values.
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.maximumThb)
      writer.name("minimumThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.minimumThb)
      writer.name("order")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.order)
      writer.name("paymentServiceGroupId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.paymentServiceGroupId)
      writer.name("provider")
      PaymentServiceProvider_ResponseAdapter.toJson(writer, customScalarAdapters, value.provider)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("type")
      PaymentServiceType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
