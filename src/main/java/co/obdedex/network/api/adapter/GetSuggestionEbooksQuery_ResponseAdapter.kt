/*
 * Converts the JSON response of GetSuggestionEbooksQuery to and from the query's Kotlin model
 * classes, with one adapter object per model type. Reading starts at Data, which hands each
 * element of the "suggestionEbooks" array to SuggestionEbook. SuggestionEbook passes its nested
 * objects to Discount, Category, User, GooglePriceTier and GoogleOriginalPriceTier through obj()
 * wrappers, adding nullable() where the field may be null. Each fromJson gathers fields into local
 * nullable variables while the reader yields known names, then builds the model and asserts the
 * required fields with !!. Each toJson writes the same names in RESPONSE_NAMES order, so output
 * order is fixed whatever order the input had.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetSuggestionEbooksQuery
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.ContentType
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.api.type.adapter.AppPriceTierPlatform_ResponseAdapter
import co.obdedex.network.api.type.adapter.ContentType_ResponseAdapter
import co.obdedex.network.api.type.adapter.EbookFreeType_ResponseAdapter
import co.obdedex.network.api.type.adapter.EbookStatus_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.DoubleAdapter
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

// @formatter:off
@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveRedundantQualifierName",
  "RedundantVisibilityModifier",
  "USELESS_CAST",
  "UNCHECKED_CAST",
  "CAST_NEVER_SUCCEEDS",
  "UNUSED_PARAMETER"
)
/**
 * Holder for the nested adapters. Their only property is the constant RESPONSE_NAMES list, so one
 * instance of each adapter serves every read and write.
 */
object GetSuggestionEbooksQuery_ResponseAdapter {
  /**
   * Maps a category's id, name and content type. All three are required, so a category object
   * lacking any of them fails to parse, though SuggestionEbook can still receive null for the
   * whole category.
   */
  object Category : Adapter<GetSuggestionEbooksQuery.Category> {
    /**
     * The position of each name is the index selectName returns, and the when branches in fromJson
     * are keyed on those positions. Reordering or inserting a name here means renumbering the
     * branches too.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "_id",
        "name",
        "contentType"
    )

    /**
     * Expects the reader to be inside the object already, since callers use the obj() wrapper to
     * open and close it. For input {"name":"Novels","_id":"c1","contentType":...}, selectName
     * returns 1, then 0, then 2, so key order in the JSON does not matter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSuggestionEbooksQuery.Category {
      var _id: String? = null
      var name: String? = null
      var contentType: ContentType? = null

      // Loops once per field, and any selectName result that is not one of the listed indexes ends
      // the loop. A name seen twice is assigned twice, and the last value wins.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> contentType = ContentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A required field absent from the JSON is still null here, and !! turns that into a
      // NullPointerException instead of a partly filled model.
      return GetSuggestionEbooksQuery.Category(
        _id = _id!!,
        name = name!!,
        contentType = contentType!!
      )
    }

    /**
     * Writes only names and values; the surrounding braces come from the obj() wrapper, matching
     * how fromJson is called.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSuggestionEbooksQuery.Category,
    ) {
      // Each name is written before its value, because inside a JSON object the writer needs the
      // key before the value it labels.
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("contentType")
      ContentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentType)
    }
  }

  /**
   * Root adapter for the query result, whose only field is the list of suggested ebooks.
   */
  object Data : Adapter<GetSuggestionEbooksQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "suggestionEbooks"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSuggestionEbooksQuery.Data {
      var suggestionEbooks: List<GetSuggestionEbooksQuery.SuggestionEbook>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads the array and obj() opens each element's object for SuggestionEbook.
          // Neither layer is wrapped in nullable(), so a non-null array of non-null objects is
          // expected.
          0 -> suggestionEbooks = SuggestionEbook.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An absent "suggestionEbooks" key leaves the variable null, and !! throws. An empty array
      // gives an empty list and passes.
      return GetSuggestionEbooksQuery.Data(
        suggestionEbooks = suggestionEbooks!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSuggestionEbooksQuery.Data,
    ) {
      writer.name("suggestionEbooks")
      SuggestionEbook.obj().list().toJson(writer, customScalarAdapters, value.suggestionEbooks)
    }
  }

