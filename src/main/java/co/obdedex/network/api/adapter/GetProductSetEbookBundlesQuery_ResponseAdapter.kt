/*
 * Converts between JSON and the model classes of GetProductSetEbookBundlesQuery, in both
 * directions. Data reads an array of bundles. Each bundle holds two optional price tiers, an
 * optional Discount and a required User, and each of these is read by the sibling adapter of the
 * same name. Every fromJson first fills local nullable variables by key, then builds the immutable
 * model and asserts the required fields with !!. Every toJson writes all keys in a fixed order.
 * The adapters hold no state; the only thing passed down through nested calls is
 * customScalarAdapters, which supplies the DateTime adapter for Discount.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetProductSetEbookBundlesQuery
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.EbookBundleDiscountType
import co.obdedex.network.api.type.adapter.AppPriceTierPlatform_ResponseAdapter
import co.obdedex.network.api.type.adapter.EbookBundleDiscountType_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import java.util.Date

/**
 * Groups one stateless adapter per selected object type, and the nested adapters call each other
 * by object name, such as ProductSetEbookBundle calling User and Discount.
 */
public object GetProductSetEbookBundlesQuery_ResponseAdapter {
  public object Data : Adapter<GetProductSetEbookBundlesQuery.Data> {
    /**
     * Each index in this list must match a branch of the when below, because selectName returns
     * the position of the key it has just read.
     */
    public val RESPONSE_NAMES: List<String> = listOf("productSetEbookBundles")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductSetEbookBundlesQuery.Data {
      var _productSetEbookBundles: List<GetProductSetEbookBundlesQuery.ProductSetEbookBundle>? =
          null
      // selectName reads the next key and returns its index in RESPONSE_NAMES. The reader skips
      // keys that are not in the list, and the else branch leaves the loop once no names remain.
      // Keys may therefore come in any order, and if a key repeats, the last value read wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() walks the JSON array, and obj() opens and closes the object around each element
          // before ProductSetEbookBundle.fromJson reads its fields.
          0 -> _productSetEbookBundles = ProductSetEbookBundle.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response had no productSetEbookBundles key, the variable is still null here and !!
      // throws a NullPointerException instead of returning partial data.
      return GetProductSetEbookBundlesQuery.Data(
        _productSetEbookBundles!!
      )
    }

