/*
 * Converts the JSON response of the bundle-items query into GetBundleItemsQuery model objects and
 * back, with one adapter object for each object type in the response. Data reads ebookBundleItems,
 * which reads pageInfo and a list of edges. Each edge holds a node, and each node hands its nested
 * objects to Discount, User, Category and the two price-tier adapters. Every fromJson stores
 * fields in nullable locals as selectName returns their index in RESPONSE_NAMES, stops at the end
 * of the object, then builds the model, and !! fails on any required field that never arrived.
 * Nested objects go through obj(), which opens and closes the JSON object around the adapter, so
 * these fromJson and toJson bodies only read or write the fields inside it.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetBundleItemsQuery
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.api.type.adapter.AppPriceTierPlatform_ResponseAdapter
import co.obdedex.network.api.type.adapter.EbookFreeType_ResponseAdapter
import co.obdedex.network.api.type.adapter.EbookStatus_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import java.util.Date

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "UnusedImport", "ClassName", "UnnecessaryVariable", "UnnecessaryAbstractClass", "UnnecessaryInheritance", "REDUNDANT_PROJECTION", "DEPRECATION")
/**
 * Holds no state, and neither do its nested singleton adapters, so one instance serves every
 * response and other adapters can reach them by name.
 */
object GetBundleItemsQuery_ResponseAdapter {
  /**
   * Reads and writes a category whose two fields are both required. For
   * {"_id":"c1","name":"Novel"}, selectName yields 0, then 1, then -1 at the end of the object, so
   * the loop breaks and Category("c1", "Novel") is built.
   */
  object Category : Adapter<GetBundleItemsQuery.Category> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBundleItemsQuery.Category {
      var _id: String? = null
      var name: String? = null
      // Loops until selectName reports no further field. A key that appears twice just overwrites
      // the earlier local, and key order in the JSON does not matter because each branch is chosen
      // by index in RESPONSE_NAMES.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing _id or name leaves its local null, so !! throws NullPointerException and the
      // response fails to parse instead of yielding a partial category.
      return GetBundleItemsQuery.Category(
        _id = _id!!,
        name = name!!
      )
    }

    /**
     * Writes only the name/value pairs. The surrounding beginObject and endObject come from the
     * obj() wrapper or the caller, so calling this directly on a fresh writer emits no braces.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBundleItemsQuery.Category,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    /**
     * The position of each name here is the number used by the when branches in fromJson.
     * Reordering or inserting a name means renumbering those branches, or values land in the wrong
     * fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "name")
  }

  /**
   * Root adapter for the query result. Unlike the nested adapters it is not wrapped in obj()
   * inside this object, so its caller must already be positioned inside the data object.
   */
  object Data : Adapter<GetBundleItemsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBundleItemsQuery.Data {
      var ebookBundleItems: GetBundleItemsQuery.EbookBundleItems? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps EbookBundleItems so the reader enters and leaves the nested JSON object
          // around the field-by-field read.
          0 -> ebookBundleItems = EbookBundleItems.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An absent ebookBundleItems key leaves the local null, and !! turns that into
      // NullPointerException.
      return GetBundleItemsQuery.Data(
        ebookBundleItems = ebookBundleItems!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBundleItemsQuery.Data,
    ) {
      writer.name("ebookBundleItems")
      EbookBundleItems.obj().toJson(writer, customScalarAdapters, value.ebookBundleItems)
    }

    val RESPONSE_NAMES: List<String> = listOf("ebookBundleItems")
  }

