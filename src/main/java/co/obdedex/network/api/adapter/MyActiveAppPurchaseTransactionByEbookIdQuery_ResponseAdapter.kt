/*
 * Converts the JSON response of MyActiveAppPurchaseTransactionByEbookIdQuery to and from its
 * Kotlin model types, with one adapter object per level of nesting. Parsing enters at Data, which
 * passes the single transaction object to MyActiveAppPurchaseTransactionByEbookId. That adapter
 * passes its ebook to Ebook, which passes the two optional price tiers to GooglePriceTier and
 * GoogleOriginalPriceTier. Each fromJson fills local nullable holders from keys that may arrive in
 * any order, then builds the model, failing if a required field stayed null. Each toJson writes
 * the same keys back in a fixed order, and date fields go through whatever adapter the passed
 * CustomScalarAdapters holds for the DateTime scalar.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.MyActiveAppPurchaseTransactionByEbookIdQuery
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.Currency
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.PaymentStatus
import co.obdedex.network.api.type.adapter.AppPriceTierPlatform_ResponseAdapter
import co.obdedex.network.api.type.adapter.Currency_ResponseAdapter
import co.obdedex.network.api.type.adapter.PaymentStatus_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import java.util.Date

/**
 * The nested adapters hold no state beyond their fixed name lists; every parse keeps its values in
 * locals, so one object serves every call.
 */
