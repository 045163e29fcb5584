/*
 * Converts the JSON of the upcoming product set items response to and from typed objects using the
 * Apollo Kotlin adapter API. Reading starts at Data and descends through each level in turn: Data,
 * UpcomingProductSetItems, PageInfo and the Edge list, Edge, Node, then Category and the two price
 * tier objects. Enum fields and the DateTime scalar are handed to separate adapters. Each nested
 * object adapter is wrapped with obj(), which opens and closes the JSON object, so the adapters
 * here only read or write the fields inside it. Every reader fills local variables in a loop and
 * builds the result once the loop ends, rejecting a required field that never arrived.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetUpcomingProductSetItemsQuery
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.api.type.EbookRelation
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.api.type.adapter.AppPriceTierPlatform_ResponseAdapter
import co.obdedex.network.api.type.adapter.EbookFreeType_ResponseAdapter
import co.obdedex.network.api.type.adapter.EbookRelation_ResponseAdapter
import co.obdedex.network.api.type.adapter.EbookStatus_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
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

@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER"
)
/**
 * Holds one adapter per response type; each adapter is a stateless singleton that nested adapters
 * reach by name, so the same instance serves every level and every call.
 */
public object GetUpcomingProductSetItemsQuery_ResponseAdapter {
  /**
   * Reads the paging block, whose two fields are both optional and so never make parsing fail when
   * absent.
   */
  public object PageInfo : Adapter<GetUpcomingProductSetItemsQuery.PageInfo> {
    /**
     * The position of each name is the index that selectName returns and that the when branches
     * below match on, so reordering this list without renumbering the branches would store values
     * in the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUpcomingProductSetItemsQuery.PageInfo {
      var endCursor: String? = null
      var hasNextPage: Boolean? = null
      // Keys may arrive in any order: for {"hasNextPage": true, "endCursor": "c1"}, selectName
      // yields 1 and then 0, and any other result ends the loop; a repeated key simply overwrites
      // the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing key leaves its variable null, which both of these nullable properties accept.
      return GetUpcomingProductSetItemsQuery.PageInfo(
          endCursor = endCursor,
          hasNextPage = hasNextPage
      )
    }

    /**
     * Writes the fields in list order with no object start or end, since the obj() wrapper used by
     * UpcomingProductSetItems supplies those.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetUpcomingProductSetItemsQuery.PageInfo) {
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)

      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }

  /**
   * Reads one edge of the connection, which carries exactly one required node.
   */
  public object Edge : Adapter<GetUpcomingProductSetItemsQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUpcomingProductSetItemsQuery.Edge {
      var node: GetUpcomingProductSetItemsQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() without nullable() means a JSON null here is not accepted as a node.
          0 -> node = Node.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "node" never appeared, the !! throws a NullPointerException and the whole response
      // fails to parse.
      return GetUpcomingProductSetItemsQuery.Edge(
          node = node!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetUpcomingProductSetItemsQuery.Edge) {
      writer.name("node")
      Node.obj().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Reads a category with one required name; Node treats the category itself as optional.
   */
  public object Category : Adapter<GetUpcomingProductSetItemsQuery.Category> {
    public val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUpcomingProductSetItemsQuery.Category {
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter rather than NullableStringAdapter, so a JSON null name is not accepted.
          0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An empty object {} leaves name null, and the !! then throws.
      return GetUpcomingProductSetItemsQuery.Category(
          name = name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetUpcomingProductSetItemsQuery.Category) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads a price tier in which the id, platform and both prices are required and only productId
   * may be null.
   */
  public object GooglePriceTier : Adapter<GetUpcomingProductSetItemsQuery.GooglePriceTier> {
    public val RESPONSE_NAMES: List<String> = listOf("_id", "platform", "productId", "thb", "usd")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUpcomingProductSetItemsQuery.GooglePriceTier {
      var _id: String? = null
      var platform: AppPriceTierPlatform? = null
      var productId: String? = null
      var thb: Double? = null
      var usd: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The platform value is decoded by the enum adapter for AppPriceTierPlatform.
          1 -> platform = AppPriceTierPlatform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Both prices use the non-null DoubleAdapter, so each must be a number and cannot be
          // JSON null.
          3 -> thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> usd = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field except productId is asserted with !!, so leaving out any of those four fails
      // the parse.
      return GetUpcomingProductSetItemsQuery.GooglePriceTier(
          _id = _id!!,
          platform = platform!!,
          productId = productId,
          thb = thb!!,
          usd = usd!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetUpcomingProductSetItemsQuery.GooglePriceTier) {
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
   * Has the same five fields, the same nullability and the same read and write steps as
   * GooglePriceTier, but produces the separate GoogleOriginalPriceTier type, so a change to one
   * tier adapter must be made in the other as well.
   */
  public object GoogleOriginalPriceTier : Adapter<GetUpcomingProductSetItemsQuery.GoogleOriginalPriceTier> {
    public val RESPONSE_NAMES: List<String> = listOf("_id", "platform", "productId", "thb", "usd")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUpcomingProductSetItemsQuery.GoogleOriginalPriceTier {
      var _id: String? = null
      var platform: AppPriceTierPlatform? = null
      var productId: String? = null
      var thb: Double? = null
      var usd: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> platform = AppPriceTierPlatform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> usd = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUpcomingProductSetItemsQuery.GoogleOriginalPriceTier(
          _id = _id!!,
          platform = platform!!,
          productId = productId,
          thb = thb!!,
          usd = usd!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetUpcomingProductSetItemsQuery.GoogleOriginalPriceTier) {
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
   * Reads the connection object: an optional total count, a required pageInfo and a required list
   * of edges.
   */
  public object UpcomingProductSetItems : Adapter<GetUpcomingProductSetItemsQuery.UpcomingProductSetItems> {
    public val RESPONSE_NAMES: List<String> = listOf("totalCount", "pageInfo", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUpcomingProductSetItemsQuery.UpcomingProductSetItems {
      var totalCount: Int? = null
      var pageInfo: GetUpcomingProductSetItemsQuery.PageInfo? = null
      var edges: List<GetUpcomingProductSetItemsQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // totalCount may be missing or null, and the result then keeps null rather than zero.
          0 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies the wrapped Edge adapter to each element; an
          // empty array yields an empty list, and no element may be null.
          2 -> edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // pageInfo and edges are asserted, so a response without either one fails here even when
      // totalCount is present.
      return GetUpcomingProductSetItemsQuery.UpcomingProductSetItems(
          totalCount = totalCount,
          pageInfo = pageInfo!!,
          edges = edges!!
      )
    }

    /**
     * Writes the three fields in the same order as RESPONSE_NAMES, nesting pageInfo as an object
     * and edges as an array of objects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetUpcomingProductSetItemsQuery.UpcomingProductSetItems) {
      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)

      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)

      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * Reads one product set item: four enum fields, _id and authorNames are required, and every
   * other field may be null or missing.
   */
  public object Node : Adapter<GetUpcomingProductSetItemsQuery.Node> {
    /**
     * Seventeen names map to indices 0 through 16 below; for example, the key "status" is at
     * position 10 and is therefore decoded by EbookStatus_ResponseAdapter.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "title", "authorNames", "coverImageUrl",
        "originalPriceThb", "priceThb", "discountRatio", "relation", "category", "productSetVol",
        "status", "publishedAt", "googlePriceTier", "googleDiscountRatio", "googleOriginalPriceTier",
        "freeType", "googleFreeType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUpcomingProductSetItemsQuery.Node {
      var _id: String? = null
      var title: String? = null
      var authorNames: List<String>? = null
      var coverImageUrl: String? = null
      var originalPriceThb: Double? = null
      var priceThb: Double? = null
      var discountRatio: Double? = null
      var relation: EbookRelation? = null
      var category: GetUpcomingProductSetItemsQuery.Category? = null
      var productSetVol: Int? = null
      var status: EbookStatus? = null
      var publishedAt: Date? = null
      var googlePriceTier: GetUpcomingProductSetItemsQuery.GooglePriceTier? = null
      var googleDiscountRatio: Double? = null
      var googleOriginalPriceTier: GetUpcomingProductSetItemsQuery.GoogleOriginalPriceTier? = null
      var freeType: EbookFreeType? = null
      var googleFreeType: EbookFreeType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The list itself is required, and each entry goes through StringAdapter, so a null
          // author name inside the array is not accepted.
          2 -> authorNames = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          3 -> coverImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> originalPriceThb = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> priceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> discountRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> relation = EbookRelation_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null through as a null category, and obj() handles the object
          // braces when a value is present.
          8 -> category = Category.obj().nullable().fromJson(reader,
              customScalarAdapters)
          9 -> productSetVol = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          10 -> status = EbookStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // The Date comes from whatever adapter customScalarAdapters supplies for DateTime.type,
          // wrapped with nullable() so a null publishedAt is allowed.
          11 -> publishedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          12 -> googlePriceTier = GooglePriceTier.obj().nullable().fromJson(reader,
              customScalarAdapters)
          13 -> googleDiscountRatio = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          // The original price tier is optional, like googlePriceTier above, and is read as a
          // nested object when present.
          14 -> googleOriginalPriceTier = GoogleOriginalPriceTier.obj().nullable().fromJson(reader, customScalarAdapters)
          // freeType and googleFreeType share the EbookFreeType enum adapter but fill separate
          // variables, so the response can give them different values.
          15 -> freeType = EbookFreeType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          16 -> googleFreeType = EbookFreeType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Missing any of _id, authorNames, relation, status, freeType or googleFreeType makes the
      // matching !! throw; all other fields pass through as null when absent.
      return GetUpcomingProductSetItemsQuery.Node(
          _id = _id!!,
          title = title,
          authorNames = authorNames!!,
          coverImageUrl = coverImageUrl,
          originalPriceThb = originalPriceThb,
          priceThb = priceThb,
          discountRatio = discountRatio,
          relation = relation!!,
          category = category,
          productSetVol = productSetVol,
          status = status!!,
          publishedAt = publishedAt,
          googlePriceTier = googlePriceTier,
          googleDiscountRatio = googleDiscountRatio,
          googleOriginalPriceTier = googleOriginalPriceTier,
          freeType = freeType!!,
          googleFreeType = googleFreeType!!
      )
    }

    /**
     * Writes all seventeen fields in list order, sending optional ones through nullable adapters
     * so a null value is written as a JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetUpcomingProductSetItemsQuery.Node) {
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

      writer.name("priceThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.priceThb)

      writer.name("discountRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.discountRatio)

      writer.name("relation")
      EbookRelation_ResponseAdapter.toJson(writer, customScalarAdapters, value.relation)

      writer.name("category")
      Category.obj().nullable().toJson(writer, customScalarAdapters,
          value.category)

      writer.name("productSetVol")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.productSetVol)

      writer.name("status")
      EbookStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("publishedAt")
      // Looks up the same DateTime scalar adapter as fromJson, so a Date is written back in the
      // format that adapter defines.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.publishedAt)

      writer.name("googlePriceTier")
      GooglePriceTier.obj().nullable().toJson(writer, customScalarAdapters,
          value.googlePriceTier)

      writer.name("googleDiscountRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.googleDiscountRatio)

      writer.name("googleOriginalPriceTier")
      GoogleOriginalPriceTier.obj().nullable().toJson(writer, customScalarAdapters, value.googleOriginalPriceTier)

      writer.name("freeType")
      EbookFreeType_ResponseAdapter.toJson(writer, customScalarAdapters, value.freeType)

      writer.name("googleFreeType")
      EbookFreeType_ResponseAdapter.toJson(writer, customScalarAdapters, value.googleFreeType)
    }
  }

  /**
   * Top-level adapter for the query result, whose single required field holds the whole
   * connection.
   */
  public object Data : Adapter<GetUpcomingProductSetItemsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("upcomingProductSetItems")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetUpcomingProductSetItemsQuery.Data {
      var upcomingProductSetItems:
          GetUpcomingProductSetItemsQuery.UpcomingProductSetItems? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nested connection adapter runs inside obj(), which consumes its object braces.
          0 -> upcomingProductSetItems = UpcomingProductSetItems.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // A data object without upcomingProductSetItems throws here instead of returning an empty
      // result.
      return GetUpcomingProductSetItemsQuery.Data(
          upcomingProductSetItems = upcomingProductSetItems!!
      )
    }

    /**
     * Writes only the single field name and the nested object; the surrounding data object is left
     * to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        value: GetUpcomingProductSetItemsQuery.Data) {
      writer.name("upcomingProductSetItems")
      UpcomingProductSetItems.obj().toJson(writer, customScalarAdapters,
          value.upcomingProductSetItems)
    }
  }
}
