/*
 * Converts the JSON data of FeedQuery to and from its FeedQuery model classes, with one Adapter
 * object for each object type in the response. Data is the entry point. It reaches Feed, which
 * reaches Meta and the Section list, and each Section reaches one Target and a list of Items.
 * Target and Item first read only __typename. They then rewind the same buffered object and let
 * each inline-fragment adapter whose type name matches read the fields it needs. Every fromJson
 * gathers fields into nullable locals in whatever order they arrive, then builds the model,
 * asserting the required fields. Every toJson writes the fields back in RESPONSE_NAMES order.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RedundantExplicitType", "CanBeVal", "UNCHECKED_CAST")

package co.obdedex.network.api.adapter

import co.obdedex.network.api.FeedQuery
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.ContentType
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.EbookBundleDiscountType
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.api.type.EbookPriceType
import co.obdedex.network.api.type.EbookSearchField
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.api.type.EbookType
import co.obdedex.network.api.type.ExploreFilterSortBy
import co.obdedex.network.api.type.ExploreProductSetSortBy
import co.obdedex.network.api.type.ExploreType
import co.obdedex.network.api.type.ProductSetRelation
import co.obdedex.network.api.type.SearchEbooksSortBy
import co.obdedex.network.api.type.SearchType
import co.obdedex.network.api.type.SectionLayoutId
import co.obdedex.network.api.type.SortType
import co.obdedex.network.api.type.adapter.AppPriceTierPlatform_ResponseAdapter
import co.obdedex.network.api.type.adapter.ContentType_ResponseAdapter
import co.obdedex.network.api.type.adapter.EbookBundleDiscountType_ResponseAdapter
import co.obdedex.network.api.type.adapter.EbookFileType_ResponseAdapter
import co.obdedex.network.api.type.adapter.EbookFreeType_ResponseAdapter
import co.obdedex.network.api.type.adapter.EbookPriceType_ResponseAdapter
import co.obdedex.network.api.type.adapter.EbookSearchField_ResponseAdapter
import co.obdedex.network.api.type.adapter.EbookStatus_ResponseAdapter
import co.obdedex.network.api.type.adapter.EbookType_ResponseAdapter
import co.obdedex.network.api.type.adapter.ExploreFilterSortBy_ResponseAdapter
import co.obdedex.network.api.type.adapter.ExploreProductSetSortBy_ResponseAdapter
import co.obdedex.network.api.type.adapter.ExploreType_ResponseAdapter
import co.obdedex.network.api.type.adapter.ProductSetRelation_ResponseAdapter
import co.obdedex.network.api.type.adapter.SearchEbooksSortBy_ResponseAdapter
import co.obdedex.network.api.type.adapter.SearchType_ResponseAdapter
import co.obdedex.network.api.type.adapter.SectionLayoutId_ResponseAdapter
import co.obdedex.network.api.type.adapter.SortType_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes

import java.util.Date

/**
 * Namespace for the adapters; none of them holds state, so one instance of each serves every call
 * and thread. Nested objects are always reached through obj(), which opens and closes the JSON
 * object around the inner adapter's field loop. The inner fromJson and toJson therefore only read
 * or write names and values, never the braces. The same holds when the caller invokes Data
 * directly.
 */
object FeedQuery_ResponseAdapter {
  /**
   * @see [FeedQuery.Data]
   */
  object Data : Adapter<FeedQuery.Data> {
    /**
     * The position of each name is the index that selectName returns, so the when branches below
     * must follow this list's order exactly; inserting a name shifts every later index.
     */
    val RESPONSE_NAMES: List<String> = listOf("feed")

    /**
     * Reads the top-level response object, whose only field is feed. Like every fromJson here, it
     * expects the reader to already be inside the object. Field names not listed in RESPONSE_NAMES
     * are passed over by the reader, so extra server fields do no harm.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FeedQuery.Data {
      var _feed: FeedQuery.Feed? = null
      // selectName yields the index of the next known field, and once the object has no further
      // fields it yields a value that none of the branches match. The else branch then ends the
      // loop. A field that appears twice simply overwrites the earlier value.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // feed has no nullable() wrapper, so a JSON null here is rejected while opening the
          // object rather than being stored as null.
          0 -> _feed = Feed.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If feed never appeared, the !! throws a NullPointerException, so a response without feed
      // fails the whole decode instead of producing a partial Data.
      return FeedQuery.Data(
        feed = _feed!!
      )
    }

    /**
     * Writes only the name and value of feed into an object the caller has already opened.
     * Feed.obj() adds the braces for the nested feed object, mirroring how fromJson reads it.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FeedQuery.Data
    ) {
      writer.name("feed")
      Feed.obj().toJson(writer, customScalarAdapters, value.feed)
    }
  }

  /**
   * @see [FeedQuery.Feed]
   */
  object Feed : Adapter<FeedQuery.Feed> {
    /**
     * Seven names, indexed 0 to 6; for example, a "title" field makes selectName return 5, and the
     * loop stores it in _title.
     */
    val RESPONSE_NAMES: List<String> = listOf("bannerImage", "coverImage", "description",
        "meta", "placeholderBackgroundColor", "title", "sections")

    /**
     * Every field of Feed is optional. An empty JSON object {} therefore decodes to a Feed whose
     * seven properties are all null, without any exception.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FeedQuery.Feed {
      var _bannerImage: String? = null
      var _coverImage: String? = null
      var _description: String? = null
      var _meta: FeedQuery.Meta? = null
      var _placeholderBackgroundColor: String? = null
      var _title: String? = null
      var _sections: List<FeedQuery.Section>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _bannerImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _coverImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // meta may be JSON null or absent; both leave _meta null. A present object is decoded by
          // Meta through obj().
          3 -> _meta = Meta.obj().nullable().fromJson(reader, customScalarAdapters)
          4 ->
              _placeholderBackgroundColor =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list itself may be null, but list() is not given nullable elements, so each entry
          // must be a real Section object. A null inside the array is rejected.
          6 -> _sections = Section.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No field here uses !!, so missing keys fall through to null rather than failing, unlike
      // Data.feed.
      return FeedQuery.Feed(
        bannerImage = _bannerImage,
        coverImage = _coverImage,
        description = _description,
        meta = _meta,
        placeholderBackgroundColor = _placeholderBackgroundColor,
        title = _title,
        sections = _sections
      )
    }

    /**
     * Emits all seven names even when their values are null, writing JSON null for them, so the
     * written object always has the same key set regardless of content.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FeedQuery.Feed
    ) {
      writer.name("bannerImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerImage)
      writer.name("coverImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverImage)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("meta")
      // The nullable() wrapper writes JSON null when meta is null and otherwise delegates to Meta
      // inside a fresh object.
      Meta.obj().nullable().toJson(writer, customScalarAdapters, value.meta)
      writer.name("placeholderBackgroundColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.placeholderBackgroundColor)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("sections")
      // Mirrors the read side: a null sections writes null, and otherwise each Section is written
      // as its own object inside an array.
      Section.obj().list().nullable().toJson(writer, customScalarAdapters, value.sections)
    }
  }

  /**
   * @see [FeedQuery.Meta]
   */
  object Meta : Adapter<FeedQuery.Meta> {
    /**
     * Three optional string fields at indexes 0 to 2; absent or null values all become null in
     * FeedQuery.Meta.
     */
    val RESPONSE_NAMES: List<String> = listOf("ogDescription", "ogImage", "ogTitle")

