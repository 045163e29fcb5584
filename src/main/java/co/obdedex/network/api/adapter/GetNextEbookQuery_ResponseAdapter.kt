/*
 * Converts the JSON of the next-ebook response into GetNextEbookQuery's nested model classes, and
 * writes those classes back to JSON. Data reads the top-level nextEbook object and passes it to
 * NextEbook. NextEbook then hands each nested object or list to its sibling adapter, so parsing
 * runs from the outside in. Every fromJson follows the same steps: start each field as a null
 * local, fill it in a selectName loop keyed by position in RESPONSE_NAMES, then call the
 * constructor with required fields forced by !!. Nested objects go through obj(), which supplies
 * the object braces that these adapters never read or write themselves.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetNextEbookQuery
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.api.type.ReadingType
import co.obdedex.network.api.type.TagType
import co.obdedex.network.api.type.UserRelation
import co.obdedex.network.api.type.adapter.AppPriceTierPlatform_ResponseAdapter
import co.obdedex.network.api.type.adapter.EbookFileType_ResponseAdapter
import co.obdedex.network.api.type.adapter.EbookFreeType_ResponseAdapter
import co.obdedex.network.api.type.adapter.EbookStatus_ResponseAdapter
import co.obdedex.network.api.type.adapter.ReadingType_ResponseAdapter
import co.obdedex.network.api.type.adapter.TagType_ResponseAdapter
import co.obdedex.network.api.type.adapter.UserRelation_ResponseAdapter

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
 * Holds one stateless adapter object per response type. Each object keeps only its fixed
 * RESPONSE_NAMES list, so a single instance can serve every parse, and parsing state lives only in
 * locals inside fromJson.
 */