  /**
   * Maps one discount. hasEndedAt, both dates and both free types are required, while only ratio
   * and thb may be null, matching where NullableDoubleAdapter is used.
   */
  object Discount : Adapter<GetSuggestionEbooksQuery.Discount> {
    val RESPONSE_NAMES: List<String> = listOf(
        "hasEndedAt",
        "endedAt",
        "ratio",
        "startedAt",
        "thb",
        "freeType",
        "googleFreeType"
    )

    /**
     * The two dates share one adapter, and so do the two free types, so the branch index is the
     * only thing that tells each pair apart. Swapping two names in RESPONSE_NAMES would swap their
     * values without any error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSuggestionEbooksQuery.Discount {
      var hasEndedAt: Boolean? = null
      var endedAt: Date? = null
      var ratio: Double? = null
      var startedAt: Date? = null
      var thb: Double? = null
      var freeType: EbookFreeType? = null
      var googleFreeType: EbookFreeType? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasEndedAt = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The Date adapter is looked up from customScalarAdapters by the DateTime scalar type on
          // every call, so the JSON-to-Date mapping is whatever that adapter does. Without
          // nullable(), the raw JSON value goes straight to it, and the result must be non-null
          // because endedAt is asserted with !! below.
          1 -> endedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          // ratio and thb use nullable adapters, so a JSON null yields null. Leaving either key
          // out also gives null, because the variables start as null.
          2 -> ratio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> startedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          4 -> thb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> freeType = EbookFreeType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> googleFreeType = EbookFreeType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: input with every required key but "ratio":null and no "thb" builds a Discount
      // with both ratio and thb null. The same input without "endedAt" throws at endedAt!!.
      return GetSuggestionEbooksQuery.Discount(
        hasEndedAt = hasEndedAt!!,
        endedAt = endedAt!!,
        ratio = ratio,
        startedAt = startedAt!!,
        thb = thb,
        freeType = freeType!!,
        googleFreeType = googleFreeType!!
      )
    }

    /**
     * Dates are written back through the same DateTime adapter that read them, so that adapter,
     * not this method, decides the output format.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSuggestionEbooksQuery.Discount,
    ) {
      writer.name("hasEndedAt")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasEndedAt)

      writer.name("endedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.endedAt)

      writer.name("ratio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.ratio)

      writer.name("startedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.startedAt)

      writer.name("thb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.thb)

      writer.name("freeType")
      EbookFreeType_ResponseAdapter.toJson(writer, customScalarAdapters, value.freeType)

      writer.name("googleFreeType")
      EbookFreeType_ResponseAdapter.toJson(writer, customScalarAdapters, value.googleFreeType)
    }
  }

  /**
   * Same five fields and the same handling as GooglePriceTier; the two differ only in the model
   * class they build.
   */
  object GoogleOriginalPriceTier : Adapter<GetSuggestionEbooksQuery.GoogleOriginalPriceTier> {
    val RESPONSE_NAMES: List<String> = listOf(
        "_id",
        "platform",
        "productId",
        "thb",
        "usd"
    )