  /**
   * Reads a discount block. freeType, googleFreeType, hasEndedAt, endedAt and startedAt are
   * required, while ratio and thb may be null. Both free-type fields go through the shared
   * EbookFreeType_ResponseAdapter, so they use the same enum mapping.
   */
  object Discount : Adapter<GetBundleItemsQuery.Discount> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBundleItemsQuery.Discount {
      var freeType: EbookFreeType? = null
      var googleFreeType: EbookFreeType? = null
      var hasEndedAt: Boolean? = null
      var endedAt: Date? = null
      var ratio: Double? = null
      var startedAt: Date? = null
      var thb: Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> freeType = EbookFreeType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> googleFreeType = EbookFreeType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> hasEndedAt = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Dates are not parsed here. The adapter registered in customScalarAdapters for the
          // DateTime scalar turns the JSON value into a java.util.Date, and the same lookup serves
          // startedAt and both dates in toJson.
          3 -> endedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          4 -> ratio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> startedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          6 -> thb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // endedAt is forced with !! independently of hasEndedAt, so a payload whose hasEndedAt is
      // false still needs an endedAt value to parse.
      return GetBundleItemsQuery.Discount(
        freeType = freeType!!,
        googleFreeType = googleFreeType!!,
        hasEndedAt = hasEndedAt!!,
        endedAt = endedAt!!,
        ratio = ratio,
        startedAt = startedAt!!,
        thb = thb
      )
    }

    /**
     * Emits the seven fields in RESPONSE_NAMES order. When ratio and thb have no value, they are
     * written as JSON null rather than left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBundleItemsQuery.Discount,
    ) {
      writer.name("freeType")
      EbookFreeType_ResponseAdapter.toJson(writer, customScalarAdapters, value.freeType)
      writer.name("googleFreeType")
      EbookFreeType_ResponseAdapter.toJson(writer, customScalarAdapters, value.googleFreeType)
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

    val RESPONSE_NAMES: List<String> = listOf("freeType", "googleFreeType", "hasEndedAt", "endedAt",
        "ratio", "startedAt", "thb")
  }

  /**
   * One page of bundle items. totalCount may be null, but pageInfo and edges must both be present.
   * An empty edges array is accepted and gives an empty list.
   */
  object EbookBundleItems : Adapter<GetBundleItemsQuery.EbookBundleItems> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBundleItemsQuery.EbookBundleItems {
      var totalCount: Int? = null
      var pageInfo: GetBundleItemsQuery.PageInfo? = null
      var edges: List<GetBundleItemsQuery.Edge>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and runs the obj()-wrapped Edge adapter on every element.
          // For [{"node":{...}},{"node":{...}}] the result has two Edge objects in array order.
          2 -> edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // pageInfo!! and edges!! make an absent key fatal, while totalCount passes through as null.
      return GetBundleItemsQuery.EbookBundleItems(
        totalCount = totalCount,
        pageInfo = pageInfo!!,
        edges = edges!!
      )
    }

    /**
     * pageInfo and edges are written through the same obj() and list() wrappers used when reading,
     * so each nested object gets its own braces and edges becomes a JSON array.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBundleItemsQuery.EbookBundleItems,
    ) {
      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }

    val RESPONSE_NAMES: List<String> = listOf("totalCount", "pageInfo", "edges")
  }

  /**
   * Wraps a single node and has no other field, so an edge object without node fails on node!!.
   */
  object Edge : Adapter<GetBundleItemsQuery.Edge> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBundleItemsQuery.Edge {
      var node: GetBundleItemsQuery.Node? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> node = Node.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBundleItemsQuery.Edge(
        node = node!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBundleItemsQuery.Edge,
    ) {
      writer.name("node")
      Node.obj().toJson(writer, customScalarAdapters, value.node)
    }

    val RESPONSE_NAMES: List<String> = listOf("node")
  }

  /**
   * Price tier before discount. _id, platform, thb and usd are required, and productId may be
   * null. thb and usd use the non-null DoubleAdapter, so a missing price in either currency is an
   * error rather than null.
   */
  object GoogleOriginalPriceTier : Adapter<GetBundleItemsQuery.GoogleOriginalPriceTier> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBundleItemsQuery.GoogleOriginalPriceTier {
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
      return GetBundleItemsQuery.GoogleOriginalPriceTier(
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
      `value`: GetBundleItemsQuery.GoogleOriginalPriceTier,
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

    val RESPONSE_NAMES: List<String> = listOf("_id", "platform", "productId", "thb", "usd")
  }