public object GetNextEbookQuery_ResponseAdapter {
  /**
   * Reads and writes the two-field Category object that NextEbook nests under the key "category".
   */
  public object Category : Adapter<GetNextEbookQuery.Category> {
    /**
     * A name's position in this list is the index selectName returns and the when branch that
     * handles it. Reordering names without renumbering the branches would send values into the
     * wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "name",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNextEbookQuery.Category {
      // The locals start as null, so a key that never appears in the JSON stays null and is caught
      // by the !! checks in the constructor call.
      var _id: String? = null
      var name: String? = null
      // selectName returns the index of the next listed key it meets. When no listed key remains
      // it returns -1, which reaches else and ends the loop. If a key appears twice, the later
      // value overwrites the earlier one.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. If either key was absent, its !! throws a NullPointerException,
      // and the exception fails the enclosing NextEbook parse.
      return GetNextEbookQuery.Category(
        _id = _id!!,
        name = name!!
      )
    }

    /**
     * Writes the name/value pairs only. The surrounding braces come from the obj() wrapper that
     * NextEbook puts around this adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetNextEbookQuery.Category
    ) {
      // Keys are written in the same order as RESPONSE_NAMES. Reading back this output therefore
      // meets them in list order.
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Handles the seven-field categoryTag object. Its key list and adapters are the same as Tag's,
   * but the result is a GetNextEbookQuery.CategoryTag.
   */
  public object CategoryTag : Adapter<GetNextEbookQuery.CategoryTag> {
    /**
     * Indices 0 to 6 map to the seven branches below. "type" at index 6 goes through
     * TagType_ResponseAdapter rather than a plain string adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "isReserved",
      "name",
      "productsCount",
      "searchesCount",
      "slug",
      "type",
    )

    /**
     * Only slug is optional. The other six fields must be present, or the constructor call throws.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNextEbookQuery.CategoryTag {
      var _id: String? = null
      var isReserved: Boolean? = null
      var name: String? = null
      var productsCount: Int? = null
      var searchesCount: Int? = null
      var slug: String? = null
      var type: TagType? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isReserved = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> productsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> searchesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // slug uses NullableStringAdapter. A JSON null is kept as null here and passed to the
          // constructor without !!.
          5 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The enum value is decoded by TagType_ResponseAdapter, and toJson writes it back
          // through the same adapter.
          6 -> type = TagType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Six fields are forced with !!. For example, a tag object missing "searchesCount" throws at
      // searchesCount!!, even if every other key is present.
      return GetNextEbookQuery.CategoryTag(
        _id = _id!!,
        isReserved = isReserved!!,
        name = name!!,
        productsCount = productsCount!!,
        searchesCount = searchesCount!!,
        slug = slug,
        type = type!!
      )
    }

    /**
     * Writes every field, including a null slug. The null goes through NullableStringAdapter, so
     * the key is always emitted.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetNextEbookQuery.CategoryTag
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("isReserved")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isReserved)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("productsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.productsCount)
      writer.name("searchesCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.searchesCount)
      writer.name("slug")
      // NullableStringAdapter writes JSON null when value.slug is null, mirroring how fromJson
      // accepts it.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("type")
      TagType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Reads the root of the response, which holds a single key, "nextEbook".
   */
  public object Data : Adapter<GetNextEbookQuery.Data> {
    /**
     * This list has one entry, so selectName can only return 0 or -1 here.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "nextEbook",
    )

    /**
     * Any other top-level key does not match index 0, so only nextEbook is assigned.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNextEbookQuery.Data {
      var nextEbook: GetNextEbookQuery.NextEbook? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around NextEbook.fromJson. nullable()
          // accepts a JSON null and returns null without calling NextEbook at all.
          0 -> nextEbook = NextEbook.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // nextEbook is passed without !!. Both a JSON null and a missing key produce Data(nextEbook
      // = null) rather than an exception.
      return GetNextEbookQuery.Data(
        nextEbook = nextEbook
      )
    }

    /**
     * Emits the single nextEbook key. Callers must supply the enclosing object braces.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetNextEbookQuery.Data
    ) {
      writer.name("nextEbook")
      // The same obj().nullable() chain as fromJson, so a null nextEbook is written as JSON null.
      NextEbook.obj().nullable().toJson(writer, customScalarAdapters, value.nextEbook)
    }
  }

  /**
   * Reads the optional discount object of a NextEbook. The two time bounds are DateTime custom
   * scalars, and the two free-type fields are enums.
   */
  public object Discount : Adapter<GetNextEbookQuery.Discount> {
    /**
     * The key order here fixes the branch indices below. For example, "startedAt" is index 3 and
     * "thb" is index 4.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "hasEndedAt",
      "endedAt",
      "ratio",
      "startedAt",
      "thb",
      "freeType",
      "googleFreeType",
    )

    /**
     * Five of the seven fields are required: hasEndedAt, endedAt, startedAt, freeType and
     * googleFreeType. ratio and thb may be null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNextEbookQuery.Discount {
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
          // endedAt has no nullable() wrapper, so the JSON value goes straight to whichever Date
          // adapter customScalarAdapters holds for DateTime.type. The date format is set where
          // that adapter is registered, not in this file.
          1 -> endedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          // ratio uses NullableDoubleAdapter, so a JSON null is accepted and kept.
          2 -> ratio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // startedAt goes through the same registered DateTime adapter as endedAt, and it is also
          // forced with !! below.
          3 -> startedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          4 -> thb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // freeType and googleFreeType share one enum adapter but fill separate fields.
          5 -> freeType = EbookFreeType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> googleFreeType = EbookFreeType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A discount missing endedAt or startedAt throws here, even when hasEndedAt is present.
      return GetNextEbookQuery.Discount(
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
     * Writes the seven discount keys in list order. The two dates pass back through the registered
     * DateTime adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetNextEbookQuery.Discount
    ) {
      writer.name("hasEndedAt")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasEndedAt)
      writer.name("endedAt")
      // This fetches the same registered adapter as fromJson, so writing and reading a date use
      // one converter.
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
   * Reads one element of NextEbook's ebookFiles array into a GetNextEbookQuery.EbookFile.
   */
  public object EbookFile : Adapter<GetNextEbookQuery.EbookFile> {
    /**
     * Seven keys. "type" at index 4 is an enum, and "sizeInKB" at index 3 is a double.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "mainFileUrl",
      "pagesCount",
      "sampleFileUrl",
      "sizeInKB",
      "type",
      "samplePagesCount",
      "sampleChaptersCount",
    )

    /**
     * The two URLs differ: mainFileUrl may be null, while sampleFileUrl is required.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNextEbookQuery.EbookFile {
      var mainFileUrl: String? = null
      var pagesCount: Int? = null
      var sampleFileUrl: String? = null
      var sizeInKB: Double? = null
      var type: EbookFileType? = null
      var samplePagesCount: Int? = null
      var sampleChaptersCount: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // mainFileUrl goes through NullableStringAdapter and is passed to the constructor
          // without !!.
          0 -> mainFileUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> pagesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // sampleFileUrl uses StringAdapter and is forced below. A file object without it makes
          // the whole ebookFiles list fail to parse.
          2 -> sampleFileUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          // sizeInKB is read with DoubleAdapter and is required.
          3 -> sizeInKB = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> type = EbookFileType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> samplePagesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // sampleChaptersCount is optional, unlike samplePagesCount at index 5, which is forced
          // with !!.
          6 -> sampleChaptersCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Five fields are forced. mainFileUrl and sampleChaptersCount are the only values passed
      // through as possibly null.
      return GetNextEbookQuery.EbookFile(
        mainFileUrl = mainFileUrl,
        pagesCount = pagesCount!!,
        sampleFileUrl = sampleFileUrl!!,
        sizeInKB = sizeInKB!!,
        type = type!!,
        samplePagesCount = samplePagesCount!!,
        sampleChaptersCount = sampleChaptersCount
      )
    }

    /**
     * Writes the file fields in list order. The nullable adapters emit JSON null for an absent
     * mainFileUrl or sampleChaptersCount.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetNextEbookQuery.EbookFile
    ) {
      writer.name("mainFileUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mainFileUrl)
      writer.name("pagesCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.pagesCount)
      writer.name("sampleFileUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.sampleFileUrl)
      writer.name("sizeInKB")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.sizeInKB)
      writer.name("type")
      EbookFileType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("samplePagesCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.samplePagesCount)
      writer.name("sampleChaptersCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.sampleChaptersCount)
    }
  }

  /**
   * Reads the googleOriginalPriceTier object. Its keys, adapters and required set match
   * GooglePriceTier, but the result is a GetNextEbookQuery.GoogleOriginalPriceTier.
   */
  public object GoogleOriginalPriceTier : Adapter<GetNextEbookQuery.GoogleOriginalPriceTier> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "platform",
      "productId",
      "thb",
      "usd",
    )