    /**
     * Has no required field, so any object, even an empty one, decodes successfully.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FeedQuery.Meta {
      var _ogDescription: String? = null
      var _ogImage: String? = null
      var _ogTitle: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _ogDescription = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _ogImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _ogTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FeedQuery.Meta(
        ogDescription = _ogDescription,
        ogImage = _ogImage,
        ogTitle = _ogTitle
      )
    }

    /**
     * Writes the three strings in list order, using JSON null for any that are null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FeedQuery.Meta
    ) {
      writer.name("ogDescription")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ogDescription)
      writer.name("ogImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ogImage)
      writer.name("ogTitle")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ogTitle)
    }
  }

  /**
   * @see [FeedQuery.BundleDiscount]
   */
  object BundleDiscount : Adapter<FeedQuery.BundleDiscount> {
    /**
     * Eight names; purchasesCount (index 1) and type (index 5) are the only ones decoded with
     * non-null adapters and asserted with !! below.
     */
    val RESPONSE_NAMES: List<String> =
        listOf("maximumPurchasesCount", "purchasesCount", "purchasingPercentage", "ratio", "thb",
        "type", "startedAt", "endedAt")

    /**
     * Mixes optional numbers, a required count, a required enum and two optional dates into one
     * BundleDiscount. OnEbookBundle reaches it through BundleDiscount.obj().nullable().
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FeedQuery.BundleDiscount {
      var _maximumPurchasesCount: Int? = null
      var _purchasesCount: Int? = null
      var _purchasingPercentage: Int? = null
      var _ratio: Double? = null
      var _thb: Double? = null
      var _type: EbookBundleDiscountType? = null
      var _startedAt: Date? = null
      var _endedAt: Date? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->
              _maximumPurchasesCount =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // IntAdapter has no null handling, so a JSON null for purchasesCount is not turned into
          // null but rejected by the reader.
          1 -> _purchasesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          2 ->
              _purchasingPercentage =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          3 -> _ratio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _thb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // The enum value is decoded by EbookBundleDiscountType_ResponseAdapter; a missing type
          // later trips the !! in the constructor call.
          5 ->
              _type = EbookBundleDiscountType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // The Date adapter is looked up from customScalarAdapters on every field read, using
          // whatever adapter was registered for the DateTime scalar type. nullable() lets a JSON
          // null become a null Date.
          6 -> _startedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable()
                .fromJson(reader, customScalarAdapters)
          7 -> _endedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable()
                .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws a NullPointerException when purchasesCount or type never arrived. All six other
      // fields stay null if absent.
      return FeedQuery.BundleDiscount(
        maximumPurchasesCount = _maximumPurchasesCount,
        purchasesCount = _purchasesCount!!,
        purchasingPercentage = _purchasingPercentage,
        ratio = _ratio,
        thb = _thb,
        type = _type!!,
        startedAt = _startedAt,
        endedAt = _endedAt
      )
    }

    /**
     * Writes the eight fields in RESPONSE_NAMES order. The two dates go through the same
     * registered DateTime adapter as reading, so the written date format matches what fromJson
     * expects.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FeedQuery.BundleDiscount
    ) {
      writer.name("maximumPurchasesCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maximumPurchasesCount)
      writer.name("purchasesCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.purchasesCount)
      writer.name("purchasingPercentage")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.purchasingPercentage)
      writer.name("ratio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.ratio)
      writer.name("thb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.thb)
      writer.name("type")
      EbookBundleDiscountType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("startedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable()
          .toJson(writer, customScalarAdapters, value.startedAt)
      writer.name("endedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable()
          .toJson(writer, customScalarAdapters, value.endedAt)
    }
  }

  /**
   * @see [FeedQuery.Category]
   */
  object Category : Adapter<FeedQuery.Category> {
    /**
     * Three required fields; the key is spelled "_id" with a leading underscore both in JSON and
     * in the model property.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "name", "contentType")

    /**
     * Every field of Category is required. A category object lacking any of _id, name or
     * contentType makes the constructor call's !! throw.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FeedQuery.Category {
      var _id: String? = null
      var _name: String? = null
      var _contentType: ContentType? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _contentType = ContentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Missing _id, name or contentType each cause a NullPointerException here.
      // Category.obj().nullable() in OnEbook only allows the whole category to be null, not its
      // parts.
      return FeedQuery.Category(
        _id = _id!!,
        name = _name!!,
        contentType = _contentType!!
      )
    }

    /**
     * Writes _id, name and contentType in order, each with its non-null adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FeedQuery.Category
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("contentType")
      ContentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentType)
    }
  }

  /**
   * @see [FeedQuery.Discount]
   */
  object Discount : Adapter<FeedQuery.Discount> {
    /**
     * Five names: the Boolean and both dates are required, while ratio and thb are optional
     * numbers.
     */
    val RESPONSE_NAMES: List<String> = listOf("hasEndedAt", "endedAt", "ratio", "startedAt",
        "thb")