public object MyActiveAppPurchaseTransactionByEbookIdQuery_ResponseAdapter {
  /**
   * Adapter for the top-level data object, which has exactly one field.
   */
  public object Data : Adapter<MyActiveAppPurchaseTransactionByEbookIdQuery.Data> {
    /**
     * A name's position in this list is the number selectName returns for it, so the list must
     * stay in step with the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("myActiveAppPurchaseTransactionByEbookId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyActiveAppPurchaseTransactionByEbookIdQuery.Data {
      var _myActiveAppPurchaseTransactionByEbookId:
          MyActiveAppPurchaseTransactionByEbookIdQuery.MyActiveAppPurchaseTransactionByEbookId? =
          null
      // Reads keys until selectName returns something other than a listed index; nothing here
      // opens or closes the object, so the reader must already be positioned inside it.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() makes the nested adapter open and close the inner JSON object around its own key
          // loop.
          0 -> _myActiveAppPurchaseTransactionByEbookId =
              MyActiveAppPurchaseTransactionByEbookId.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The transaction is required: if its key never appeared, the !! throws a
      // NullPointerException rather than returning a Data without one. If the key came twice, the
      // later value wins, because each match simply reassigns the local.
      return MyActiveAppPurchaseTransactionByEbookIdQuery.Data(
        myActiveAppPurchaseTransactionByEbookId = _myActiveAppPurchaseTransactionByEbookId!!
      )
    }

    /**
     * Writes only the name and value; the enclosing object must already be open on the writer,
     * just as fromJson expects to be inside it.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyActiveAppPurchaseTransactionByEbookIdQuery.Data,
    ) {
      writer.name("myActiveAppPurchaseTransactionByEbookId")
      MyActiveAppPurchaseTransactionByEbookId.obj().toJson(writer, customScalarAdapters,
          value.myActiveAppPurchaseTransactionByEbookId)
    }
  }

  /**
   * Adapter for the transaction itself: thirteen fields, of which only discountThb and paidAt may
   * be null.
   */
  public object MyActiveAppPurchaseTransactionByEbookId :
      Adapter<MyActiveAppPurchaseTransactionByEbookIdQuery.MyActiveAppPurchaseTransactionByEbookId>
      {
    /**
     * Example: "status" sits at position 10, so selectName returns 10 and that branch reads it
     * with PaymentStatus_ResponseAdapter. Inserting a name earlier in this list without
     * renumbering the branches would send every later key to the wrong parser.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "amount", "buyerId", "currency",
        "discountThb", "ebook", "ebookId", "expiredAt", "itemsCount", "paidAt", "status", "createdAt",
        "updatedAt")

    /**
     * Each key sets its own holder, and the model is built only after the loop has consumed the
     * whole object.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyActiveAppPurchaseTransactionByEbookIdQuery.MyActiveAppPurchaseTransactionByEbookId {
      var _id: String? = null
      var _amount: Double? = null
      var _buyerId: String? = null
      var _currency: Currency? = null
      var _discountThb: Double? = null
      var _ebook: MyActiveAppPurchaseTransactionByEbookIdQuery.Ebook? = null
      var _ebookId: String? = null
      var _expiredAt: Date? = null
      var _itemsCount: Double? = null
      var _paidAt: Date? = null
      var _status: PaymentStatus? = null
      var _createdAt: Date? = null
      var _updatedAt: Date? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // amount and itemsCount are both read as Double, so a count of 3 comes back as 3.0.
          1 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _buyerId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _currency = Currency_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // The nullable adapter accepts a JSON null here, whereas DoubleAdapter on amount and
          // itemsCount does not.
          4 -> _discountThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _ebook =
              Ebook.obj().fromJson(reader, customScalarAdapters)
          6 -> _ebookId = StringAdapter.fromJson(reader, customScalarAdapters)
          // The Date adapter is looked up in customScalarAdapters for the DateTime type on every
          // read, so the client must have one registered for that scalar. expiredAt, createdAt and
          // updatedAt all use it as a required value.
          7 -> _expiredAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          8 -> _itemsCount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // Only paidAt wraps the Date adapter in nullable(), so a transaction can carry null here
          // while the other three dates cannot.
          9 -> _paidAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          10 -> _status = PaymentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          11 -> _createdAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          12 -> _updatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field read with a non-null adapter is asserted with !!, so a response that omits any
      // of them throws here. discountThb and paidAt are passed through as they are and end up null
      // when absent.
      return MyActiveAppPurchaseTransactionByEbookIdQuery.MyActiveAppPurchaseTransactionByEbookId(
        _id = _id!!,
        amount = _amount!!,
        buyerId = _buyerId!!,
        currency = _currency!!,
        discountThb = _discountThb,
        ebook = _ebook!!,
        ebookId = _ebookId!!,
        expiredAt = _expiredAt!!,
        itemsCount = _itemsCount!!,
        paidAt = _paidAt,
        status = _status!!,
        createdAt = _createdAt!!,
        updatedAt = _updatedAt!!
      )
    }

    /**
     * Emits all thirteen keys in list order, writing JSON null for an absent discountThb or paidAt
     * rather than leaving the key out.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyActiveAppPurchaseTransactionByEbookIdQuery.MyActiveAppPurchaseTransactionByEbookId,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("buyerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.buyerId)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("discountThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.discountThb)
      writer.name("ebook")
      Ebook.obj().toJson(writer, customScalarAdapters, value.ebook)
      writer.name("ebookId")
      StringAdapter.toJson(writer, customScalarAdapters, value.ebookId)
      writer.name("expiredAt")
      // Uses the same registry lookup as fromJson, so writing dates also depends on a registered
      // DateTime adapter.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.expiredAt)
      writer.name("itemsCount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.itemsCount)
      writer.name("paidAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.paidAt)
      writer.name("status")
      PaymentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.updatedAt)
    }
  }

  /**
   * Adapter for the ebook summary inside a transaction; only _id is required.
   */
  public object Ebook :
      Adapter<MyActiveAppPurchaseTransactionByEbookIdQuery.Ebook> {
    public val RESPONSE_NAMES: List<String> = listOf("_id", "title", "coverImageUrl",
        "googlePriceTier", "googleDiscountRatio", "googleOriginalPriceTier")

    /**
     * A missing or null title, cover URL, discount ratio or price tier leaves that holder null,
     * and the Ebook is still built.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyActiveAppPurchaseTransactionByEbookIdQuery.Ebook {
      var _id: String? = null
      var _title: String? = null
      var _coverImageUrl: String? = null
      var _googlePriceTier:
          MyActiveAppPurchaseTransactionByEbookIdQuery.GooglePriceTier? = null
      var _googleDiscountRatio: Double? = null
      var _googleOriginalPriceTier:
          MyActiveAppPurchaseTransactionByEbookIdQuery.GoogleOriginalPriceTier? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _coverImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() sits outside obj(), so a JSON null is accepted before any attempt to open
          // an object; a tier that is present is parsed by GooglePriceTier.
          3 -> _googlePriceTier =
              GooglePriceTier.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _googleDiscountRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _googleOriginalPriceTier =
              GoogleOriginalPriceTier.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // _id is the only !! check here, so an ebook without an id makes the whole parse fail up
      // through Data.
      return MyActiveAppPurchaseTransactionByEbookIdQuery.Ebook(
        _id = _id!!,
        title = _title,
        coverImageUrl = _coverImageUrl,
        googlePriceTier = _googlePriceTier,
        googleDiscountRatio = _googleDiscountRatio,
        googleOriginalPriceTier = _googleOriginalPriceTier
      )
    }

    /**
     * Writes six keys: null for each absent optional field and a nested object for each tier that
     * is present.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyActiveAppPurchaseTransactionByEbookIdQuery.Ebook,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("coverImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverImageUrl)
      writer.name("googlePriceTier")
      GooglePriceTier.obj().nullable().toJson(writer, customScalarAdapters, value.googlePriceTier)
      writer.name("googleDiscountRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.googleDiscountRatio)
      writer.name("googleOriginalPriceTier")
      GoogleOriginalPriceTier.obj().nullable().toJson(writer, customScalarAdapters, value.googleOriginalPriceTier)
    }
  }

  /**
   * Adapter for a price tier: an id, a platform, an optional product id and two prices.
   */
  public object GooglePriceTier :
      Adapter<MyActiveAppPurchaseTransactionByEbookIdQuery.GooglePriceTier> {
    /**
     * This list matches the one in GoogleOriginalPriceTier, but the two lists and their branches
     * are separate, so a change to one is not seen by the other.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "platform", "productId", "thb", "usd")

    /**
     * Example: a tier whose JSON holds "_id", "platform", "thb" and "usd" but no "productId"
     * builds with productId null, whereas dropping "usd" instead makes the !! below throw.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyActiveAppPurchaseTransactionByEbookIdQuery.GooglePriceTier {
      var _id: String? = null
      var _platform: AppPriceTierPlatform? = null
      var _productId: String? = null
      var _thb: Double? = null
      var _usd: Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _platform = AppPriceTierPlatform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _usd = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // thb and usd are both required and are taken exactly as sent; neither is derived from the
      // other here.
      return MyActiveAppPurchaseTransactionByEbookIdQuery.GooglePriceTier(
        _id = _id!!,
        platform = _platform!!,
        productId = _productId,
        thb = _thb!!,
        usd = _usd!!
      )
    }

    /**
     * Writes the five keys in list order, with null for an absent productId.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyActiveAppPurchaseTransactionByEbookIdQuery.GooglePriceTier,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("platform")
      AppPriceTierPlatform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
      writer.name("productId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productId)
      writer.name("thb")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.thb)
      writer.name("usd")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.usd)
    }
  }

  /**
   * Reads and writes the same five fields under the same rules as GooglePriceTier, but builds the
   * GoogleOriginalPriceTier model type.
   */
  public object GoogleOriginalPriceTier :
      Adapter<MyActiveAppPurchaseTransactionByEbookIdQuery.GoogleOriginalPriceTier> {
    public val RESPONSE_NAMES: List<String> = listOf("_id", "platform", "productId", "thb", "usd")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyActiveAppPurchaseTransactionByEbookIdQuery.GoogleOriginalPriceTier {
      var _id: String? = null
      var _platform: AppPriceTierPlatform? = null
      var _productId: String? = null
      var _thb: Double? = null
      var _usd: Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _platform = AppPriceTierPlatform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _usd = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // _id, platform, thb and usd must all have been read; otherwise the !! throws, and the
      // enclosing Ebook and transaction parse fails with it.
      return MyActiveAppPurchaseTransactionByEbookIdQuery.GoogleOriginalPriceTier(
        _id = _id!!,
        platform = _platform!!,
        productId = _productId,
        thb = _thb!!,
        usd = _usd!!
      )
    }

    /**
     * Matches GooglePriceTier.toJson key for key, so output for the two tier kinds has the same
     * shape.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyActiveAppPurchaseTransactionByEbookIdQuery.GoogleOriginalPriceTier,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("platform")
      AppPriceTierPlatform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
      writer.name("productId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productId)
      writer.name("thb")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.thb)
      writer.name("usd")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.usd)
    }
  }
}