  /**
   * Has the same five fields, adapters and required set as GoogleOriginalPriceTier but builds a
   * GooglePriceTier. The two objects share no code, so a change to price-tier fields must be made
   * in both.
   */
  object GooglePriceTier : Adapter<GetBundleItemsQuery.GooglePriceTier> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBundleItemsQuery.GooglePriceTier {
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
      return GetBundleItemsQuery.GooglePriceTier(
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
      `value`: GetBundleItemsQuery.GooglePriceTier,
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

    val RESPONSE_NAMES: List<String> = listOf("_id", "platform", "productId", "thb", "usd")
  }

  /**
   * Reads one bundle item with 22 fields. Ten are required: _id, authorNames, isFree, isWriter,
   * rating, purchased, status, user, freeType and googleFreeType; the rest may be null. Nested
   * objects go to the sibling adapters through obj(), with nullable() added for discount, category
   * and both Google price tiers.
   */
  object Node : Adapter<GetBundleItemsQuery.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBundleItemsQuery.Node {
      var _id: String? = null
      var title: String? = null
      var authorNames: List<String>? = null
      var coverImageUrl: String? = null
      var originalPriceThb: Double? = null
      var discount: GetBundleItemsQuery.Discount? = null
      var discountRatio: Double? = null
      var priceThb: Double? = null
      var isFree: Boolean? = null
      var isWriter: Boolean? = null
      var rating: Double? = null
      var publishedAt: Date? = null
      var purchased: Boolean? = null
      var status: EbookStatus? = null
      var productSetVol: Int? = null
      var user: GetBundleItemsQuery.User? = null
      var category: GetBundleItemsQuery.Category? = null
      var googlePriceTier: GetBundleItemsQuery.GooglePriceTier? = null
      var googleDiscountRatio: Double? = null
      var googleOriginalPriceTier: GetBundleItemsQuery.GoogleOriginalPriceTier? = null
      var freeType: EbookFreeType? = null
      var googleFreeType: EbookFreeType? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // authorNames is a required list of non-null strings. An empty array gives an empty
          // list, but a null element cannot be read by the non-null StringAdapter.
          2 -> authorNames = StringAdapter.list().fromJson(reader, customScalarAdapters)
          3 -> coverImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> originalPriceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a null discount without entering Discount.fromJson.
          // A non-null object still needs all of the required fields in Discount.
          5 -> discount = Discount.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> discountRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> priceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> isFree = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> isWriter = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> rating = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // publishedAt uses the registered DateTime adapter wrapped in nullable(), so a null date
          // stays null. Discount reads endedAt and startedAt without that wrapper.
          11 -> publishedAt =
              customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          12 -> purchased = BooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> status = EbookStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          14 -> productSetVol = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          15 -> user = User.obj().fromJson(reader, customScalarAdapters)
          16 -> category = Category.obj().nullable().fromJson(reader, customScalarAdapters)
          17 -> googlePriceTier = GooglePriceTier.obj().nullable().fromJson(reader, customScalarAdapters)
          18 -> googleDiscountRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          19 -> googleOriginalPriceTier = GoogleOriginalPriceTier.obj().nullable().fromJson(reader, customScalarAdapters)
          20 -> freeType = EbookFreeType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          21 -> googleFreeType = EbookFreeType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each local is tied to its model parameter by name, so argument order here is free. Only
      // the RESPONSE_NAMES positions and the when branches must stay aligned.
      return GetBundleItemsQuery.Node(
        _id = _id!!,
        title = title,
        authorNames = authorNames!!,
        coverImageUrl = coverImageUrl,
        originalPriceThb = originalPriceThb,
        discount = discount,
        discountRatio = discountRatio,
        priceThb = priceThb,
        isFree = isFree!!,
        isWriter = isWriter!!,
        rating = rating!!,
        publishedAt = publishedAt,
        purchased = purchased!!,
        status = status!!,
        productSetVol = productSetVol,
        user = user!!,
        category = category,
        googlePriceTier = googlePriceTier,
        googleDiscountRatio = googleDiscountRatio,
        googleOriginalPriceTier = googleOriginalPriceTier,
        freeType = freeType!!,
        googleFreeType = googleFreeType!!
      )
    }