    /**
     * Decodes the discount object of an OnEbook. Both dates use the non-nullable DateTime adapter,
     * so each must be present and non-null for the decode to succeed.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FeedQuery.Discount {
      var _hasEndedAt: Boolean? = null
      var _endedAt: Date? = null
      var _ratio: Double? = null
      var _startedAt: Date? = null
      var _thb: Double? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasEndedAt = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Unlike BundleDiscount, no nullable() wrapper is applied here, so a JSON null endedAt
          // is handed straight to the registered Date adapter.
          1 -> _endedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(
              reader, customScalarAdapters)
          2 -> _ratio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _startedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(
              reader, customScalarAdapters)
          4 -> _thb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // hasEndedAt, endedAt and startedAt are asserted with !!. For example,
      // {"hasEndedAt":false,"startedAt":…} without endedAt throws here even though hasEndedAt is
      // false.
      return FeedQuery.Discount(
        hasEndedAt = _hasEndedAt!!,
        endedAt = _endedAt!!,
        ratio = _ratio,
        startedAt = _startedAt!!,
        thb = _thb
      )
    }

    /**
     * Writes both dates through the registered DateTime adapter without a null wrapper, matching
     * the non-null model properties.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FeedQuery.Discount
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
    }
  }

  /**
   * @see [FeedQuery.GoogleOriginalPriceTier]
   */
  object GoogleOriginalPriceTier : Adapter<FeedQuery.GoogleOriginalPriceTier> {
    /**
     * Same five-field shape as GoogleOriginalPriceTier1, GooglePriceTier and GooglePriceTier1, but
     * each maps to its own model type. Changing one does not change the others.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "platform", "productId", "thb", "usd")

    /**
     * _id, platform, thb and usd are required; only productId may be null. thb and usd use
     * DoubleAdapter, so JSON null for either is rejected.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FeedQuery.GoogleOriginalPriceTier {
      var _id: String? = null
      var _platform: AppPriceTierPlatform? = null
      var _productId: String? = null
      var _thb: Double? = null
      var _usd: Double? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _platform = AppPriceTierPlatform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _usd = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Fails with a NullPointerException when any of _id, platform, thb or usd was absent.
      // OnEbook reaches this adapter through obj().nullable(), so the whole tier may still be
      // null.
      return FeedQuery.GoogleOriginalPriceTier(
        _id = _id!!,
        platform = _platform!!,
        productId = _productId,
        thb = _thb!!,
        usd = _usd!!
      )
    }

    /**
     * Writes the five fields in list order, with productId as JSON null when absent.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FeedQuery.GoogleOriginalPriceTier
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
   * @see [FeedQuery.GoogleOriginalPriceTier1]
   */
  object GoogleOriginalPriceTier1 : Adapter<FeedQuery.GoogleOriginalPriceTier1> {
    /**
     * Identical field set to GoogleOriginalPriceTier; this variant is the one OnEbookBundle uses
     * for its googleOriginalPriceTier field.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "platform", "productId", "thb", "usd")

    /**
     * Reads the same fields with the same adapters as GoogleOriginalPriceTier, producing a
     * GoogleOriginalPriceTier1 instead.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FeedQuery.GoogleOriginalPriceTier1 {
      var _id: String? = null
      var _platform: AppPriceTierPlatform? = null
      var _productId: String? = null
      var _thb: Double? = null
      var _usd: Double? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _platform = AppPriceTierPlatform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _usd = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields are asserted exactly as in GoogleOriginalPriceTier: _id, platform, thb and
      // usd.
      return FeedQuery.GoogleOriginalPriceTier1(
        _id = _id!!,
        platform = _platform!!,
        productId = _productId,
        thb = _thb!!,
        usd = _usd!!
      )
    }

    /**
     * Writes the same five keys in the same order as the other price-tier adapters.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FeedQuery.GoogleOriginalPriceTier1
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
   * @see [FeedQuery.GooglePriceTier]
   */
  object GooglePriceTier : Adapter<FeedQuery.GooglePriceTier> {
    /**
     * Used by OnEbook for googlePriceTier; same field list and required set as the original-price
     * tier adapters.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "platform", "productId", "thb", "usd")

    /**
     * Decodes one tier object; a duplicate key simply replaces the earlier value, since each
     * branch only reassigns its local.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FeedQuery.GooglePriceTier {
      var _id: String? = null
      var _platform: AppPriceTierPlatform? = null
      var _productId: String? = null
      var _thb: Double? = null
      var _usd: Double? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _platform = AppPriceTierPlatform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _usd = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only productId may end up null; the other four are asserted.
      return FeedQuery.GooglePriceTier(
        _id = _id!!,
        platform = _platform!!,
        productId = _productId,
        thb = _thb!!,
        usd = _usd!!
      )
    }

    /**
     * Writes the tier back with productId possibly null and the rest non-null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FeedQuery.GooglePriceTier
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
   * @see [FeedQuery.GooglePriceTier1]
   */
  object GooglePriceTier1 : Adapter<FeedQuery.GooglePriceTier1> {
    /**
     * Used by OnEbookBundle for googlePriceTier; same five names as the other tier adapters.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "platform", "productId", "thb", "usd")

    /**
     * Same decoding rules as GooglePriceTier, building a GooglePriceTier1.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FeedQuery.GooglePriceTier1 {
      var _id: String? = null
      var _platform: AppPriceTierPlatform? = null
      var _productId: String? = null
      var _thb: Double? = null
      var _usd: Double? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _platform = AppPriceTierPlatform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _usd = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws if _id, platform, thb or usd was never read.
      return FeedQuery.GooglePriceTier1(
        _id = _id!!,
        platform = _platform!!,
        productId = _productId,
        thb = _thb!!,
        usd = _usd!!
      )
    }

    /**
     * Writes the five fields in the fixed order shared by all four tier adapters.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FeedQuery.GooglePriceTier1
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
   * @see [FeedQuery.Section]
   */
  object Section : Adapter<FeedQuery.Section> {
    /**
     * _id, layoutId and items are required; title and target may be null.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "title", "target", "layoutId", "items")

    /**
     * Decodes one element of Feed.sections. The nested target and items are read with obj(true),
     * which buffers each object so that Target and Item can call reader.rewind() on it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FeedQuery.Section {
      var _id: String? = null
      var _title: String? = null
      var _target: FeedQuery.Target? = null
      var _layoutId: SectionLayoutId? = null
      var _items: List<FeedQuery.Item>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) is needed here, not plain obj(): Target.fromJson reads __typename and then
          // rewinds to read the same object again. An unbuffered wrapper would give it a reader
          // that cannot go back. nullable() lets target be absent or null.
          2 -> _target = Target.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> _layoutId = SectionLayoutId_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // items is a required list, and each element is buffered the same way for Item's rewind.
          // Neither the list nor any element may be null.
          4 -> _items = Item.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // items is asserted with !!, so a section without an items key fails the decode; an empty
      // array is fine and yields an empty list.
      return FeedQuery.Section(
        _id = _id!!,
        title = _title,
        target = _target,
        layoutId = _layoutId!!,
        items = _items!!
      )
    }

    /**
     * Writes the section back, wrapping target and each item in the same obj(true) wrapper as on
     * read, so the written layout mirrors the decoded one.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FeedQuery.Section
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("target")
      Target.obj(true).nullable().toJson(writer, customScalarAdapters, value.target)
      writer.name("layoutId")
      SectionLayoutId_ResponseAdapter.toJson(writer, customScalarAdapters, value.layoutId)
      writer.name("items")
      Item.obj(true).list().toJson(writer, customScalarAdapters, value.items)
    }
  }

  /**
   * @see [FeedQuery.Target]
   */
  object Target : Adapter<FeedQuery.Target> {
    /**
     * Only __typename is selected on the first pass. Every other key, such as url or slug, is
     * passed over here and read later by a fragment adapter after rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Decodes a polymorphic target in two passes. First it finds __typename. Then, for each
     * fragment type whose name equals it, it rewinds the buffered object and lets that fragment
     * adapter read its own fields. The result carries the type name plus one on* property per
     * fragment.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FeedQuery.Target {
      var __typename: String? = null
      // If __typename is not the first key, the reader still finds it by passing over the earlier
      // keys, and the rewind below brings those keys back for the fragment.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A target object without __typename throws an IllegalStateException with this message
      // before any fragment is read.
      val __typename_ = checkNotNull(__typename) { "__typename was not found" }
      var _onFeed: FeedQuery.OnFeed? = null
      var _onLink: FeedQuery.OnLink? = null
      var _onUser: FeedQuery.OnUser? = null
      var _onSearchLink: FeedQuery.OnSearchLink? = null
      var _onExplore: FeedQuery.OnExplore? = null
      var _onExploreProductSet: FeedQuery.OnExploreProductSet? = null
      // possibleTypes with a single name evaluates to true only when __typename_ equals that name.
      // For "Link", this check is false and the next one is true. The variables and context are
      // passed through but not otherwise used by these checks.
      if (possibleTypes("Feed").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename_,
              customScalarAdapters.adapterContext, null)) {
        // Rewinding returns the reader to the start of the buffered object, so OnFeed sees every
        // key, including those already passed over while looking for __typename.
        reader.rewind()
        _onFeed = OnFeed.fromJson(reader, customScalarAdapters)
      }
      // Each branch is independent, not else-if. Because the six names checked here are all
      // different, a given __typename matches at most one of them.
      if (possibleTypes("Link").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename_,
              customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onLink = OnLink.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("User").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename_,
              customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onUser = OnUser.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("SearchLink").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename_,
              customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onSearchLink = OnSearchLink.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Explore").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename_,
              customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onExplore = OnExplore.fromJson(reader, customScalarAdapters)
      }
      // The last of the six fragment checks; a __typename matching none of them, say "Static",
      // leaves all six on* fields null, and the Target still decodes.
      if (possibleTypes("ExploreProductSet").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename_,
              customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onExploreProductSet = OnExploreProductSet.fromJson(reader, customScalarAdapters)
      }
      // Exactly the matching fragment's property is non-null, or none. For example, __typename
      // "User" yields onUser set and the other five null.
      return FeedQuery.Target(
        __typename = __typename_,
        onFeed = _onFeed,
        onLink = _onLink,
        onUser = _onUser,
        onSearchLink = _onSearchLink,
        onExplore = _onExplore,
        onExploreProductSet = _onExploreProductSet
      )
    }

    /**
     * Writes __typename and then the fields of whichever fragments are non-null directly into the
     * same object. The fragment adapters do not open objects of their own, so their keys sit
     * beside __typename, as in the JSON that was read.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FeedQuery.Target
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment writes nothing at all, so only the keys of the present fragment appear
      // after __typename.
      if (value.onFeed != null) {
        OnFeed.toJson(writer, customScalarAdapters, value.onFeed)
      }
      if (value.onLink != null) {
        OnLink.toJson(writer, customScalarAdapters, value.onLink)
      }
      if (value.onUser != null) {
        OnUser.toJson(writer, customScalarAdapters, value.onUser)
      }
      if (value.onSearchLink != null) {
        OnSearchLink.toJson(writer, customScalarAdapters, value.onSearchLink)
      }
      if (value.onExplore != null) {
        OnExplore.toJson(writer, customScalarAdapters, value.onExplore)
      }
      if (value.onExploreProductSet != null) {
        OnExploreProductSet.toJson(writer, customScalarAdapters, value.onExploreProductSet)
      }
    }
  }

  /**
   * @see [FeedQuery.Item]
   */
  object Item : Adapter<FeedQuery.Item> {
    /**
     * As in Target, only __typename is read on the first pass; all other keys wait for the
     * fragment adapters after a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Decodes one feed item in the same two-pass way as Target, but over eight possible types.
     * Feed, Link, SearchLink and User map to the OnFeed1, OnLink1, OnSearchLink1 and OnUser1
     * adapters, which select different fields than Target's versions.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FeedQuery.Item {
      var __typename: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws IllegalStateException when an item object has no __typename, which aborts the whole
      // section's decode.
      val __typename_ = checkNotNull(__typename) { "__typename was not found" }
      var _onEbook: FeedQuery.OnEbook? = null
      var _onProductSet: FeedQuery.OnProductSet? = null
      var _onFeed: FeedQuery.OnFeed1? = null
      var _onLink: FeedQuery.OnLink1? = null
      var _onSearchLink: FeedQuery.OnSearchLink1? = null
      var _onStatic: FeedQuery.OnStatic? = null
      var _onUser: FeedQuery.OnUser1? = null
      var _onEbookBundle: FeedQuery.OnEbookBundle? = null
      // Eight distinct type names are checked in turn, so at most one on* property is filled. For
      // __typename "Ebook", only this branch runs, and OnEbook reads the item's fields from the
      // rewound start.
      if (possibleTypes("Ebook").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename_,
              customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onEbook = OnEbook.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("ProductSet").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename_,
              customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onProductSet = OnProductSet.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Feed").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename_,
              customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        // Uses OnFeed1 rather than Target's OnFeed; the two read the same four fields but produce
        // different model types.
        _onFeed = OnFeed1.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Link").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename_,
              customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        // OnLink1 also reads title, which Target's OnLink does not select.
        _onLink = OnLink1.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("SearchLink").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename_,
              customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        // OnSearchLink1 reads sortBy, where Target's OnSearchLink reads placeholderBackgroundColor
        // and searchLinkSortBy instead.
        _onSearchLink = OnSearchLink1.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("Static").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename_,
              customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onStatic = OnStatic.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("User").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename_,
              customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        _onUser = OnUser1.fromJson(reader, customScalarAdapters)
      }
      if (possibleTypes("EbookBundle").evaluate(
              customScalarAdapters.adapterContext.variables(), __typename_,
              customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        // The last check; an unknown type name such as "Explore" leaves all eight fragments null,
        // while __typename still records it.
        _onEbookBundle = OnEbookBundle.fromJson(reader, customScalarAdapters)
      }
      // Packs the type name and the single matching fragment, if any, into FeedQuery.Item. Callers
      // tell the cases apart by which on* is non-null.
      return FeedQuery.Item(
        __typename = __typename_,
        onEbook = _onEbook,
        onProductSet = _onProductSet,
        onFeed = _onFeed,
        onLink = _onLink,
        onSearchLink = _onSearchLink,
        onStatic = _onStatic,
        onUser = _onUser,
        onEbookBundle = _onEbookBundle
      )
    }

    /**
     * Writes __typename and then flattens the present fragment's keys into the same object,
     * skipping null fragments entirely.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FeedQuery.Item
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      if (value.onEbook != null) {
        OnEbook.toJson(writer, customScalarAdapters, value.onEbook)
      }
      if (value.onProductSet != null) {
        OnProductSet.toJson(writer, customScalarAdapters, value.onProductSet)
      }
      if (value.onFeed != null) {
        OnFeed1.toJson(writer, customScalarAdapters, value.onFeed)
      }
      if (value.onLink != null) {
        OnLink1.toJson(writer, customScalarAdapters, value.onLink)
      }
      if (value.onSearchLink != null) {
        OnSearchLink1.toJson(writer, customScalarAdapters, value.onSearchLink)
      }
      if (value.onStatic != null) {
        OnStatic.toJson(writer, customScalarAdapters, value.onStatic)
      }
      if (value.onUser != null) {
        OnUser1.toJson(writer, customScalarAdapters, value.onUser)
      }
      if (value.onEbookBundle != null) {
        OnEbookBundle.toJson(writer, customScalarAdapters, value.onEbookBundle)
      }
    }
  }

  /**
   * @see [FeedQuery.OnFeed]
   */
  object OnFeed : Adapter<FeedQuery.OnFeed> {
    /**
     * Four names; slug at index 0 is required, while the images and title are optional.
     */
    val RESPONSE_NAMES: List<String> = listOf("slug", "bannerImage", "coverImage", "title")