    /**
     * Writes only the field's name and value; the caller must already have opened the enclosing
     * object on the writer.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductSetEbookBundlesQuery.Data
    ) {
      writer.name("productSetEbookBundles")
      ProductSetEbookBundle.obj().list().toJson(writer, customScalarAdapters,
          value.productSetEbookBundles)
    }
  }

  public object Discount : Adapter<GetProductSetEbookBundlesQuery.Discount> {
    /**
     * The six indices, 0 to 5, line up with the when branches in fromJson; reordering this list
     * without the branches would put values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("type", "startedAt", "endedAt",
        "maximumPurchasesCount", "purchasesCount", "purchasingPercentage")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductSetEbookBundlesQuery.Discount {
      // Every local starts as null, so after the loop a null means the key was absent or, for
      // nullable fields, explicitly null.
      var type: EbookBundleDiscountType? = null
      var startedAt: Date? = null
      var endedAt: Date? = null
      var maximumPurchasesCount: Int? = null
      var purchasesCount: Int? = null
      var purchasingPercentage: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum adapter reads type as required, and the constructor below asserts it.
          0 -> type = EbookBundleDiscountType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // The adapter for the DateTime scalar is looked up in customScalarAdapters on every
          // call. The nullable() wrapper turns a JSON null into a null Date without calling that
          // adapter.
          1 -> startedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> endedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // maximumPurchasesCount and purchasingPercentage use the nullable int adapter, while
          // purchasesCount uses IntAdapter and is asserted as required.
          3 -> maximumPurchasesCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> purchasesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> purchasingPercentage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only type and purchasesCount are asserted. For example, an object holding just type and
      // purchasesCount 3 yields a Discount with both dates, maximumPurchasesCount and
      // purchasingPercentage all null.
      return GetProductSetEbookBundlesQuery.Discount(
        type!!,
        startedAt,
        endedAt,
        maximumPurchasesCount,
        purchasesCount!!,
        purchasingPercentage
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductSetEbookBundlesQuery.Discount
    ) {
      writer.name("type")
      EbookBundleDiscountType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("startedAt")
      // This is the same registered DateTime adapter used when reading. Through nullable(), a null
      // date is written as JSON null rather than being left out.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.startedAt)
      writer.name("endedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.endedAt)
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

  public object GoogleOriginalPriceTier : Adapter<GetProductSetEbookBundlesQuery.GoogleOriginalPriceTier> {
    /**
     * These are the same keys as GooglePriceTier except platform, so the indices here differ from
     * that adapter's.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "productId", "thb", "usd")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductSetEbookBundlesQuery.GoogleOriginalPriceTier {
      var __id: String? = null
      var productId: String? = null
      var thb: Double? = null
      var usd: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> usd = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"_id":"a","thb":35.0,"usd":0.99} yields ("a", null, 35.0, 0.99), and a
      // missing thb or usd throws at the !!.
      return GetProductSetEbookBundlesQuery.GoogleOriginalPriceTier(
        __id!!,
        productId,
        thb!!,
        usd!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductSetEbookBundlesQuery.GoogleOriginalPriceTier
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

  public object GooglePriceTier : Adapter<GetProductSetEbookBundlesQuery.GooglePriceTier> {
    /**
     * platform sits at index 1, so productId, thb and usd are shifted to indices 2 to 4 in the
     * when below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "platform", "productId", "thb",
        "usd")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductSetEbookBundlesQuery.GooglePriceTier {
      var __id: String? = null
      var platform: AppPriceTierPlatform? = null
      var productId: String? = null
      var thb: Double? = null
      var usd: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike GoogleOriginalPriceTier, this tier carries a platform enum, read through its
          // own type adapter.
          1 -> platform = AppPriceTierPlatform_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> usd = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // platform is required here alongside _id, thb and usd, while productId alone may be null.
      return GetProductSetEbookBundlesQuery.GooglePriceTier(
        __id!!,
        platform!!,
        productId,
        thb!!,
        usd!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductSetEbookBundlesQuery.GooglePriceTier
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("platform")
      // The enum is written through the same adapter that reads it, so a written value can be read
      // back.
      AppPriceTierPlatform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
      writer.name("productId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productId)
      writer.name("thb")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.thb)
      writer.name("usd")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.usd)
    }
  }

  public object ProductSetEbookBundle : Adapter<GetProductSetEbookBundlesQuery.ProductSetEbookBundle> {
    /**
     * There are fifteen keys at indices 0 to 14, and each branch in fromJson depends on its exact
     * position in this list.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "title", "description", "coverImageUrl",
        "ebookCount", "isWriter", "googleDiscountRatio", "googleOriginalPriceTier",
        "googlePriceTier", "discountRatio", "originalPriceThb", "priceThb", "purchased", "discount",
        "user")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductSetEbookBundlesQuery.ProductSetEbookBundle {
      var __id: String? = null
      var title: String? = null
      var description: String? = null
      var coverImageUrl: String? = null
      var ebookCount: Int? = null
      var isWriter: Boolean? = null
      var googleDiscountRatio: Double? = null
      var googleOriginalPriceTier:
          GetProductSetEbookBundlesQuery.GoogleOriginalPriceTier? = null
      var googlePriceTier: GetProductSetEbookBundlesQuery.GooglePriceTier? = null
      var discountRatio: Double? = null
      var originalPriceThb: Double? = null
      var priceThb: Double? = null
      var purchased: Boolean? = null
      var discount: GetProductSetEbookBundlesQuery.Discount? = null
      var user: GetProductSetEbookBundlesQuery.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> coverImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> ebookCount = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> isWriter = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> googleDiscountRatio = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          // obj().nullable() returns null on a JSON null without entering an object, and otherwise
          // reads the nested tier between begin and end of object.
          7 -> googleOriginalPriceTier =
              GoogleOriginalPriceTier.obj().nullable().fromJson(reader,
              customScalarAdapters)
          8 -> googlePriceTier = GooglePriceTier.obj().nullable().fromJson(reader,
              customScalarAdapters)
          9 -> discountRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          10 -> originalPriceThb = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          11 -> priceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          12 -> purchased = BooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> discount = Discount.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // user is wrapped in obj() only, with no nullable(), so a JSON null here is not accepted
          // as a missing user.
          14 -> user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The required fields are _id, ebookCount, isWriter, purchased and user; all ten others may
      // be null. For example, a bundle with no discount key still builds, with discount null, but
      // one lacking purchased throws at !!.
      return GetProductSetEbookBundlesQuery.ProductSetEbookBundle(
        __id!!,
        title,
        description,
        coverImageUrl,
        ebookCount!!,
        isWriter!!,
        googleDiscountRatio,
        googleOriginalPriceTier,
        googlePriceTier,
        discountRatio,
        originalPriceThb,
        priceThb,
        purchased!!,
        discount,
        user!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductSetEbookBundlesQuery.ProductSetEbookBundle
    ) {
      // All fifteen keys are written in RESPONSE_NAMES order, and null optional fields appear as
      // JSON null rather than being left out.
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("coverImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.coverImageUrl)
      writer.name("ebookCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.ebookCount)
      writer.name("isWriter")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isWriter)
      writer.name("googleDiscountRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.googleDiscountRatio)
      writer.name("googleOriginalPriceTier")
      GoogleOriginalPriceTier.obj().nullable().toJson(writer,
          customScalarAdapters, value.googleOriginalPriceTier)
      writer.name("googlePriceTier")
      GooglePriceTier.obj().nullable().toJson(writer, customScalarAdapters,
          value.googlePriceTier)
      writer.name("discountRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.discountRatio)
      writer.name("originalPriceThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.originalPriceThb)
      writer.name("priceThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.priceThb)
      writer.name("purchased")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.purchased)
      writer.name("discount")
      Discount.obj().nullable().toJson(writer, customScalarAdapters,
          value.discount)
      writer.name("user")
      // The nullable wrapper is left out because the model's user is passed straight to the plain
      // object adapter.
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * Reads and writes the bundle's user; only _id is required, and profileImage and displayName may
   * be null.
   */
  public object User : Adapter<GetProductSetEbookBundlesQuery.User> {
    public val RESPONSE_NAMES: List<String> = listOf("_id", "profileImage", "displayName")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductSetEbookBundlesQuery.User {
      var __id: String? = null
      var profileImage: String? = null
      var displayName: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> profileImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A user object without _id throws here, which in turn stops the enclosing
      // ProductSetEbookBundle from being built.
      return GetProductSetEbookBundlesQuery.User(
        __id!!,
        profileImage,
        displayName
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetProductSetEbookBundlesQuery.User
    ) {
      // The output keeps the same order as RESPONSE_NAMES, although the reader does not need that
      // order when reading the JSON back.
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("profileImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileImage)
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    }
  }
}