    /**
     * _id, platform, thb and usd are required. productId alone uses a nullable adapter, so a null
     * or missing product id is accepted.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSuggestionEbooksQuery.GoogleOriginalPriceTier {
      var _id: String? = null
      var platform: AppPriceTierPlatform? = null
      var productId: String? = null
      var thb: Double? = null
      var usd: Double? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> platform = AppPriceTierPlatform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> usd = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // thb and usd were read with the non-null DoubleAdapter and are asserted here, so a price
      // tier lacking either amount fails to parse.
      return GetSuggestionEbooksQuery.GoogleOriginalPriceTier(
        _id = _id!!,
        platform = platform!!,
        productId = productId,
        thb = thb!!,
        usd = usd!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSuggestionEbooksQuery.GoogleOriginalPriceTier,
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
   * Field list, adapters and required fields match GoogleOriginalPriceTier exactly; only the
   * resulting model type differs.
   */
  object GooglePriceTier : Adapter<GetSuggestionEbooksQuery.GooglePriceTier> {
    val RESPONSE_NAMES: List<String> = listOf(
        "_id",
        "platform",
        "productId",
        "thb",
        "usd"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSuggestionEbooksQuery.GooglePriceTier {
      var _id: String? = null
      var platform: AppPriceTierPlatform? = null
      var productId: String? = null
      var thb: Double? = null
      var usd: Double? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> platform = AppPriceTierPlatform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> usd = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetSuggestionEbooksQuery.GooglePriceTier(
        _id = _id!!,
        platform = platform!!,
        productId = productId,
        thb = thb!!,
        usd = usd!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSuggestionEbooksQuery.GooglePriceTier,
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
   * Maps one suggested ebook with 24 fields. Ten are required: _id, authorNames, isFree, rating,
   * addedToLibrary, status, freeType, googleFreeType, user and purchased.
   */
  object SuggestionEbook : Adapter<GetSuggestionEbooksQuery.SuggestionEbook> {
    /**
     * Indexes 0 to 23 here must match the when branches in fromJson one for one; for example,
     * "category" is index 18 and "googleOriginalPriceTier" is the last, 23.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "_id",
        "title",
        "coverImageUrl",
        "productSetVol",
        "bannerImageUrl",
        "authorNames",
        "coverPriceThb",
        "originalPriceThb",
        "description",
        "discount",
        "discountRatio",
        "priceThb",
        "isFree",
        "rating",
        "addedToLibrary",
        "status",
        "freeType",
        "googleFreeType",
        "category",
        "user",
        "purchased",
        "googlePriceTier",
        "googleDiscountRatio",
        "googleOriginalPriceTier"
    )

    /**
     * Nested objects are read by calling the other adapters in this object through obj(). A
     * SuggestionEbook read therefore recurses into Discount, Category, User and the two price tier
     * adapters on the same reader.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSuggestionEbooksQuery.SuggestionEbook {
      // Every local starts as null, which also marks "not seen yet". Optional fields keep that
      // null when their key is absent.
      var _id: String? = null
      var title: String? = null
      var coverImageUrl: String? = null
      var productSetVol: Int? = null
      var bannerImageUrl: String? = null
      var authorNames: List<String>? = null
      var coverPriceThb: Double? = null
      var originalPriceThb: Double? = null
      var description: String? = null
      var discount: GetSuggestionEbooksQuery.Discount? = null
      var discountRatio: Double? = null
      var priceThb: Double? = null
      var isFree: Boolean? = null
      var rating: Double? = null
      var addedToLibrary: Boolean? = null
      var status: EbookStatus? = null
      var freeType: EbookFreeType? = null
      var googleFreeType: EbookFreeType? = null
      var category: GetSuggestionEbooksQuery.Category? = null
      var user: GetSuggestionEbooksQuery.User? = null
      var purchased: Boolean? = null
      var googlePriceTier: GetSuggestionEbooksQuery.GooglePriceTier? = null
      var googleDiscountRatio: Double? = null
      var googleOriginalPriceTier: GetSuggestionEbooksQuery.GoogleOriginalPriceTier? = null

      // Same read loop as the smaller adapters, but with 24 branches; the index from selectName
      // picks the adapter for the value that follows.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> coverImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> productSetVol = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 -> bannerImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // authorNames is a list of strings with no nullable() wrapper. An empty JSON array
          // yields an empty list, which still passes the !! check below.
          5 -> authorNames = StringAdapter.list().fromJson(reader, customScalarAdapters)
          6 -> coverPriceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> originalPriceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // discount, category and both price tiers wrap obj() in nullable(), so a JSON null for
          // one of them gives null instead of an attempt to open an object.
          9 -> discount = Discount.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> discountRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          11 -> priceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          12 -> isFree = BooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> rating = DoubleAdapter.fromJson(reader, customScalarAdapters)
          14 -> addedToLibrary = BooleanAdapter.fromJson(reader, customScalarAdapters)
          15 -> status = EbookStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          16 -> freeType = EbookFreeType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          17 -> googleFreeType = EbookFreeType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          18 -> category = Category.obj().nullable().fromJson(reader, customScalarAdapters)
          // user has no nullable() wrapper, unlike the other nested objects, and is asserted with
          // !! below, so every ebook must carry a user object.
          19 -> user = User.obj().fromJson(reader, customScalarAdapters)
          20 -> purchased = BooleanAdapter.fromJson(reader, customScalarAdapters)
          21 -> googlePriceTier = GooglePriceTier.obj().nullable().fromJson(reader, customScalarAdapters)
          22 -> googleDiscountRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          23 -> googleOriginalPriceTier = GoogleOriginalPriceTier.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: a suggestion with only _id, "authorNames":[], isFree, rating, addedToLibrary,
      // status, freeType, googleFreeType, user and purchased builds a model whose other 14 fields
      // are all null. Dropping any of those ten keys throws at its !!.
      return GetSuggestionEbooksQuery.SuggestionEbook(
        _id = _id!!,
        title = title,
        coverImageUrl = coverImageUrl,
        productSetVol = productSetVol,
        bannerImageUrl = bannerImageUrl,
        authorNames = authorNames!!,
        coverPriceThb = coverPriceThb,
        originalPriceThb = originalPriceThb,
        description = description,
        discount = discount,
        discountRatio = discountRatio,
        priceThb = priceThb,
        isFree = isFree!!,
        rating = rating!!,
        addedToLibrary = addedToLibrary!!,
        status = status!!,
        freeType = freeType!!,
        googleFreeType = googleFreeType!!,
        category = category,
        user = user!!,
        purchased = purchased!!,
        googlePriceTier = googlePriceTier,
        googleDiscountRatio = googleDiscountRatio,
        googleOriginalPriceTier = googleOriginalPriceTier
      )
    }

    /**
     * Each field is written with the same adapter and wrappers that fromJson reads it with, in
     * RESPONSE_NAMES order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSuggestionEbooksQuery.SuggestionEbook,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("coverImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverImageUrl)

      writer.name("productSetVol")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.productSetVol)

      writer.name("bannerImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerImageUrl)

      writer.name("authorNames")
      // list() writes the array brackets around the strings, so an empty authorNames list is
      // written as an empty array.
      StringAdapter.list().toJson(writer, customScalarAdapters, value.authorNames)

      writer.name("coverPriceThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.coverPriceThb)

      writer.name("originalPriceThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.originalPriceThb)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("discount")
      Discount.obj().nullable().toJson(writer, customScalarAdapters, value.discount)

      writer.name("discountRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.discountRatio)

      writer.name("priceThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.priceThb)

      writer.name("isFree")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFree)

      writer.name("rating")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.rating)

      writer.name("addedToLibrary")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.addedToLibrary)

      writer.name("status")
      EbookStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("freeType")
      EbookFreeType_ResponseAdapter.toJson(writer, customScalarAdapters, value.freeType)

      writer.name("googleFreeType")
      EbookFreeType_ResponseAdapter.toJson(writer, customScalarAdapters, value.googleFreeType)

      writer.name("category")
      Category.obj().nullable().toJson(writer, customScalarAdapters, value.category)

      writer.name("user")
      // user is written through obj() alone because the model never holds null there. The nullable
      // nested objects go through nullable(), which writes a JSON null for a null value.
      User.obj().toJson(writer, customScalarAdapters, value.user)

      writer.name("purchased")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.purchased)

      writer.name("googlePriceTier")
      GooglePriceTier.obj().nullable().toJson(writer, customScalarAdapters, value.googlePriceTier)

      writer.name("googleDiscountRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.googleDiscountRatio)

      writer.name("googleOriginalPriceTier")
      GoogleOriginalPriceTier.obj().nullable().toJson(writer, customScalarAdapters, value.googleOriginalPriceTier)
    }
  }

  /**
   * Maps the user attached to an ebook. _id and isMembership are required, while deletedAt and
   * username may be null.
   */
  object User : Adapter<GetSuggestionEbooksQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf(
        "_id",
        "deletedAt",
        "username",
        "isMembership"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSuggestionEbooksQuery.User {
      var _id: String? = null
      var deletedAt: Date? = null
      var username: String? = null
      var isMembership: Boolean? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike the dates in Discount, deletedAt wraps the DateTime adapter in nullable(), so a
          // JSON null is handled here and never reaches the scalar adapter.
          1 -> deletedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> isMembership = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing "deletedAt" or "username" key leaves null, the same as an explicit JSON null;
      // only _id and isMembership are asserted.
      return GetSuggestionEbooksQuery.User(
        _id = _id!!,
        deletedAt = deletedAt,
        username = username,
        isMembership = isMembership!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetSuggestionEbooksQuery.User,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("deletedAt")
      // The nullable() wrapper writes JSON null when there is no deletion date and calls the
      // DateTime adapter only for an actual Date.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.deletedAt)

      writer.name("username")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)

      writer.name("isMembership")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isMembership)
    }
  }
}