    /**
     * Runs after Target has rewound the buffered object, so it sees __typename and any other keys
     * too. Those are not in RESPONSE_NAMES and are passed over. Example:
     * {"__typename":"Feed","title":"x","slug":"s"} makes selectName return 3, then 0, then end the
     * loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FeedQuery.OnFeed {
      var _slug: String? = null
      var _bannerImage: String? = null
      var _coverImage: String? = null
      var _title: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _bannerImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _coverImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A Feed target without slug fails here with a NullPointerException.
      return FeedQuery.OnFeed(
        slug = _slug!!,
        bannerImage = _bannerImage,
        coverImage = _coverImage,
        title = _title
      )
    }

    /**
     * Writes its four keys without opening an object, since Target.toJson has already written
     * __typename into the enclosing one.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FeedQuery.OnFeed
    ) {
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("bannerImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerImage)
      writer.name("coverImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverImage)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * @see [FeedQuery.OnLink]
   */
  object OnLink : Adapter<FeedQuery.OnLink> {
    /**
     * url is the only required field; both image fields may be null.
     */
    val RESPONSE_NAMES: List<String> = listOf("bannerImage", "coverImage", "url")

    /**
     * Reads a Link target's fields from the rewound object, passing over __typename.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FeedQuery.OnLink {
      var _bannerImage: String? = null
      var _coverImage: String? = null
      var _url: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _bannerImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _coverImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws if url was absent, so a Link target must always carry a url.
      return FeedQuery.OnLink(
        bannerImage = _bannerImage,
        coverImage = _coverImage,
        url = _url!!
      )
    }

    /**
     * Writes the three keys into the object Target has opened.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FeedQuery.OnLink
    ) {
      writer.name("bannerImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerImage)
      writer.name("coverImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverImage)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * @see [FeedQuery.OnUser]
   */
  object OnUser : Adapter<FeedQuery.OnUser> {
    /**
     * _id is required; coverImage, displayName, username and deletedAt are optional.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "coverImage", "displayName", "username",
        "deletedAt")

    /**
     * Reads a User target. deletedAt goes through the registered DateTime adapter with nullable(),
     * so a null or missing deletion date both leave it null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FeedQuery.OnUser {
      var _id: String? = null
      var _coverImage: String? = null
      var _displayName: String? = null
      var _username: String? = null
      var _deletedAt: Date? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _coverImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _deletedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable()
                .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only _id is asserted.
      return FeedQuery.OnUser(
        _id = _id!!,
        coverImage = _coverImage,
        displayName = _displayName,
        username = _username,
        deletedAt = _deletedAt
      )
    }

    /**
     * Writes five keys, with deletedAt serialized by the same registered Date adapter used to read
     * it.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FeedQuery.OnUser
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("coverImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverImage)
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("username")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("deletedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable()
          .toJson(writer, customScalarAdapters, value.deletedAt)
    }
  }

  /**
   * Twelve names for a SearchLink item. searchType (index 4) is the only required field, and the
   * key at index 11 is "sortBy", not "searchLinkSortBy" as in OnSearchLink.
   */
  object OnSearchLink1 : Adapter<FeedQuery.OnSearchLink1> {
    val RESPONSE_NAMES: List<String> = listOf("coverImage", "bannerImage", "searchField",
        "searchText", "searchType", "title", "categoryId", "gteRating", "anyTypes",
        "anyPriceTypes", "sortType", "sortBy")