    /**
     * Writes all 22 fields in RESPONSE_NAMES order, with the same adapter for each field as
     * fromJson, so fromJson can read the written node back.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBundleItemsQuery.Node,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("authorNames")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.authorNames)
      writer.name("coverImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverImageUrl)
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
      writer.name("isWriter")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isWriter)
      writer.name("rating")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.rating)
      writer.name("publishedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters,
          value.publishedAt)
      writer.name("purchased")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.purchased)
      writer.name("status")
      EbookStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("productSetVol")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.productSetVol)
      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
      writer.name("category")
      Category.obj().nullable().toJson(writer, customScalarAdapters, value.category)
      writer.name("googlePriceTier")
      GooglePriceTier.obj().nullable().toJson(writer, customScalarAdapters, value.googlePriceTier)
      writer.name("googleDiscountRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.googleDiscountRatio)
      writer.name("googleOriginalPriceTier")
      GoogleOriginalPriceTier.obj().nullable().toJson(writer, customScalarAdapters,
          value.googleOriginalPriceTier)
      writer.name("freeType")
      EbookFreeType_ResponseAdapter.toJson(writer, customScalarAdapters, value.freeType)
      writer.name("googleFreeType")
      EbookFreeType_ResponseAdapter.toJson(writer, customScalarAdapters, value.googleFreeType)
    }

    /**
     * Positions 0 to 21 match the when branches in fromJson. For example, "status" is at index 13,
     * so the branch 13 -> status handles it.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "title", "authorNames", "coverImageUrl",
        "originalPriceThb", "discount", "discountRatio", "priceThb", "isFree", "isWriter", "rating",
        "publishedAt", "purchased", "status", "productSetVol", "user", "category", "googlePriceTier",
        "googleDiscountRatio", "googleOriginalPriceTier", "freeType", "googleFreeType")
  }

  /**
   * Paging data for the bundle list. Both fields may be null, so an empty {} object still parses
   * to PageInfo(endCursor = null, hasNextPage = null).
   */
  object PageInfo : Adapter<GetBundleItemsQuery.PageInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBundleItemsQuery.PageInfo {
      var endCursor: String? = null
      var hasNextPage: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBundleItemsQuery.PageInfo(
        endCursor = endCursor,
        hasNextPage = hasNextPage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBundleItemsQuery.PageInfo,
    ) {
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }

    val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage")
  }

  /**
   * Owner of the item. _id and isMembership are required, while displayName, profileImage,
   * username and deletedAt may be null.
   */
  object User : Adapter<GetBundleItemsQuery.User> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBundleItemsQuery.User {
      var _id: String? = null
      var displayName: String? = null
      var profileImage: String? = null
      var username: String? = null
      var deletedAt: Date? = null
      var isMembership: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> profileImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // deletedAt goes through the registered DateTime adapter inside nullable(), so a JSON
          // null stays null instead of reaching the date adapter.
          4 -> deletedAt =
              customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          5 -> isMembership = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A user object missing _id or isMembership throws NullPointerException here. Nothing in the
      // Node, Edge or EbookBundleItems adapters catches it, so it aborts the whole read.
      return GetBundleItemsQuery.User(
        _id = _id!!,
        displayName = displayName,
        profileImage = profileImage,
        username = username,
        deletedAt = deletedAt,
        isMembership = isMembership!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBundleItemsQuery.User,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("profileImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileImage)
      writer.name("username")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("deletedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters,
          value.deletedAt)
      writer.name("isMembership")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isMembership)
    }

    /**
     * Index 4 is deletedAt and index 5 is isMembership, matching the branches 4 and 5 in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "displayName", "profileImage", "username",
        "deletedAt", "isMembership")
  }
}