    /**
     * productId is the only optional field. _id, platform, thb and usd are forced with !!.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNextEbookQuery.GoogleOriginalPriceTier {
      var _id: String? = null
      var platform: AppPriceTierPlatform? = null
      var productId: String? = null
      var thb: Double? = null
      var usd: Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // platform is decoded by the AppPriceTierPlatform enum adapter, and toJson writes it
          // back through the same adapter.
          1 -> platform = AppPriceTierPlatform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // thb and usd both use the non-null DoubleAdapter. A tier missing either one throws at
          // construction.
          3 -> thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> usd = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, a tier object with _id, platform, thb and usd but no productId builds with
      // productId = null.
      return GetNextEbookQuery.GoogleOriginalPriceTier(
        _id = _id!!,
        platform = platform!!,
        productId = productId,
        thb = thb!!,
        usd = usd!!
      )
    }

    /**
     * Writes the five tier keys in list order, with productId written as JSON null when absent.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetNextEbookQuery.GoogleOriginalPriceTier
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
   * Reads the googlePriceTier object with the same five keys and the same required set as
   * GoogleOriginalPriceTier.
   */
  public object GooglePriceTier : Adapter<GetNextEbookQuery.GooglePriceTier> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "platform",
      "productId",
      "thb",
      "usd",
    )

