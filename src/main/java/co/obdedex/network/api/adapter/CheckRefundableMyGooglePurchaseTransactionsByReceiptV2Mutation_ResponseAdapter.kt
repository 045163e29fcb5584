/*
 * Converts the JSON result of CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation into
 * its typed Kotlin classes, and writes those classes back to JSON. Data reads the top-level list
 * and passes each element to the CheckRefundableMyGooglePurchaseTransactionsByReceiptV2 adapter.
 * That adapter hands the nested ebook and ebookBundle objects to Ebook and EbookBundle, which pass
 * their price tiers and the bundle discount to the smaller adapters further down. Every fromJson
 * follows one pattern: start each field as null, match the object's keys against RESPONSE_NAMES in
 * a loop, then build the result and force the required fields non-null with !!. Every toJson
 * writes its keys in the fixed order of its list, and the obj(), list() and nullable() wrappers
 * add object brackets, arrays and JSON null.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.EbookBundleDiscountType
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.api.type.adapter.AppPriceTierPlatform_ResponseAdapter
import co.obdedex.network.api.type.adapter.EbookBundleDiscountType_ResponseAdapter
import co.obdedex.network.api.type.adapter.EbookFreeType_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import java.util.Date

/**
 * Holds one adapter object per selection type. None of them keeps mutable state, because
 * RESPONSE_NAMES is a read-only val and all parsing state lives in local variables, so each object
 * can be shared across calls.
 */
object CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation_ResponseAdapter {
  /**
   * Reads and writes the top-level Data, whose only field is the mutation's result list.
   */
  object Data : Adapter<CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation.Data> {
    /**
     * The when branches below are keyed on positions in this list, because selectName returns the
     * index of the matched name. Reordering the list without renumbering the branches would store
     * values in the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("checkRefundableMyGooglePurchaseTransactionsByReceiptV2")

    /**
     * Never calls beginObject or endObject itself, so the reader must already be inside the data
     * object. The method returns once selectName yields an index that has no case.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation.Data {
      // Starts as null so that a response missing this key can be caught by the !! when Data is
      // built.
      var _checkRefundableMyGooglePurchaseTransactionsByReceiptV2: List<CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation.CheckRefundableMyGooglePurchaseTransactionsByReceiptV2>? = null
      // Each pass handles one matched key. Any index without a branch goes to else and ends the
      // loop. If a key appears twice, the later value overwrites the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The element adapter is wrapped first by obj() and then by list(), so the value must be
          // a JSON array of objects. An empty array gives an empty list, not null.
          0 -> _checkRefundableMyGooglePurchaseTransactionsByReceiptV2 = CheckRefundableMyGooglePurchaseTransactionsByReceiptV2.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appeared, the !! throws a NullPointerException instead of producing a
      // Data without its list.
      return CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation.Data(
        checkRefundableMyGooglePurchaseTransactionsByReceiptV2 = _checkRefundableMyGooglePurchaseTransactionsByReceiptV2!!
      )
    }

    /**
     * Writes only the name/value pair. Opening and closing the enclosing object is left to the
     * caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation.Data
    ) {
      writer.name("checkRefundableMyGooglePurchaseTransactionsByReceiptV2")
      // Uses the same obj().list() chain as fromJson, so a value written here reads back in the
      // same shape.
      CheckRefundableMyGooglePurchaseTransactionsByReceiptV2.obj().list().toJson(writer, customScalarAdapters, value.checkRefundableMyGooglePurchaseTransactionsByReceiptV2)
    }
  }

  /**
   * Adapter for one element of the result list: a record with an _id and an amount, plus optional
   * ebook and ebook bundle references.
   */
  object CheckRefundableMyGooglePurchaseTransactionsByReceiptV2 :
      Adapter<CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation.CheckRefundableMyGooglePurchaseTransactionsByReceiptV2> {
    /**
     * Six names with indexes 0 to 5. For example, the key "ebook" matches index 3 and is parsed by
     * the Ebook adapter, while "ebookBundleId" matches index 5.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "amount", "ebookId", "ebook",
        "ebookBundle", "ebookBundleId")

    /**
     * Only _id and amount are required. They use non-nullable adapters and are forced with !! at
     * the end. ebookId, ebook, ebookBundle and ebookBundleId stay null when absent or null.
     * Nothing here requires exactly one of ebook and ebookBundle to be present.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation.CheckRefundableMyGooglePurchaseTransactionsByReceiptV2 {
      var _id: String? = null
      var amount: Double? = null
      var ebookId: String? = null
      var ebook: CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation.Ebook? = null
      var ebookBundle: CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation.EbookBundle? = null
      var ebookBundleId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> ebookId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() handles a JSON null before obj() would try to open an object, so a null
          // ebook just stays null.
          3 -> ebook = Ebook.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> ebookBundle = EbookBundle.obj().nullable().fromJson(reader,
              customScalarAdapters)
          5 -> ebookBundleId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws if _id or amount was never read. For example, {"_id":"t1","ebookId":null} fails at
      // amount!!, while a record with both keys and nothing else succeeds with all four optional
      // fields null.
      return CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation.CheckRefundableMyGooglePurchaseTransactionsByReceiptV2(
        _id = _id!!,
        amount = amount!!,
        ebookId = ebookId,
        ebook = ebook,
        ebookBundle = ebookBundle,
        ebookBundleId = ebookBundleId
      )
    }

    /**
     * Writes all six keys in list order and emits absent optional values as JSON null, so the
     * output always carries the full key set.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation.CheckRefundableMyGooglePurchaseTransactionsByReceiptV2
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("ebookId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ebookId)
      writer.name("ebook")
      Ebook.obj().nullable().toJson(writer, customScalarAdapters, value.ebook)
      writer.name("ebookBundle")
      EbookBundle.obj().nullable().toJson(writer, customScalarAdapters,
          value.ebookBundle)
      writer.name("ebookBundleId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ebookBundleId)
    }
  }

  /**
   * Adapter for the ebook attached to a record. Its price tiers use the two-field GooglePriceTier
   * and GoogleOriginalPriceTier shapes.
   */
  object Ebook : Adapter<CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation.Ebook> {
    /**
     * Eight names with indexes 0 to 7, matching the branches below. For example,
     * "googleDiscountRatio" is index 5.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "title", "isFree", "googleFreeType",
        "googlePriceTier", "googleDiscountRatio", "googleOriginalPriceTier", "coverImageUrl")

    /**
     * Three fields are required: _id, isFree and googleFreeType. Missing any of them makes the
     * final !! throw. title, both price tiers, googleDiscountRatio and coverImageUrl default to
     * null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation.Ebook {
      var _id: String? = null
      var title: String? = null
      var isFree: Boolean? = null
      var googleFreeType: EbookFreeType? = null
      var googlePriceTier: CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation.GooglePriceTier? = null
      var googleDiscountRatio: Double? = null
      var googleOriginalPriceTier: CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation.GoogleOriginalPriceTier? = null
      var coverImageUrl: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isFree = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The enum goes straight through EbookFreeType_ResponseAdapter without a nullable()
          // wrapper, and its result is forced non-null when the Ebook is built.
          3 -> googleFreeType = EbookFreeType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // This GooglePriceTier carries only productId and thb, unlike the GooglePriceTier1 used
          // by bundles.
          4 -> googlePriceTier = GooglePriceTier.obj().nullable().fromJson(reader,
              customScalarAdapters)
          5 -> googleDiscountRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> googleOriginalPriceTier = GoogleOriginalPriceTier.obj().nullable().fromJson(reader,
              customScalarAdapters)
          7 -> coverImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"_id":"e1","isFree":true} with no googleFreeType throws at googleFreeType!!.
      // Adding a googleFreeType value makes it succeed, with the other five fields null.
      return CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation.Ebook(
        _id = _id!!,
        title = title,
        isFree = isFree!!,
        googleFreeType = googleFreeType!!,
        googlePriceTier = googlePriceTier,
        googleDiscountRatio = googleDiscountRatio,
        googleOriginalPriceTier = googleOriginalPriceTier,
        coverImageUrl = coverImageUrl
      )
    }

    /**
     * Writes the eight keys in the same order as RESPONSE_NAMES, with nullable fields written as
     * JSON null when unset.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation.Ebook
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("isFree")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFree)
      writer.name("googleFreeType")
      EbookFreeType_ResponseAdapter.toJson(writer, customScalarAdapters, value.googleFreeType)
      writer.name("googlePriceTier")
      GooglePriceTier.obj().nullable().toJson(writer, customScalarAdapters,
          value.googlePriceTier)
      writer.name("googleDiscountRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.googleDiscountRatio)
      writer.name("googleOriginalPriceTier")
      GoogleOriginalPriceTier.obj().nullable().toJson(writer, customScalarAdapters,
          value.googleOriginalPriceTier)
      writer.name("coverImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverImageUrl)
    }
  }

  /**
   * Adapter for an ebook bundle. Its tiers use the numbered GooglePriceTier1 and
   * GoogleOriginalPriceTier1 types, which carry _id and usd, and it can also carry a Discount
   * object.
   */
  object EbookBundle : Adapter<CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation.EbookBundle> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "title", "coverImageUrl", "purchased",
        "discount", "googleDiscountRatio", "googlePriceTier", "googleOriginalPriceTier")

    /**
     * Only _id and purchased are required. The discount, the tiers, googleDiscountRatio, title and
     * coverImageUrl all stay null when absent.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation.EbookBundle {
      var _id: String? = null
      var title: String? = null
      var coverImageUrl: String? = null
      var purchased: Boolean? = null
      var discount: CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation.Discount? = null
      var googleDiscountRatio: Double? = null
      var googlePriceTier: CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation.GooglePriceTier1? = null
      var googleOriginalPriceTier: CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation.GoogleOriginalPriceTier1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> coverImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> purchased = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // A missing or null discount leaves discount null. Otherwise the object is parsed by the
          // Discount adapter below.
          4 -> discount = Discount.obj().nullable().fromJson(reader,
              customScalarAdapters)
          5 -> googleDiscountRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // Index 6 here is googlePriceTier, while in Ebook's list index 6 is
          // googleOriginalPriceTier. Each adapter's numbering only holds against its own
          // RESPONSE_NAMES.
          6 -> googlePriceTier = GooglePriceTier1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          7 -> googleOriginalPriceTier = GoogleOriginalPriceTier1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // Throws a NullPointerException if either _id or purchased never appeared in the bundle
      // object.
      return CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation.EbookBundle(
        _id = _id!!,
        title = title,
        coverImageUrl = coverImageUrl,
        purchased = purchased!!,
        discount = discount,
        googleDiscountRatio = googleDiscountRatio,
        googlePriceTier = googlePriceTier,
        googleOriginalPriceTier = googleOriginalPriceTier
      )
    }

    /**
     * Writes all eight keys in list order. Nested objects go through the same obj().nullable()
     * wrappers used for reading.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation.EbookBundle
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("coverImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverImageUrl)
      writer.name("purchased")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.purchased)
      writer.name("discount")
      Discount.obj().nullable().toJson(writer, customScalarAdapters, value.discount)
      writer.name("googleDiscountRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.googleDiscountRatio)
      writer.name("googlePriceTier")
      GooglePriceTier1.obj().nullable().toJson(writer, customScalarAdapters,
          value.googlePriceTier)
      writer.name("googleOriginalPriceTier")
      GoogleOriginalPriceTier1.obj().nullable().toJson(writer, customScalarAdapters,
          value.googleOriginalPriceTier)
    }
  }

  /**
   * Adapter for a bundle discount: an enum type, an optional date range and purchase counters.
   */
  object Discount : Adapter<CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation.Discount> {
    /**
     * Six names with indexes 0 to 5. For example, "purchasesCount" is index 4, the only counter
     * whose branch uses a non-nullable adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("type", "startedAt", "endedAt",
        "maximumPurchasesCount", "purchasesCount", "purchasingPercentage")

    /**
     * type and purchasesCount are required and forced with !!. startedAt, endedAt,
     * maximumPurchasesCount and purchasingPercentage may be absent or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation.Discount {
      var type: EbookBundleDiscountType? = null
      var startedAt: Date? = null
      var endedAt: Date? = null
      var maximumPurchasesCount: Int? = null
      var purchasesCount: Int? = null
      var purchasingPercentage: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = EbookBundleDiscountType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // DateTime has no fixed adapter here. On each read it is looked up from
          // customScalarAdapters as an adapter producing java.util.Date, then wrapped in
          // nullable() so a JSON null leaves the date null.
          1 -> startedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> endedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> maximumPurchasesCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Read with IntAdapter rather than NullableIntAdapter, matching the non-null
          // purchasesCount required when the Discount is built.
          4 -> purchasesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> purchasingPercentage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"type":…,"purchasesCount":0} succeeds with both dates and the other counters
      // null. Dropping purchasesCount makes purchasesCount!! throw.
      return CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation.Discount(
        type = type!!,
        startedAt = startedAt,
        endedAt = endedAt,
        maximumPurchasesCount = maximumPurchasesCount,
        purchasesCount = purchasesCount!!,
        purchasingPercentage = purchasingPercentage
      )
    }

    /**
     * Writes the six keys in list order. Dates go back through the same DateTime lookup, so their
     * text form is whatever the registered adapter produces.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation.Discount
    ) {
      writer.name("type")
      EbookBundleDiscountType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("startedAt")
      // The adapter is looked up again for each date instead of being cached, so the output
      // depends on what customScalarAdapters holds at call time.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.startedAt)
      writer.name("endedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.endedAt)
      writer.name("maximumPurchasesCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.maximumPurchasesCount)
      writer.name("purchasesCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.purchasesCount)
      writer.name("purchasingPercentage")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.purchasingPercentage)
    }
  }

  /**
   * Adapter for the two-field price tier used by Ebook: a nullable productId and a required thb.
   */
  object GooglePriceTier : Adapter<CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation.GooglePriceTier> {
    /**
     * Index 0 is productId and index 1 is thb. The second name is used exactly as spelled in the
     * response.
     */
    val RESPONSE_NAMES: List<String> = listOf("productId", "thb")

    /**
     * thb is read with DoubleAdapter and forced non-null, while productId may be missing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation.GooglePriceTier {
      var productId: String? = null
      var thb: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A tier object without thb throws here. An object with only thb gives a tier with a null
      // productId.
      return CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation.GooglePriceTier(
        productId = productId,
        thb = thb!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation.GooglePriceTier
    ) {
      writer.name("productId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productId)
      writer.name("thb")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.thb)
    }
  }

  /**
   * Same shape and rules as GooglePriceTier, but it builds a separate model type, so the two
   * adapters cannot be swapped for each other.
   */
  object GoogleOriginalPriceTier : Adapter<CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation.GoogleOriginalPriceTier> {
    val RESPONSE_NAMES: List<String> = listOf("productId", "thb")

    /**
     * productId is optional and thb is required, as in GooglePriceTier.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation.GoogleOriginalPriceTier {
      var productId: String? = null
      var thb: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws if thb was absent from the original-tier object.
      return CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation.GoogleOriginalPriceTier(
        productId = productId,
        thb = thb!!
      )
    }

    /**
     * Writes productId then thb, with a null productId written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation.GoogleOriginalPriceTier
    ) {
      writer.name("productId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productId)
      writer.name("thb")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.thb)
    }
  }

  /**
   * Adapter for the bundle's price tier. Beyond productId and thb it also carries _id, a platform
   * enum and usd.
   */
  object GooglePriceTier1 : Adapter<CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation.GooglePriceTier1> {
    /**
     * Five names with indexes 0 to 4. For example, "platform" is 1 and "usd" is 4.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "platform", "productId", "thb", "usd")

    /**
     * _id, platform, thb and usd are required. Only productId may be missing or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation.GooglePriceTier1 {
      var _id: String? = null
      var platform: AppPriceTierPlatform? = null
      var productId: String? = null
      var thb: Double? = null
      var usd: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The platform enum is read through AppPriceTierPlatform_ResponseAdapter without a
          // nullable() wrapper.
          1 -> platform = AppPriceTierPlatform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> usd = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A tier lacking any of _id, platform, thb or usd throws at the matching !!.
      return CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation.GooglePriceTier1(
        _id = _id!!,
        platform = platform!!,
        productId = productId,
        thb = thb!!,
        usd = usd!!
      )
    }

    /**
     * Writes the five keys in list order, with only productId allowed to be JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation.GooglePriceTier1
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
   * Adapter for the bundle's original price tier. It has the same fields as GooglePriceTier1
   * except platform.
   */
  object GoogleOriginalPriceTier1 : Adapter<CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation.GoogleOriginalPriceTier1> {
    /**
     * Because platform is absent, the indexes shift compared with GooglePriceTier1: here thb is 2
     * and usd is 3, instead of 3 and 4.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "productId", "thb", "usd")

    /**
     * _id, thb and usd are required. productId may be missing or null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation.GoogleOriginalPriceTier1 {
      var _id: String? = null
      var productId: String? = null
      var thb: Double? = null
      var usd: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> usd = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws if _id, thb or usd never appeared in the object.
      return CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation.GoogleOriginalPriceTier1(
        _id = _id!!,
        productId = productId,
        thb = thb!!,
        usd = usd!!
      )
    }

    /**
     * Writes _id, productId, thb and usd in list order, with a null productId written as JSON
     * null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CheckRefundableMyGooglePurchaseTransactionsByReceiptV2Mutation.GoogleOriginalPriceTier1
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("productId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productId)
      writer.name("thb")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.thb)
      writer.name("usd")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.usd)
    }
  }
}