    /**
     * Builds the search parameters of an item from the rewound object. The enum fields use
     * nullable() wrappers, except searchType, and the two type lists are nullable lists of
     * non-null enum values.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FeedQuery.OnSearchLink1 {
      var _coverImage: String? = null
      var _bannerImage: String? = null
      var _searchField: EbookSearchField? = null
      var _searchText: String? = null
      var _searchType: SearchType? = null
      var _title: String? = null
      var _categoryId: String? = null
      var _gteRating: Int? = null
      var _anyTypes: List<EbookType>? = null
      var _anyPriceTypes: List<EbookPriceType>? = null
      var _sortType: SortType? = null
      var _sortBy: SearchEbooksSortBy? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _coverImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _bannerImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A null or absent searchField stays null; a present value is decoded by
          // EbookSearchField_ResponseAdapter.
          2 ->
              _searchField =
              EbookSearchField_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _searchText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // searchType has no nullable() wrapper, so a JSON null here is not turned into null.
          4 -> _searchType = SearchType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _categoryId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _gteRating = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // The list may be null, but each element is a non-null EbookType, so a null inside the
          // array is rejected.
          8 -> _anyTypes =
              EbookType_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          9 -> _anyPriceTypes =
              EbookPriceType_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          10 -> _sortType = SortType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          11 ->
              _sortBy =
              SearchEbooksSortBy_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only searchType is asserted with !!, so an item with just
      // {"__typename":"SearchLink","searchType":…} decodes with every other field null.
      return FeedQuery.OnSearchLink1(
        coverImage = _coverImage,
        bannerImage = _bannerImage,
        searchField = _searchField,
        searchText = _searchText,
        searchType = _searchType!!,
        title = _title,
        categoryId = _categoryId,
        gteRating = _gteRating,
        anyTypes = _anyTypes,
        anyPriceTypes = _anyPriceTypes,
        sortType = _sortType,
        sortBy = _sortBy
      )
    }

    /**
     * Writes the twelve keys in RESPONSE_NAMES order, with the nullable wrappers emitting JSON
     * null for absent enums and lists.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FeedQuery.OnSearchLink1
    ) {
      writer.name("coverImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverImage)
      writer.name("bannerImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerImage)
      writer.name("searchField")
      EbookSearchField_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.searchField)
      writer.name("searchText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.searchText)
      writer.name("searchType")
      SearchType_ResponseAdapter.toJson(writer, customScalarAdapters, value.searchType)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("categoryId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.categoryId)
      writer.name("gteRating")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.gteRating)
      writer.name("anyTypes")
      EbookType_ResponseAdapter.list().nullable().toJson(writer, customScalarAdapters, value.anyTypes)
      writer.name("anyPriceTypes")
      EbookPriceType_ResponseAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.anyPriceTypes)
      writer.name("sortType")
      SortType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.sortType)
      writer.name("sortBy")
      SearchEbooksSortBy_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.sortBy)
    }
  }

  /**
   * @see [FeedQuery.OnSearchLink]
   */
  object OnSearchLink : Adapter<FeedQuery.OnSearchLink> {
    /**
     * Thirteen names for a SearchLink target. Compared with OnSearchLink1, it adds
     * placeholderBackgroundColor at index 10 and reads the sort field under the key
     * "searchLinkSortBy" at index 12.
     */
    val RESPONSE_NAMES: List<String> = listOf("coverImage", "bannerImage", "searchField",
        "searchText", "searchType", "title", "categoryId", "gteRating", "anyTypes",
        "anyPriceTypes", "placeholderBackgroundColor", "sortType", "searchLinkSortBy")

    /**
     * Same decoding rules as OnSearchLink1: searchType is required, and every other field may be
     * null or missing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FeedQuery.OnSearchLink {
      var _coverImage: String? = null
      var _bannerImage: String? = null
      var _searchField: EbookSearchField? = null
      var _searchText: String? = null
      var _searchType: SearchType? = null
      var _title: String? = null
      var _categoryId: String? = null
      var _gteRating: Int? = null
      var _anyTypes: List<EbookType>? = null
      var _anyPriceTypes: List<EbookPriceType>? = null
      var _placeholderBackgroundColor: String? = null
      var _sortType: SortType? = null
      var _searchLinkSortBy: SearchEbooksSortBy? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _coverImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _bannerImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 ->
              _searchField =
              EbookSearchField_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          3 -> _searchText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _searchType = SearchType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _categoryId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _gteRating = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _anyTypes =
              EbookType_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          9 -> _anyPriceTypes =
              EbookPriceType_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          10 ->
              _placeholderBackgroundColor =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> _sortType = SortType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          // Decoded with the same SearchEbooksSortBy adapter as OnSearchLink1.sortBy, but stored
          // under searchLinkSortBy.
          12 ->
              _searchLinkSortBy =
              SearchEbooksSortBy_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Asserts only searchType; a missing searchType fails the whole Target decode.
      return FeedQuery.OnSearchLink(
        coverImage = _coverImage,
        bannerImage = _bannerImage,
        searchField = _searchField,
        searchText = _searchText,
        searchType = _searchType!!,
        title = _title,
        categoryId = _categoryId,
        gteRating = _gteRating,
        anyTypes = _anyTypes,
        anyPriceTypes = _anyPriceTypes,
        placeholderBackgroundColor = _placeholderBackgroundColor,
        sortType = _sortType,
        searchLinkSortBy = _searchLinkSortBy
      )
    }

    /**
     * Writes thirteen keys, including placeholderBackgroundColor and searchLinkSortBy, which
     * OnSearchLink1 never writes.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FeedQuery.OnSearchLink
    ) {
      writer.name("coverImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverImage)
      writer.name("bannerImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerImage)
      writer.name("searchField")
      EbookSearchField_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.searchField)
      writer.name("searchText")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.searchText)
      writer.name("searchType")
      SearchType_ResponseAdapter.toJson(writer, customScalarAdapters, value.searchType)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("categoryId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.categoryId)
      writer.name("gteRating")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.gteRating)
      writer.name("anyTypes")
      EbookType_ResponseAdapter.list().nullable().toJson(writer, customScalarAdapters, value.anyTypes)
      writer.name("anyPriceTypes")
      EbookPriceType_ResponseAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.anyPriceTypes)
      writer.name("placeholderBackgroundColor")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.placeholderBackgroundColor)
      writer.name("sortType")
      SortType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.sortType)
      writer.name("searchLinkSortBy")
      SearchEbooksSortBy_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.searchLinkSortBy)
    }
  }

  /**
   * @see [FeedQuery.OnExplore]
   */
  object OnExplore : Adapter<FeedQuery.OnExplore> {
    /**
     * Eight names; exploreType at index 4 is the only required one.
     */
    val RESPONSE_NAMES: List<String> = listOf("anyFileTypes", "anyPriceTypes", "anyTypes",
        "categoryId", "exploreType", "gteRating", "sortBy", "sortType")

