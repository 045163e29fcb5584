/*
 * Converts the JSON result of the purchaseProductWithoutPayment mutation to and from a tree of
 * typed Kotlin objects using Apollo adapters. Data reads the one top-level field and passes its
 * object to the PurchaseProductWithoutPayment adapter. That adapter hands nested objects to Ebook,
 * EbookBundle and Payment, and these hand theirs to User, Category, GoogleOriginalPriceTier, their
 * numbered counterparts and PaymentService. Each fromJson gathers values in whatever order the
 * keys arrive, then builds the model, so a missing required field throws. Each toJson writes
 * fields by name in RESPONSE_NAMES order; DateTime fields need a Date adapter in
 * customScalarAdapters.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.PurchaseProductWithoutPaymentMutation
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
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.util.Date

/**
 * Namespace for the adapters of this one operation; the nested objects hold no state beyond their
 * fixed RESPONSE_NAMES lists, so sharing them as singletons across calls is fine.
 */
public object PurchaseProductWithoutPaymentMutation_ResponseAdapter {
  /**
   * Root adapter, the entry point for the operation's response data; it only ever sees the single
   * purchaseProductWithoutPayment key.
   */
  public object Data : Adapter<PurchaseProductWithoutPaymentMutation.Data> {
    /**
     * The position of each name here is the number that selectName returns and the when branches
     * match on, so reordering this list without renumbering the branches would route values into
     * the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("purchaseProductWithoutPayment")

    /**
     * Calls selectName straight away without opening an object, so the reader must already be
     * inside the data object when this is called.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PurchaseProductWithoutPaymentMutation.Data {
      // Stays null until the key is seen; null here means "absent", not JSON null, because the
      // nested adapter below is not wrapped in nullable().
      var _purchaseProductWithoutPayment: PurchaseProductWithoutPaymentMutation.PurchaseProductWithoutPayment?
          = null

      // selectName returns the index of the next known key, skipping the values of keys not in
      // RESPONSE_NAMES, and returns -1 once the object has no more names; -1 falls to else and
      // ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens the nested JSON object, runs the inner adapter inside it and closes it
          // again, so the inner fromJson reads only field names.
          0 -> _purchaseProductWithoutPayment = PurchaseProductWithoutPayment.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! turns a response without purchaseProductWithoutPayment into a NullPointerException
      // instead of a half-built Data.
      return PurchaseProductWithoutPaymentMutation.Data(
        purchaseProductWithoutPayment = _purchaseProductWithoutPayment!!
      )
    }

    /**
     * Writes only the field name and value; the caller is expected to have opened the enclosing
     * JSON object and to close it afterwards.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PurchaseProductWithoutPaymentMutation.Data,
    ) {
      writer.name("purchaseProductWithoutPayment")
      // Reuses the same obj() wrapper as fromJson, so the nested object is emitted with its own
      // braces.
      PurchaseProductWithoutPayment.obj().toJson(writer, customScalarAdapters, value.purchaseProductWithoutPayment)
    }
  }

  /**
   * Adapter for the purchase record itself, the largest object here; it fans out to the Ebook,
   * EbookBundle and Payment adapters for its three nested objects.
   */
  public object PurchaseProductWithoutPayment :
      Adapter<PurchaseProductWithoutPaymentMutation.PurchaseProductWithoutPayment> {
    /**
     * Fifteen names, indexed 0 to 14 in the when below; index 9 is ebook and index 11 is payment,
     * for example.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "amount", "buyerId", "createdAt",
        "currency", "discountThb", "expiredAt", "itemsCount", "paidAt", "ebook", "ebookBundle",
        "payment", "platform", "status", "updatedAt")

    /**
     * Collects every field into a local first, because JSON keys may arrive in any order and the
     * model can only be built once all of them have been read.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PurchaseProductWithoutPaymentMutation.PurchaseProductWithoutPayment {
      // Each local starts as null, meaning "not yet read"; a repeated key simply overwrites the
      // earlier value, so the last occurrence wins.
      var __id: kotlin.String? = null
      var _amount: kotlin.Double? = null
      var _buyerId: kotlin.String? = null
      var _createdAt: Date? = null
      var _currency: Currency? = null
      var _discountThb: kotlin.Double? = null
      var _expiredAt: Date? = null
      var _itemsCount: kotlin.Double? = null
      var _paidAt: Date? = null
      var _ebook: PurchaseProductWithoutPaymentMutation.Ebook? = null
      var _ebookBundle: PurchaseProductWithoutPaymentMutation.EbookBundle? = null
      var _payment: PurchaseProductWithoutPaymentMutation.Payment? = null
      var _platform: Platform? = null
      var _status: PaymentStatus? = null
      var _updatedAt: Date? = null

      // Trace: for {"amount":49.0,"_id":"p1",...} selectName returns 1 and sets _amount to 49.0,
      // then 0 and sets __id to "p1", and so on until -1 breaks out.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _buyerId = StringAdapter.fromJson(reader, customScalarAdapters)
          // The Date adapter for the DateTime scalar is looked up in customScalarAdapters on every
          // read; the same lookup is repeated for expiredAt, paidAt and updatedAt.
          3 -> _createdAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          4 -> _currency = Currency_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // discountThb uses the nullable double adapter, so both a JSON null and an absent key
          // leave it null, and the constructor below accepts that without !!.
          5 -> _discountThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> _expiredAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          7 -> _itemsCount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets paidAt be JSON null, unlike createdAt, expiredAt and updatedAt, which
          // go through the bare DateTime adapter.
          8 -> _paidAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // ebook and ebookBundle are both optional, so either, both or neither may be null in the
          // built object.
          9 -> _ebook = Ebook.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> _ebookBundle = EbookBundle.obj().nullable().fromJson(reader, customScalarAdapters)
          // payment is read without nullable(), so it must be a JSON object; a missing payment key
          // fails at the !! below.
          11 -> _payment = Payment.obj().fromJson(reader, customScalarAdapters)
          12 -> _platform = Platform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          13 -> _status = PaymentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          14 -> _updatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Eleven fields are forced with !!, so any of them missing throws; discountThb, paidAt,
      // ebook and ebookBundle pass through as null.
      return PurchaseProductWithoutPaymentMutation.PurchaseProductWithoutPayment(
        _id = __id!!,
        amount = _amount!!,
        buyerId = _buyerId!!,
        createdAt = _createdAt!!,
        currency = _currency!!,
        discountThb = _discountThb,
        expiredAt = _expiredAt!!,
        itemsCount = _itemsCount!!,
        paidAt = _paidAt,
        ebook = _ebook,
        ebookBundle = _ebookBundle,
        payment = _payment!!,
        platform = _platform!!,
        status = _status!!,
        updatedAt = _updatedAt!!
      )
    }

    /**
     * Emits all fifteen fields in RESPONSE_NAMES order, including optional ones, which come out as
     * explicit JSON nulls rather than being left out.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PurchaseProductWithoutPaymentMutation.PurchaseProductWithoutPayment,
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
      // A null discountThb is written as a JSON null, so reading this output back gives the same
      // null.
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.discountThb)
      writer.name("expiredAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.expiredAt)
      writer.name("itemsCount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.itemsCount)
      writer.name("paidAt")
      // The nullable() wrapper writes a JSON null for a null paidAt before the Date adapter is
      // ever reached.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.paidAt)
      writer.name("ebook")
      // ebook and ebookBundle use the same nullable obj() chain as in fromJson, so a null value
      // becomes JSON null and a present one becomes a braced object.
      Ebook.obj().nullable().toJson(writer, customScalarAdapters, value.ebook)
      writer.name("ebookBundle")
      EbookBundle.obj().nullable().toJson(writer, customScalarAdapters, value.ebookBundle)
      writer.name("payment")
      Payment.obj().toJson(writer, customScalarAdapters, value.payment)
      writer.name("platform")
      Platform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
      writer.name("status")
      PaymentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.updatedAt)
    }
  }

  /**
   * Adapter for the single e-book attached to a purchase; its user, category and
   * googleOriginalPriceTier are decoded by the User, Category and GoogleOriginalPriceTier
   * adapters.
   */
  public object Ebook : Adapter<PurchaseProductWithoutPaymentMutation.Ebook> {
    /**
     * Indices 0 to 4 map to _id, title, user, category and googleOriginalPriceTier in the when
     * below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "title", "user", "category",
        "googleOriginalPriceTier")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PurchaseProductWithoutPaymentMutation.Ebook {
      var __id: kotlin.String? = null
      var _title: kotlin.String? = null
      var _user: PurchaseProductWithoutPaymentMutation.User? = null
      var _category: PurchaseProductWithoutPaymentMutation.Category? = null
      var _googleOriginalPriceTier: PurchaseProductWithoutPaymentMutation.GoogleOriginalPriceTier?
          = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          // title may be null, but _id and user are required and are forced with !! when the Ebook
          // is built.
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // user is a required nested object: no nullable() here, so a JSON null or missing user
          // cannot produce an Ebook.
          2 -> _user = User.obj().fromJson(reader, customScalarAdapters)
          // category and googleOriginalPriceTier are both optional objects; a JSON null or missing
          // key leaves them null.
          3 -> _category = Category.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _googleOriginalPriceTier = GoogleOriginalPriceTier.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only _id and user are forced; the other three fields carry null through unchanged.
      return PurchaseProductWithoutPaymentMutation.Ebook(
        _id = __id!!,
        title = _title,
        user = _user!!,
        category = _category,
        googleOriginalPriceTier = _googleOriginalPriceTier
      )
    }

    /**
     * Writes the five fields in list order, with nulls as JSON null; nested objects get their
     * braces from obj().
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PurchaseProductWithoutPaymentMutation.Ebook,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
      writer.name("category")
      Category.obj().nullable().toJson(writer, customScalarAdapters, value.category)
      writer.name("googleOriginalPriceTier")
      GoogleOriginalPriceTier.obj().nullable().toJson(writer, customScalarAdapters, value.googleOriginalPriceTier)
    }
  }

  /**
   * Adapter for the user nested inside Ebook; its single field is optional, so this adapter never
   * throws for a missing key.
   */
  public object User : Adapter<PurchaseProductWithoutPaymentMutation.User> {
    public val RESPONSE_NAMES: List<String> = listOf("username")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PurchaseProductWithoutPaymentMutation.User {
      var _username: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // username uses the nullable string adapter, so an empty object {} decodes to a User
          // whose username is null.
          0 -> _username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PurchaseProductWithoutPaymentMutation.User(
        username = _username
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PurchaseProductWithoutPaymentMutation.User,
    ) {
      // Writes username even when null, as an explicit JSON null.
      writer.name("username")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
    }
  }

  /**
   * Adapter for the category nested inside Ebook; unlike User, its only field is required.
   */
  public object Category : Adapter<PurchaseProductWithoutPaymentMutation.Category> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PurchaseProductWithoutPaymentMutation.Category {
      var _name: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // name goes through the non-nullable string adapter, and a missing key leaves _name
          // null.
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A category object without a name key throws here, even though the category itself is
      // optional in Ebook.
      return PurchaseProductWithoutPaymentMutation.Category(
        name = _name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PurchaseProductWithoutPaymentMutation.Category,
    ) {
      // name is non-null in the model, so this always writes a string.
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Adapter for the googleOriginalPriceTier object under Ebook, holding a single required double.
   */
  public object GoogleOriginalPriceTier :
      Adapter<PurchaseProductWithoutPaymentMutation.GoogleOriginalPriceTier> {
    public val RESPONSE_NAMES: List<String> = listOf("thb")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PurchaseProductWithoutPaymentMutation.GoogleOriginalPriceTier {
      var _thb: kotlin.Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // thb is read as a plain double; a tier object lacking thb leaves _thb null.
          0 -> _thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Forcing thb means {} as a price tier throws, while a null tier is handled by the
      // nullable() wrapper in Ebook.
      return PurchaseProductWithoutPaymentMutation.GoogleOriginalPriceTier(
        thb = _thb!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PurchaseProductWithoutPaymentMutation.GoogleOriginalPriceTier,
    ) {
      // Writes thb as a number; there is no null case because the field is non-nullable.
      writer.name("thb")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.thb)
    }
  }

  /**
   * Adapter for the e-book bundle attached to a purchase; it differs from Ebook by holding a list
   * of categories and by using the numbered User1, Category1 and GoogleOriginalPriceTier1 types.
   */
  public object EbookBundle : Adapter<PurchaseProductWithoutPaymentMutation.EbookBundle> {
    /**
     * Index 3 is categories, a JSON array, where Ebook has a single category at the same index.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "title", "user", "categories",
        "googleOriginalPriceTier")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PurchaseProductWithoutPaymentMutation.EbookBundle {
      var __id: kotlin.String? = null
      var _title: kotlin.String? = null
      // User1 has the same shape as User but is a separate type, so the User adapter cannot be
      // reused here.
      var _user: PurchaseProductWithoutPaymentMutation.User1? = null
      var _categories: List<PurchaseProductWithoutPaymentMutation.Category1>? = null
      var _googleOriginalPriceTier: PurchaseProductWithoutPaymentMutation.GoogleOriginalPriceTier1?
          = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _user = User1.obj().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies the Category1 object adapter to each element, so
          // each element must be a non-null object with a name.
          3 -> _categories = Category1.obj().list().fromJson(reader, customScalarAdapters)
          4 -> _googleOriginalPriceTier = GoogleOriginalPriceTier1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // categories is required; a missing key throws, while an empty array [] gives an empty list.
      return PurchaseProductWithoutPaymentMutation.EbookBundle(
        _id = __id!!,
        title = _title,
        user = _user!!,
        categories = _categories!!,
        googleOriginalPriceTier = _googleOriginalPriceTier
      )
    }

    /**
     * Writes the five fields in list order, with categories as a JSON array of objects.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PurchaseProductWithoutPaymentMutation.EbookBundle,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("user")
      User1.obj().toJson(writer, customScalarAdapters, value.user)
      writer.name("categories")
      // The list() wrapper opens the array, writes each Category1 via obj() and closes it.
      Category1.obj().list().toJson(writer, customScalarAdapters, value.categories)
      writer.name("googleOriginalPriceTier")
      GoogleOriginalPriceTier1.obj().nullable().toJson(writer, customScalarAdapters, value.googleOriginalPriceTier)
    }
  }

  /**
   * Adapter for the user nested inside EbookBundle, with the same single optional username as
   * User.
   */
  public object User1 : Adapter<PurchaseProductWithoutPaymentMutation.User1> {
    public val RESPONSE_NAMES: List<String> = listOf("username")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PurchaseProductWithoutPaymentMutation.User1 {
      var _username: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A JSON null or missing username both give null.
          0 -> _username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PurchaseProductWithoutPaymentMutation.User1(
        username = _username
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PurchaseProductWithoutPaymentMutation.User1,
    ) {
      writer.name("username")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
    }
  }

  /**
   * Adapter for each element of EbookBundle.categories; name is required, as in Category.
   */
  public object Category1 : Adapter<PurchaseProductWithoutPaymentMutation.Category1> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PurchaseProductWithoutPaymentMutation.Category1 {
      var _name: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A category element without a name leaves _name null and fails at the !! below, which
          // aborts the whole list.
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PurchaseProductWithoutPaymentMutation.Category1(
        name = _name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PurchaseProductWithoutPaymentMutation.Category1,
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Adapter for EbookBundle's optional price tier, identical in shape to GoogleOriginalPriceTier.
   */
  public object GoogleOriginalPriceTier1 :
      Adapter<PurchaseProductWithoutPaymentMutation.GoogleOriginalPriceTier1> {
    public val RESPONSE_NAMES: List<String> = listOf("thb")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PurchaseProductWithoutPaymentMutation.GoogleOriginalPriceTier1 {
      var _thb: kotlin.Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // thb must be present for the tier to be built; only the whole tier may be null.
          0 -> _thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return PurchaseProductWithoutPaymentMutation.GoogleOriginalPriceTier1(
        thb = _thb!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PurchaseProductWithoutPaymentMutation.GoogleOriginalPriceTier1,
    ) {
      writer.name("thb")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.thb)
    }
  }

  /**
   * Adapter for the payment record nested in the purchase; it delegates paymentService to the
   * PaymentService adapter and decodes enums through the shared type adapters.
   */
  public object Payment : Adapter<PurchaseProductWithoutPaymentMutation.Payment> {
    /**
     * Fifteen names, indices 0 to 14; for example index 8 is paymentService and index 14 is
     * userId.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "amount", "createdAt", "currency",
        "expiredAt", "isActive", "note", "paidAt", "paymentService", "platform", "qrCode",
        "redirectUrl", "status", "updatedAt", "userId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PurchaseProductWithoutPaymentMutation.Payment {
      var __id: kotlin.String? = null
      var _amount: kotlin.Double? = null
      var _createdAt: Date? = null
      var _currency: Currency? = null
      var _expiredAt: Date? = null
      // isActive is a required boolean; the locals still start null so "not seen" can be told
      // apart from false.
      var _isActive: kotlin.Boolean? = null
      var _note: kotlin.String? = null
      var _paidAt: Date? = null
      var _paymentService: PurchaseProductWithoutPaymentMutation.PaymentService? = null
      var _platform: Platform? = null
      var _qrCode: kotlin.String? = null
      var _redirectUrl: kotlin.String? = null
      var _status: PaymentStatus? = null
      var _updatedAt: Date? = null
      var _userId: kotlin.String? = null

      // Same loop as the purchase adapter: keys in any order, unknown keys skipped, -1 at the end
      // of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _createdAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> _currency = Currency_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> _expiredAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          5 -> _isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // note, qrCode and redirectUrl use the nullable string adapter, so each may be null in
          // the model.
          6 -> _note = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // paidAt is the only nullable date here; createdAt, expiredAt and updatedAt must be
          // present.
          7 -> _paidAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // paymentService is a required nested object and goes through obj() without nullable().
          8 -> _paymentService = PaymentService.obj().fromJson(reader, customScalarAdapters)
          9 -> _platform = Platform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          10 -> _qrCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _redirectUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> _status = PaymentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          13 -> _updatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          14 -> _userId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Eleven fields are forced with !!; note, paidAt, qrCode and redirectUrl may stay null.
      return PurchaseProductWithoutPaymentMutation.Payment(
        _id = __id!!,
        amount = _amount!!,
        createdAt = _createdAt!!,
        currency = _currency!!,
        expiredAt = _expiredAt!!,
        isActive = _isActive!!,
        note = _note,
        paidAt = _paidAt,
        paymentService = _paymentService!!,
        platform = _platform!!,
        qrCode = _qrCode,
        redirectUrl = _redirectUrl,
        status = _status!!,
        updatedAt = _updatedAt!!,
        userId = _userId!!
      )
    }

    /**
     * Emits all fifteen fields in RESPONSE_NAMES order, with nulls written explicitly.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PurchaseProductWithoutPaymentMutation.Payment,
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
      // As in the purchase adapter, nullable() writes JSON null for a missing paidAt.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.paidAt)
      writer.name("paymentService")
      PaymentService.obj().toJson(writer, customScalarAdapters, value.paymentService)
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
   * Adapter for the payment service referenced by Payment; it is the innermost object in this tree
   * and decodes its provider and type through enum adapters.
   */
  public object PaymentService : Adapter<PurchaseProductWithoutPaymentMutation.PaymentService> {
    /**
     * Ten names, indices 0 to 9, matched by the when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "iconImageUrl", "isEnable",
        "maximumThb", "minimumThb", "order", "paymentServiceGroupId", "provider", "title", "type")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        PurchaseProductWithoutPaymentMutation.PaymentService {
      var __id: kotlin.String? = null
      var _iconImageUrl: kotlin.String? = null
      var _isEnable: kotlin.Boolean? = null
      var _maximumThb: kotlin.Double? = null
      var _minimumThb: kotlin.Double? = null
      var _order: kotlin.Double? = null
      var _paymentServiceGroupId: kotlin.String? = null
      var _provider: PaymentServiceProvider? = null
      var _title: kotlin.String? = null
      var _type: PaymentServiceType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          // iconImageUrl and title use the non-nullable string adapter and are forced with !!
          // below.
          1 -> _iconImageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isEnable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // maximumThb and minimumThb may both be null, so no bound is guaranteed on either side.
          3 -> _maximumThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _minimumThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // order is read as a double and is required.
          5 -> _order = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // paymentServiceGroupId is the only optional string in this object.
          6 -> _paymentServiceGroupId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _provider = PaymentServiceProvider_ResponseAdapter.fromJson(reader, customScalarAdapters)
          8 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _type = PaymentServiceType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Seven fields are forced with !!; maximumThb, minimumThb and paymentServiceGroupId pass
      // through as null.
      return PurchaseProductWithoutPaymentMutation.PaymentService(
        _id = __id!!,
        iconImageUrl = _iconImageUrl!!,
        isEnable = _isEnable!!,
        maximumThb = _maximumThb,
        minimumThb = _minimumThb,
        order = _order!!,
        paymentServiceGroupId = _paymentServiceGroupId,
        provider = _provider!!,
        title = _title!!,
        type = _type!!
      )
    }

    /**
     * Writes the ten fields in list order, with the optional bounds and group id as JSON null when
     * absent.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: PurchaseProductWithoutPaymentMutation.PaymentService,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("iconImageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.iconImageUrl)
      writer.name("isEnable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnable)
      writer.name("maximumThb")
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