    /**
     * Uses the same index-to-field mapping as GoogleOriginalPriceTier.fromJson. Indices 0 to 4
     * cover _id, platform, productId, thb and usd.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNextEbookQuery.GooglePriceTier {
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
      // Four fields are forced with !!. productId alone may come through as null.
      return GetNextEbookQuery.GooglePriceTier(
        _id = _id!!,
        platform = platform!!,
        productId = productId,
        thb = thb!!,
        usd = usd!!
      )
    }

    /**
     * Mirrors fromJson's key order, so written output uses the same indices when read back.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetNextEbookQuery.GooglePriceTier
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
   * Reads the ebook object itself and delegates each nested object or list to the sibling adapters
   * in this file.
   */
  public object NextEbook : Adapter<GetNextEbookQuery.NextEbook> {
    /**
     * There are 33 keys, at indices 0 to 32. Each matches exactly one branch of the when below, so
     * adding a key means appending a branch with the next index.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "authorNames",
      "coverImageUrl",
      "addedToWishlist",
      "addedToLibrary",
      "category",
      "categoryTag",
      "coverPriceThb",
      "description",
      "originalLanguage",
      "reviewsCount",
      "discountRatio",
      "discount",
      "ebookFiles",
      "freeType",
      "googleFreeType",
      "readingType",
      "isWriter",
      "isFree",
      "pagesCount",
      "priceThb",
      "originalPriceThb",
      "productSetVol",
      "publishedAt",
      "purchased",
      "status",
      "tags",
      "title",
      "rating",
      "user",
      "googlePriceTier",
      "googleDiscountRatio",
      "googleOriginalPriceTier",
    )

    /**
     * Each local starts as null. Fields later passed without !! stay null when their key is
     * absent, and the rest throw.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNextEbookQuery.NextEbook {
      var _id: String? = null
      var authorNames: List<String>? = null
      var coverImageUrl: String? = null
      var addedToWishlist: Boolean? = null
      var addedToLibrary: Boolean? = null
      var category: GetNextEbookQuery.Category? = null
      var categoryTag: GetNextEbookQuery.CategoryTag? = null
      var coverPriceThb: Double? = null
      var description: String? = null
      var originalLanguage: GetNextEbookQuery.OriginalLanguage? = null
      var reviewsCount: Int? = null
      var discountRatio: Double? = null
      var discount: GetNextEbookQuery.Discount? = null
      var ebookFiles: List<GetNextEbookQuery.EbookFile>? = null
      var freeType: EbookFreeType? = null
      var googleFreeType: EbookFreeType? = null
      var readingType: ReadingType? = null
      var isWriter: Boolean? = null
      var isFree: Boolean? = null
      var pagesCount: Int? = null
      var priceThb: Double? = null
      var originalPriceThb: Double? = null
      var productSetVol: Int? = null
      var publishedAt: Date? = null
      var purchased: Boolean? = null
      var status: EbookStatus? = null
      var tags: List<GetNextEbookQuery.Tag>? = null
      var title: String? = null
      var rating: Double? = null
      var user: GetNextEbookQuery.User? = null
      var googlePriceTier: GetNextEbookQuery.GooglePriceTier? = null
      var googleDiscountRatio: Double? = null
      var googleOriginalPriceTier: GetNextEbookQuery.GoogleOriginalPriceTier? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // StringAdapter.list() expects a JSON array of non-null strings. An empty array gives an
          // empty list, which passes the !! check.
          1 -> authorNames = StringAdapter.list().fromJson(reader, customScalarAdapters)
          2 -> coverImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> addedToWishlist = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> addedToLibrary = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // category and categoryTag are wrapped with obj().nullable(). A JSON null skips the
          // nested adapter and stores null.
          5 -> category = Category.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> categoryTag = CategoryTag.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> coverPriceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // originalLanguage uses obj() without nullable(), so the object is required. A missing
          // key is caught by !! below.
          9 -> originalLanguage = OriginalLanguage.obj().fromJson(reader, customScalarAdapters)
          10 -> reviewsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          11 -> discountRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // discount is optional. When the value is present, obj() hands the object body to
          // Discount.fromJson.
          12 -> discount = Discount.obj().nullable().fromJson(reader, customScalarAdapters)
          // ebookFiles is a required list of non-null EbookFile objects. Each array element is
          // parsed by EbookFile inside its own obj() braces.
          13 -> ebookFiles = EbookFile.obj().list().fromJson(reader, customScalarAdapters)
          14 -> freeType = EbookFreeType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          15 -> googleFreeType = EbookFreeType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          16 -> readingType = ReadingType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          17 -> isWriter = BooleanAdapter.fromJson(reader, customScalarAdapters)
          18 -> isFree = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // pagesCount here is optional, unlike EbookFile's pagesCount, which is forced.
          19 -> pagesCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // priceThb, originalPriceThb, coverPriceThb and discountRatio all use
          // NullableDoubleAdapter and are passed through without !!.
          20 -> priceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          21 -> originalPriceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          22 -> productSetVol = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // publishedAt applies nullable() to the registered DateTime adapter. A JSON null becomes
          // null without reaching the date converter.
          23 -> publishedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          24 -> purchased = BooleanAdapter.fromJson(reader, customScalarAdapters)
          25 -> status = EbookStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // tags is a required list. Every element goes through Tag.obj(), and an empty array is
          // accepted.
          26 -> tags = Tag.obj().list().fromJson(reader, customScalarAdapters)
          27 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // rating uses the non-null DoubleAdapter and is forced below, unlike the price fields.
          28 -> rating = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // user is a required object read by User with no nullable() wrapper.
          29 -> user = User.obj().fromJson(reader, customScalarAdapters)
          // The two price tiers are optional objects. googleDiscountRatio at index 31 is an
          // optional double.
          30 -> googlePriceTier = GooglePriceTier.obj().nullable().fromJson(reader, customScalarAdapters)
          31 -> googleDiscountRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          32 -> googleOriginalPriceTier = GoogleOriginalPriceTier.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Kotlin evaluates named arguments in order, so the first absent required field in this list
      // is the one whose !! throws. For example, with both _id and user missing, the exception
      // comes from _id.
      return GetNextEbookQuery.NextEbook(
        _id = _id!!,
        authorNames = authorNames!!,
        coverImageUrl = coverImageUrl,
        addedToWishlist = addedToWishlist!!,
        addedToLibrary = addedToLibrary!!,
        category = category,
        categoryTag = categoryTag,
        coverPriceThb = coverPriceThb,
        description = description,
        originalLanguage = originalLanguage!!,
        reviewsCount = reviewsCount!!,
        discountRatio = discountRatio,
        discount = discount,
        ebookFiles = ebookFiles!!,
        freeType = freeType!!,
        googleFreeType = googleFreeType!!,
        readingType = readingType!!,
        isWriter = isWriter!!,
        isFree = isFree!!,
        pagesCount = pagesCount,
        priceThb = priceThb,
        originalPriceThb = originalPriceThb,
        productSetVol = productSetVol,
        publishedAt = publishedAt,
        purchased = purchased!!,
        status = status!!,
        tags = tags!!,
        title = title,
        rating = rating!!,
        user = user!!,
        googlePriceTier = googlePriceTier,
        googleDiscountRatio = googleDiscountRatio,
        googleOriginalPriceTier = googleOriginalPriceTier
      )
    }

    /**
     * Writes all 33 keys in list order. Nested objects and lists reuse the same obj(), list() and
     * nullable() chains as fromJson, so the output shape matches what fromJson reads.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetNextEbookQuery.NextEbook
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("authorNames")
      // authorNames is written as a JSON array by StringAdapter.list().
      StringAdapter.list().toJson(writer, customScalarAdapters, value.authorNames)
      writer.name("coverImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverImageUrl)
      writer.name("addedToWishlist")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.addedToWishlist)
      writer.name("addedToLibrary")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.addedToLibrary)
      writer.name("category")
      Category.obj().nullable().toJson(writer, customScalarAdapters, value.category)
      writer.name("categoryTag")
      CategoryTag.obj().nullable().toJson(writer, customScalarAdapters, value.categoryTag)
      writer.name("coverPriceThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.coverPriceThb)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("originalLanguage")
      // originalLanguage is written without nullable(), matching the required read.
      OriginalLanguage.obj().toJson(writer, customScalarAdapters, value.originalLanguage)
      writer.name("reviewsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.reviewsCount)
      writer.name("discountRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.discountRatio)
      writer.name("discount")
      Discount.obj().nullable().toJson(writer, customScalarAdapters, value.discount)
      writer.name("ebookFiles")
      // Each EbookFile is written inside obj() braces within the array that list() opens.
      EbookFile.obj().list().toJson(writer, customScalarAdapters, value.ebookFiles)
      writer.name("freeType")
      EbookFreeType_ResponseAdapter.toJson(writer, customScalarAdapters, value.freeType)
      writer.name("googleFreeType")
      EbookFreeType_ResponseAdapter.toJson(writer, customScalarAdapters, value.googleFreeType)
      writer.name("readingType")
      ReadingType_ResponseAdapter.toJson(writer, customScalarAdapters, value.readingType)
      writer.name("isWriter")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isWriter)
      writer.name("isFree")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFree)
      writer.name("pagesCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.pagesCount)
      writer.name("priceThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.priceThb)
      writer.name("originalPriceThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.originalPriceThb)
      writer.name("productSetVol")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.productSetVol)
      writer.name("publishedAt")
      // A null publishedAt is written as JSON null by nullable() before the DateTime adapter is
      // consulted.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.publishedAt)
      writer.name("purchased")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.purchased)
      writer.name("status")
      EbookStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("tags")
      Tag.obj().list().toJson(writer, customScalarAdapters, value.tags)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("rating")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.rating)
      writer.name("user")
      // user is always written through obj(), since the field is non-null.
      User.obj().toJson(writer, customScalarAdapters, value.user)
      writer.name("googlePriceTier")
      GooglePriceTier.obj().nullable().toJson(writer, customScalarAdapters, value.googlePriceTier)
      writer.name("googleDiscountRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.googleDiscountRatio)
      writer.name("googleOriginalPriceTier")
      GoogleOriginalPriceTier.obj().nullable().toJson(writer, customScalarAdapters, value.googleOriginalPriceTier)
    }
  }

  /**
   * Reads the two-field originalLanguage object, where both code and name are required strings.
   */
  public object OriginalLanguage : Adapter<GetNextEbookQuery.OriginalLanguage> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "code",
      "name",
    )