    /**
     * Reads the filter settings of an Explore target: three nullable enum lists, an optional
     * category id, rating and sort settings, and the required exploreType.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FeedQuery.OnExplore {
      var _anyFileTypes: List<EbookFileType>? = null
      var _anyPriceTypes: List<EbookPriceType>? = null
      var _anyTypes: List<EbookType>? = null
      var _categoryId: String? = null
      var _exploreType: ExploreType? = null
      var _gteRating: Int? = null
      var _sortBy: ExploreFilterSortBy? = null
      var _sortType: SortType? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 ->
              _anyFileTypes =
              EbookFileType_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          1 ->
              _anyPriceTypes =
              EbookPriceType_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          2 ->
              _anyTypes =
              EbookType_ResponseAdapter.list().nullable().fromJson(reader, customScalarAdapters)
          3 -> _categoryId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // No nullable() wrapper, so exploreType must be a real value; an absent key is caught by
          // the !! below.
          4 -> _exploreType = ExploreType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> _gteRating = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _sortBy = ExploreFilterSortBy_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          7 -> _sortType = SortType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws a NullPointerException when exploreType never arrived; all list filters may stay
      // null.
      return FeedQuery.OnExplore(
        anyFileTypes = _anyFileTypes,
        anyPriceTypes = _anyPriceTypes,
        anyTypes = _anyTypes,
        categoryId = _categoryId,
        exploreType = _exploreType!!,
        gteRating = _gteRating,
        sortBy = _sortBy,
        sortType = _sortType
      )
    }

    /**
     * Writes the eight keys in list order, with JSON null for absent lists and enums.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FeedQuery.OnExplore
    ) {
      writer.name("anyFileTypes")
      EbookFileType_ResponseAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.anyFileTypes)
      writer.name("anyPriceTypes")
      EbookPriceType_ResponseAdapter.list().nullable().toJson(writer, customScalarAdapters,
          value.anyPriceTypes)
      writer.name("anyTypes")
      EbookType_ResponseAdapter.list().nullable().toJson(writer, customScalarAdapters, value.anyTypes)
      writer.name("categoryId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.categoryId)
      writer.name("exploreType")
      ExploreType_ResponseAdapter.toJson(writer, customScalarAdapters, value.exploreType)
      writer.name("gteRating")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.gteRating)
      writer.name("sortBy")
      ExploreFilterSortBy_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.sortBy)
      writer.name("sortType")
      SortType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.sortType)
    }
  }

  /**
   * @see [FeedQuery.OnExploreProductSet]
   */
  object OnExploreProductSet : Adapter<FeedQuery.OnExploreProductSet> {
    /**
     * Three optional names. The sort-type key here is "productSetsSortType", with an s, and its
     * adapter must stay at index 2.
     */
    val RESPONSE_NAMES: List<String> = listOf("categoryId", "productSetSortBy",
        "productSetsSortType")

    /**
     * Has no required field, so an ExploreProductSet target always decodes, possibly with all
     * three values null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FeedQuery.OnExploreProductSet {
      var _categoryId: String? = null
      var _productSetSortBy: ExploreProductSetSortBy? = null
      var _productSetsSortType: SortType? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _categoryId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _productSetSortBy = ExploreProductSetSortBy_ResponseAdapter.nullable().fromJson(reader,
              customScalarAdapters)
          2 -> _productSetsSortType = SortType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FeedQuery.OnExploreProductSet(
        categoryId = _categoryId,
        productSetSortBy = _productSetSortBy,
        productSetsSortType = _productSetsSortType
      )
    }

    /**
     * Writes the three keys into the object Target opened, using JSON null for absent values.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FeedQuery.OnExploreProductSet
    ) {
      writer.name("categoryId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.categoryId)
      writer.name("productSetSortBy")
      ExploreProductSetSortBy_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.productSetSortBy)
      writer.name("productSetsSortType")
      SortType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters,
          value.productSetsSortType)
    }
  }

  /**
   * @see [FeedQuery.OnFeed1]
   */
  object OnFeed1 : Adapter<FeedQuery.OnFeed1> {
    /**
     * Same four keys as OnFeed, with slug required; this copy serves Item rather than Target.
     */
    val RESPONSE_NAMES: List<String> = listOf("slug", "bannerImage", "coverImage", "title")

    /**
     * Reads a Feed item after Item has rewound the object, passing over __typename.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FeedQuery.OnFeed1 {
      var _slug: String? = null
      var _bannerImage: String? = null
      var _coverImage: String? = null
      var _title: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _slug = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _bannerImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _coverImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws if slug was never read.
      return FeedQuery.OnFeed1(
        slug = _slug!!,
        bannerImage = _bannerImage,
        coverImage = _coverImage,
        title = _title
      )
    }

    /**
     * Writes slug and the three optional fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FeedQuery.OnFeed1
    ) {
      writer.name("slug")
      StringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("bannerImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerImage)
      writer.name("coverImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverImage)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * @see [FeedQuery.OnLink1]
   */
  object OnLink1 : Adapter<FeedQuery.OnLink1> {
    /**
     * Like OnLink plus title at index 3; url stays the only required field.
     */
    val RESPONSE_NAMES: List<String> = listOf("bannerImage", "coverImage", "url", "title")

    /**
     * Reads a Link item's four fields from the rewound object.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FeedQuery.OnLink1 {
      var _bannerImage: String? = null
      var _coverImage: String? = null
      var _url: String? = null
      var _title: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _bannerImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _coverImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Asserts only url.
      return FeedQuery.OnLink1(
        bannerImage = _bannerImage,
        coverImage = _coverImage,
        url = _url!!,
        title = _title
      )
    }

    /**
     * Writes all four keys, including title.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FeedQuery.OnLink1
    ) {
      writer.name("bannerImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerImage)
      writer.name("coverImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverImage)
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * @see [FeedQuery.OnProductSet]
   */
  object OnProductSet : Adapter<FeedQuery.OnProductSet> {
    /**
     * Sixteen names for a ProductSet item. Only isFull, publishedAt and title are optional, so
     * most keys must be present for the item to decode.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "activatedAt", "createdAt",
        "hasDiscount", "hasItemVol", "isFull", "isOwner", "itemsCount", "ogImageUrl", "publishedAt",
        "purchased", "relation", "title", "updatedAt", "user", "productSetCoverImage")

    /**
     * Reads a product set's identity, dates, flags, counts, owner and cover image. activatedAt,
     * createdAt and updatedAt use the registered DateTime adapter without nullable(), so they must
     * be non-null. publishedAt accepts null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FeedQuery.OnProductSet {
      var _id: String? = null
      var _activatedAt: Date? = null
      var _createdAt: Date? = null
      var _hasDiscount: Boolean? = null
      var _hasItemVol: Boolean? = null
      var _isFull: Boolean? = null
      var _isOwner: Boolean? = null
      var _itemsCount: Int? = null
      var _ogImageUrl: String? = null
      var _publishedAt: Date? = null
      var _purchased: Boolean? = null
      var _relation: ProductSetRelation? = null
      var _title: String? = null
      var _updatedAt: Date? = null
      var _user: FeedQuery.User1? = null
      var _productSetCoverImage: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _activatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(
              reader, customScalarAdapters)
          2 -> _createdAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(
              reader, customScalarAdapters)
          3 -> _hasDiscount = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _hasItemVol = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // isFull is the only Boolean here read with the nullable adapter, so it alone may be
          // JSON null.
          5 -> _isFull = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _isOwner = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _itemsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _ogImageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _publishedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable()
                .fromJson(reader, customScalarAdapters)
          10 -> _purchased = BooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> _relation = ProductSetRelation_ResponseAdapter.fromJson(reader, customScalarAdapters)
          12 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          13 -> _updatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(
              reader, customScalarAdapters)
          // user is a required nested object decoded by User1 through obj(), which opens and
          // closes it.
          14 -> _user = User1.obj().fromJson(reader, customScalarAdapters)
          15 -> _productSetCoverImage = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Thirteen of the sixteen fields are asserted with !!. Dropping any one of them, for example
      // itemsCount, makes the whole Item decode fail.
      return FeedQuery.OnProductSet(
        _id = _id!!,
        activatedAt = _activatedAt!!,
        createdAt = _createdAt!!,
        hasDiscount = _hasDiscount!!,
        hasItemVol = _hasItemVol!!,
        isFull = _isFull,
        isOwner = _isOwner!!,
        itemsCount = _itemsCount!!,
        ogImageUrl = _ogImageUrl!!,
        publishedAt = _publishedAt,
        purchased = _purchased!!,
        relation = _relation!!,
        title = _title,
        updatedAt = _updatedAt!!,
        user = _user!!,
        productSetCoverImage = _productSetCoverImage!!
      )
    }

    /**
     * Writes the sixteen keys in list order, with dates through the registered DateTime adapter
     * and user as a nested object.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FeedQuery.OnProductSet
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("activatedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.activatedAt)
      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("hasDiscount")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasDiscount)
      writer.name("hasItemVol")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasItemVol)
      writer.name("isFull")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFull)
      writer.name("isOwner")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isOwner)
      writer.name("itemsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.itemsCount)
      writer.name("ogImageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.ogImageUrl)
      writer.name("publishedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable()
          .toJson(writer, customScalarAdapters, value.publishedAt)
      writer.name("purchased")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.purchased)
      writer.name("relation")
      ProductSetRelation_ResponseAdapter.toJson(writer, customScalarAdapters, value.relation)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.updatedAt)
      writer.name("user")
      User1.obj().toJson(writer, customScalarAdapters, value.user)
      writer.name("productSetCoverImage")
      StringAdapter.toJson(writer, customScalarAdapters, value.productSetCoverImage)
    }
  }

  /**
   * @see [FeedQuery.OnUser1]
   */
  object OnUser1 : Adapter<FeedQuery.OnUser1> {
    /**
     * Like OnUser plus profileImage at index 2; only _id is required.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "coverImage", "profileImage",
        "displayName", "username", "deletedAt")

    /**
     * Reads a User item from the rewound object, with a nullable deletedAt date.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FeedQuery.OnUser1 {
      var _id: String? = null
      var _coverImage: String? = null
      var _profileImage: String? = null
      var _displayName: String? = null
      var _username: String? = null
      var _deletedAt: Date? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _coverImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _profileImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _deletedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable()
                .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Asserts only _id.
      return FeedQuery.OnUser1(
        _id = _id!!,
        coverImage = _coverImage,
        profileImage = _profileImage,
        displayName = _displayName,
        username = _username,
        deletedAt = _deletedAt
      )
    }

    /**
     * Writes six keys, including profileImage, which OnUser never writes.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FeedQuery.OnUser1
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("coverImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverImage)
      writer.name("profileImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileImage)
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("username")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("deletedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable()
          .toJson(writer, customScalarAdapters, value.deletedAt)
    }
  }

  /**
   * @see [FeedQuery.OnStatic]
   */
  object OnStatic : Adapter<FeedQuery.OnStatic> {
    /**
     * Four optional string names; a Static item has no required field.
     */
    val RESPONSE_NAMES: List<String> = listOf("bannerImage", "coverImage", "description",
        "title")