    /**
     * The same read-then-force pattern as Category, with code at index 0 and name at index 1.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNextEbookQuery.OriginalLanguage {
      var code: String? = null
      var name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Either key missing throws at its !!, and that aborts the NextEbook parse that reached this
      // adapter through obj().
      return GetNextEbookQuery.OriginalLanguage(
        code = code!!,
        name = name!!
      )
    }

    /**
     * Writes code then name. NextEbook's obj() call provides the braces.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetNextEbookQuery.OriginalLanguage
    ) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads each element of NextEbook's tags array. Its field handling is identical to
   * CategoryTag's: seven keys with slug optional.
   */
  public object Tag : Adapter<GetNextEbookQuery.Tag> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "isReserved",
      "name",
      "productsCount",
      "searchesCount",
      "slug",
      "type",
    )

    /**
     * Six fields are required, and slug alone may be null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNextEbookQuery.Tag {
      var _id: String? = null
      var isReserved: Boolean? = null
      var name: String? = null
      var productsCount: Int? = null
      var searchesCount: Int? = null
      var slug: String? = null
      var type: TagType? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> isReserved = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> productsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> searchesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> type = TagType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, a tag with all seven keys but "slug": null builds with slug = null, while a
      // tag missing "type" throws at type!!.
      return GetNextEbookQuery.Tag(
        _id = _id!!,
        isReserved = isReserved!!,
        name = name!!,
        productsCount = productsCount!!,
        searchesCount = searchesCount!!,
        slug = slug,
        type = type!!
      )
    }

    /**
     * Writes every tag key, including a null slug, in RESPONSE_NAMES order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetNextEbookQuery.Tag
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("isReserved")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isReserved)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("productsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.productsCount)
      writer.name("searchesCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.searchesCount)
      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("type")
      TagType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Reads the required user object of a NextEbook. The object has eight keys, one of which,
   * deletedAt, is a nullable DateTime.
   */
  public object User : Adapter<GetNextEbookQuery.User> {
    /**
     * The indices 0 to 7 follow this order. "relation" at index 5 goes through the UserRelation
     * enum adapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "displayName",
      "profileImage",
      "coverImage",
      "username",
      "relation",
      "deletedAt",
      "isMembership",
    )

    /**
     * Only _id, relation and isMembership are forced with !!. The four string fields and deletedAt
     * may be null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetNextEbookQuery.User {
      var _id: String? = null
      var displayName: String? = null
      var profileImage: String? = null
      var coverImage: String? = null
      var username: String? = null
      var relation: UserRelation? = null
      var deletedAt: Date? = null
      var isMembership: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // displayName, profileImage, coverImage and username all use NullableStringAdapter, so
          // each may be JSON null.
          1 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> profileImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> coverImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> relation = UserRelation_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // deletedAt wraps the registered DateTime adapter in nullable(), so a JSON null stores
          // null without calling the date converter.
          6 -> deletedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          7 -> isMembership = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A user object containing only _id, relation and isMembership still builds, with the other
      // five fields left null.
      return GetNextEbookQuery.User(
        _id = _id!!,
        displayName = displayName,
        profileImage = profileImage,
        coverImage = coverImage,
        username = username,
        relation = relation!!,
        deletedAt = deletedAt,
        isMembership = isMembership!!
      )
    }

    /**
     * Writes the eight user keys in list order, with JSON null for any absent optional field.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetNextEbookQuery.User
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("profileImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileImage)
      writer.name("coverImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverImage)
      writer.name("username")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("relation")
      UserRelation_ResponseAdapter.toJson(writer, customScalarAdapters, value.relation)
      writer.name("deletedAt")
      // Uses the same nullable DateTime chain as fromJson, so a null deletedAt is written as JSON
      // null.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.deletedAt)
      writer.name("isMembership")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isMembership)
    }
  }
}