    /**
     * Any Static item decodes, even one whose only key is __typename.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FeedQuery.OnStatic {
      var _bannerImage: String? = null
      var _coverImage: String? = null
      var _description: String? = null
      var _title: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _bannerImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _coverImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return FeedQuery.OnStatic(
        bannerImage = _bannerImage,
        coverImage = _coverImage,
        description = _description,
        title = _title
      )
    }

    /**
     * Writes the four strings into the object Item opened.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FeedQuery.OnStatic
    ) {
      writer.name("bannerImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerImage)
      writer.name("coverImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverImage)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * @see [FeedQuery.OnEbookBundle]
   */
  object OnEbookBundle : Adapter<FeedQuery.OnEbookBundle> {
    /**
     * Fourteen names for an EbookBundle item. _id, ebookCount, isWriter and purchased are
     * required, and the others may be null.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "bannerImageUrl", "coverImageUrl",
        "bundleDiscount", "discountRatio", "ebookCount", "googleDiscountRatio", "googlePriceTier",
        "googleOriginalPriceTier", "isWriter", "originalPriceThb", "priceThb", "purchased", "title")

    /**
     * Reads a bundle item with its price fields and three optional nested objects. The price tiers
     * use the GooglePriceTier1 and GoogleOriginalPriceTier1 adapters, not the ones OnEbook uses.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FeedQuery.OnEbookBundle {
      var _id: String? = null
      var _bannerImageUrl: String? = null
      var _coverImageUrl: String? = null
      var _bundleDiscount: FeedQuery.BundleDiscount? = null
      var _discountRatio: Double? = null
      var _ebookCount: Int? = null
      var _googleDiscountRatio: Double? = null
      var _googlePriceTier: FeedQuery.GooglePriceTier1? = null
      var _googleOriginalPriceTier: FeedQuery.GoogleOriginalPriceTier1? = null
      var _isWriter: Boolean? = null
      var _originalPriceThb: Double? = null
      var _priceThb: Double? = null
      var _purchased: Boolean? = null
      var _title: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _bannerImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _coverImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // A null or absent bundleDiscount stays null; a present one must still satisfy
          // BundleDiscount's own required purchasesCount and type.
          3 -> _bundleDiscount = BundleDiscount.obj().nullable().fromJson(reader, customScalarAdapters)
          4 -> _discountRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _ebookCount = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _googleDiscountRatio =
                NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // A present tier object must carry _id, platform, thb and usd, or GooglePriceTier1
          // throws inside this nested decode.
          7 -> _googlePriceTier = GooglePriceTier1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          8 -> _googleOriginalPriceTier =
                GoogleOriginalPriceTier1.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> _isWriter = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 ->
              _originalPriceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          11 -> _priceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          12 -> _purchased = BooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws when _id, ebookCount, isWriter or purchased is missing.
      return FeedQuery.OnEbookBundle(
        _id = _id!!,
        bannerImageUrl = _bannerImageUrl,
        coverImageUrl = _coverImageUrl,
        bundleDiscount = _bundleDiscount,
        discountRatio = _discountRatio,
        ebookCount = _ebookCount!!,
        googleDiscountRatio = _googleDiscountRatio,
        googlePriceTier = _googlePriceTier,
        googleOriginalPriceTier = _googleOriginalPriceTier,
        isWriter = _isWriter!!,
        originalPriceThb = _originalPriceThb,
        priceThb = _priceThb,
        purchased = _purchased!!,
        title = _title
      )
    }

    /**
     * Writes the fourteen keys, with the three nested objects each wrapped in obj().nullable(), so
     * null ones appear as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FeedQuery.OnEbookBundle
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("bannerImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerImageUrl)
      writer.name("coverImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverImageUrl)
      writer.name("bundleDiscount")
      BundleDiscount.obj().nullable().toJson(writer, customScalarAdapters, value.bundleDiscount)
      writer.name("discountRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.discountRatio)
      writer.name("ebookCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.ebookCount)
      writer.name("googleDiscountRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.googleDiscountRatio)
      writer.name("googlePriceTier")
      GooglePriceTier1.obj().nullable().toJson(writer, customScalarAdapters,
          value.googlePriceTier)
      writer.name("googleOriginalPriceTier")
      GoogleOriginalPriceTier1.obj().nullable().toJson(writer, customScalarAdapters,
          value.googleOriginalPriceTier)
      writer.name("isWriter")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isWriter)
      writer.name("originalPriceThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.originalPriceThb)
      writer.name("priceThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.priceThb)
      writer.name("purchased")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.purchased)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * @see [FeedQuery.OnEbook]
   */
  object OnEbook : Adapter<FeedQuery.OnEbook> {
    /**
     * Twenty-three names for an Ebook item, indexed 0 to 22. Among them are two keys, freeType and
     * googleFreeType, that share one enum adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "title", "coverImageUrl",
        "productSetVol", "bannerImageUrl", "authorNames", "coverPriceThb", "originalPriceThb",
        "discount", "discountRatio", "priceThb", "isFree", "rating", "status", "isWriter", "category",
        "user", "purchased", "googlePriceTier", "googleDiscountRatio", "googleOriginalPriceTier",
        "freeType", "googleFreeType")

    /**
     * Reads an ebook item, including nested discount, category, user and two price tiers. Required
     * are _id, authorNames, isFree, rating, status, isWriter, user, purchased, freeType and
     * googleFreeType; the rest may be null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FeedQuery.OnEbook {
      var _id: String? = null
      var _title: String? = null
      var _coverImageUrl: String? = null
      var _productSetVol: Int? = null
      var _bannerImageUrl: String? = null
      var _authorNames: List<String>? = null
      var _coverPriceThb: Double? = null
      var _originalPriceThb: Double? = null
      var _discount: FeedQuery.Discount? = null
      var _discountRatio: Double? = null
      var _priceThb: Double? = null
      var _isFree: Boolean? = null
      var _rating: Double? = null
      var _status: EbookStatus? = null
      var _isWriter: Boolean? = null
      var _category: FeedQuery.Category? = null
      var _user: FeedQuery.User? = null
      var _purchased: Boolean? = null
      var _googlePriceTier: FeedQuery.GooglePriceTier? = null
      var _googleDiscountRatio: Double? = null
      var _googleOriginalPriceTier: FeedQuery.GoogleOriginalPriceTier? = null
      var _freeType: EbookFreeType? = null
      var _googleFreeType: EbookFreeType? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 ->
              _coverImageUrl =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _productSetVol = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          4 ->
              _bannerImageUrl =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // authorNames must be an array of non-null strings; an empty array is accepted and gives
          // an empty list.
          5 -> _authorNames = StringAdapter.list().fromJson(reader, customScalarAdapters)
          6 -> _coverPriceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 ->
              _originalPriceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // Discount.obj().nullable() allows a null discount. A present discount still needs
          // hasEndedAt, endedAt and startedAt.
          8 -> _discount = Discount.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> _discountRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          10 -> _priceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          11 -> _isFree = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // rating uses DoubleAdapter, so it must be a number, not JSON null.
          12 -> _rating = DoubleAdapter.fromJson(reader, customScalarAdapters)
          13 -> _status = EbookStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          14 -> _isWriter = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // A null category is allowed, but a present one must carry all three of its fields.
          15 -> _category = Category.obj().nullable().fromJson(reader, customScalarAdapters)
          // user has no nullable() wrapper, unlike category, so every Ebook item must include a
          // user object.
          16 -> _user = User.obj().fromJson(reader, customScalarAdapters)
          17 -> _purchased = BooleanAdapter.fromJson(reader, customScalarAdapters)
          18 -> _googlePriceTier =
                GooglePriceTier.obj().nullable().fromJson(reader, customScalarAdapters)
          19 ->
              _googleDiscountRatio =
              NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          20 -> _googleOriginalPriceTier =
                GoogleOriginalPriceTier.obj().nullable().fromJson(reader, customScalarAdapters)
          // freeType and googleFreeType are decoded by the same EbookFreeType adapter, and both
          // are required.
          21 ->
              _freeType = EbookFreeType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          22 ->
              _googleFreeType = EbookFreeType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Ten !! assertions guard the required fields; an Ebook item missing, for example,
      // googleFreeType throws here and fails the section's decode.
      return FeedQuery.OnEbook(
        _id = _id!!,
        title = _title,
        coverImageUrl = _coverImageUrl,
        productSetVol = _productSetVol,
        bannerImageUrl = _bannerImageUrl,
        authorNames = _authorNames!!,
        coverPriceThb = _coverPriceThb,
        originalPriceThb = _originalPriceThb,
        discount = _discount,
        discountRatio = _discountRatio,
        priceThb = _priceThb,
        isFree = _isFree!!,
        rating = _rating!!,
        status = _status!!,
        isWriter = _isWriter!!,
        category = _category,
        user = _user!!,
        purchased = _purchased!!,
        googlePriceTier = _googlePriceTier,
        googleDiscountRatio = _googleDiscountRatio,
        googleOriginalPriceTier = _googleOriginalPriceTier,
        freeType = _freeType!!,
        googleFreeType = _googleFreeType!!
      )
    }

    /**
     * Writes all twenty-three keys in RESPONSE_NAMES order, with nested objects through their
     * obj() wrappers.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FeedQuery.OnEbook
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
      StringAdapter.list().toJson(writer, customScalarAdapters, value.authorNames)
      writer.name("coverPriceThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.coverPriceThb)
      writer.name("originalPriceThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.originalPriceThb)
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
      writer.name("status")
      EbookStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("isWriter")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isWriter)
      writer.name("category")
      Category.obj().nullable().toJson(writer, customScalarAdapters, value.category)
      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
      writer.name("purchased")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.purchased)
      writer.name("googlePriceTier")
      GooglePriceTier.obj().nullable().toJson(writer, customScalarAdapters,
          value.googlePriceTier)
      writer.name("googleDiscountRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.googleDiscountRatio)
      writer.name("googleOriginalPriceTier")
      GoogleOriginalPriceTier.obj().nullable().toJson(writer, customScalarAdapters,
          value.googleOriginalPriceTier)
      writer.name("freeType")
      EbookFreeType_ResponseAdapter.toJson(writer, customScalarAdapters, value.freeType)
      writer.name("googleFreeType")
      EbookFreeType_ResponseAdapter.toJson(writer, customScalarAdapters, value.googleFreeType)
    }
  }

  /**
   * @see [FeedQuery.User]
   */
  object User : Adapter<FeedQuery.User> {
    /**
     * Four names; _id and isMembership are required, while deletedAt and username are optional.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "deletedAt", "username", "isMembership")

    /**
     * Decodes the owner of an Ebook item. deletedAt accepts null through the nullable DateTime
     * adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FeedQuery.User {
      var _id: String? = null
      var _deletedAt: Date? = null
      var _username: String? = null
      var _isMembership: Boolean? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _deletedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable()
                .fromJson(reader, customScalarAdapters)
          2 -> _username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isMembership = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws if _id or isMembership was never read.
      return FeedQuery.User(
        _id = _id!!,
        deletedAt = _deletedAt,
        username = _username,
        isMembership = _isMembership!!
      )
    }

    /**
     * Writes the four keys, with deletedAt serialized by the registered DateTime adapter.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FeedQuery.User
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("deletedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable()
          .toJson(writer, customScalarAdapters, value.deletedAt)
      writer.name("username")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("isMembership")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isMembership)
    }
  }

  /**
   * @see [FeedQuery.User1]
   */
  object User1 : Adapter<FeedQuery.User1> {
    /**
     * Like User without isMembership; this is the owner shape OnProductSet uses.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "deletedAt", "username")

    /**
     * Only _id is required; deletedAt and username may be null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FeedQuery.User1 {
      var _id: String? = null
      var _deletedAt: Date? = null
      var _username: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _deletedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable()
                .fromJson(reader, customScalarAdapters)
          2 -> _username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Asserts _id alone.
      return FeedQuery.User1(
        _id = _id!!,
        deletedAt = _deletedAt,
        username = _username
      )
    }

    /**
     * Writes _id, deletedAt and username in list order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: FeedQuery.User1
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("deletedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable()
          .toJson(writer, customScalarAdapters, value.deletedAt)
      writer.name("username")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
    }
  }
}
