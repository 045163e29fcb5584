/*
 * Converts the JSON response of GetProductSetsQuery to and from its Kotlin model classes through
 * Apollo's JsonReader and JsonWriter. The nested adapters follow the shape of the response: Data
 * holds ProductSets, which holds a list of Edge plus one PageInfo, and each Edge wraps one Node.
 * Each fromJson loops over reader.selectName, stores every matched field in a local variable, then
 * builds the model and applies !! to the required fields. Each toJson writes the same keys in the
 * order of RESPONSE_NAMES. The three DateTime fields are converted to java.util.Date by whatever
 * adapter customScalarAdapters returns for DateTime.type.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetProductSetsQuery
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.ProductSetItemSortBy
import co.obdedex.network.api.type.ProductSetRelation
import co.obdedex.network.api.type.adapter.ProductSetItemSortBy_ResponseAdapter
import co.obdedex.network.api.type.adapter.ProductSetRelation_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import java.util.Date

/**
 * Holds no state of its own: every nested object is a stateless singleton, so the adapters can be
 * shared across parses.
 */
object GetProductSetsQuery_ResponseAdapter {

  object Data : Adapter<GetProductSetsQuery.Data> {
    /**
     * selectName returns the index of the matched name in this list, and the when branches below
     * are keyed by that index, so the list order and the branch numbers must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("productSets")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductSetsQuery.Data {
      var productSets: GetProductSetsQuery.ProductSets? = null
      // Reads names until selectName gives a result with no branch, which breaks the loop, so
      // fields may arrive in any order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the ProductSets adapter so that the braces of the nested JSON object are
          // consumed around its fields.
          0 -> productSets = ProductSets.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If productSets never appeared, the variable is still null and !! throws
      // NullPointerException instead of returning a partial Data.
      return GetProductSetsQuery.Data(
        productSets = productSets!!
      )
    }

    /**
     * Writes only the key and its value, so the caller must already have opened the enclosing JSON
     * object, as obj() does for the nested adapters.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProductSetsQuery.Data) {
      writer.name("productSets")
      ProductSets.obj().toJson(writer, customScalarAdapters, value.productSets)
    }
  }

  object ProductSets : Adapter<GetProductSetsQuery.ProductSets> {
    val RESPONSE_NAMES: List<String> = listOf("edges", "totalCount", "pageInfo")

    /**
     * These locals start as null, so a field that is absent from the JSON can be told apart from
     * one that was read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductSetsQuery.ProductSets {
      var edges: List<GetProductSetsQuery.Edge>? = null
      var totalCount: Int? = null
      var pageInfo: GetProductSetsQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and passes each element through Edge.obj(); an empty array
          // gives an empty list, which still passes the !! check below.
          0 -> edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          // totalCount ends up null both when the key is absent and when the JSON holds null, and
          // the model accepts either case.
          1 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // edges and pageInfo are required: a response that lacks either one throws
      // NullPointerException here, while a missing totalCount does not.
      return GetProductSetsQuery.ProductSets(
        edges = edges!!,
        totalCount = totalCount,
        pageInfo = pageInfo!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProductSetsQuery.ProductSets) {
      writer.name("edges")
      // The same list() and obj() pairing as in fromJson, so each edge is written as its own JSON
      // object inside an array.
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)

      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)

      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  object Edge : Adapter<GetProductSetsQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductSetsQuery.Edge {
      var node: GetProductSetsQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Every edge must carry a node object; the !! below rejects an edge whose node never
          // appeared.
          0 -> node = Node.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProductSetsQuery.Edge(
        node = node!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProductSetsQuery.Edge) {
      writer.name("node")
      Node.obj().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<GetProductSetsQuery.Node> {
    /**
     * Seventeen names, indexed 0 to 16; for example, "publishedAt" is index 12, which the when
     * below sends to the nullable DateTime adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id",
              "title",
              "activatedAt",
              "createdAt",
              "description",
              "hasDiscount",
              "hasItemVol",
              "isFull",
              "isOwner",
              "itemSortBy",
              "itemsCount",
              "ogImageUrl",
              "publishedAt",
              "coverImageUrl",
              "purchased",
              "relation",
              "firstEbookCoverImageUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductSetsQuery.Node {
      var _id: String? = null
      var title: String? = null
      var activatedAt: Date? = null
      var createdAt: Date? = null
      var description: String? = null
      var hasDiscount: Boolean? = null
      var hasItemVol: Boolean? = null
      var isFull: Boolean? = null
      var isOwner: Boolean? = null
      var itemSortBy: ProductSetItemSortBy? = null
      var itemsCount: Int? = null
      var ogImageUrl: String? = null
      var publishedAt: Date? = null
      var coverImageUrl: String? = null
      var purchased: Boolean? = null
      var relation: ProductSetRelation? = null
      var firstEbookCoverImageUrl: String? = null
      // StringAdapter, BooleanAdapter and IntAdapter read non-null values, while the Nullable
      // variants accept JSON null; a key that never appears leaves its local at null either way.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // activatedAt and createdAt use the DateTime adapter without nullable(), so a JSON null
          // in either is handed straight to that adapter.
          2 -> activatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> createdAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          4 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> hasDiscount = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> hasItemVol = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> isFull = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> isOwner = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // itemSortBy and relation are enums decoded by their own generated adapters rather than
          // read as plain strings.
          9 -> itemSortBy = ProductSetItemSortBy_ResponseAdapter.fromJson(reader, customScalarAdapters)
          10 -> itemsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          11 -> ogImageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          // Only publishedAt is wrapped in nullable(), so a JSON null here yields a null Date
          // instead of reaching the DateTime adapter.
          12 -> publishedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          13 -> coverImageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          14 -> purchased = BooleanAdapter.fromJson(reader, customScalarAdapters)
          15 -> relation = ProductSetRelation_ResponseAdapter.fromJson(reader, customScalarAdapters)
          16 -> firstEbookCoverImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Twelve fields are required and five (title, description, isFull, publishedAt,
      // firstEbookCoverImageUrl) may be null; a node that omits, for example, "purchased" throws
      // NullPointerException here even if all other keys are present.
      return GetProductSetsQuery.Node(
        _id = _id!!,
        title = title,
        activatedAt = activatedAt!!,
        createdAt = createdAt!!,
        description = description,
        hasDiscount = hasDiscount!!,
        hasItemVol = hasItemVol!!,
        isFull = isFull,
        isOwner = isOwner!!,
        itemSortBy = itemSortBy!!,
        itemsCount = itemsCount!!,
        ogImageUrl = ogImageUrl!!,
        publishedAt = publishedAt,
        coverImageUrl = coverImageUrl!!,
        purchased = purchased!!,
        relation = relation!!,
        firstEbookCoverImageUrl = firstEbookCoverImageUrl
      )
    }

    /**
     * Writes all seventeen keys in list order and never omits one: null values of the nullable
     * fields are written as JSON null by their Nullable adapters.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProductSetsQuery.Node) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("activatedAt")
      // Must resolve the same DateTime adapter as fromJson so that a Date written out can be read
      // back unchanged.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.activatedAt)

      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("hasDiscount")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasDiscount)

      writer.name("hasItemVol")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasItemVol)

      writer.name("isFull")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isFull)

      writer.name("isOwner")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isOwner)

      writer.name("itemSortBy")
      ProductSetItemSortBy_ResponseAdapter.toJson(writer, customScalarAdapters, value.itemSortBy)

      writer.name("itemsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.itemsCount)

      writer.name("ogImageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.ogImageUrl)

      writer.name("publishedAt")
      // nullable() lets a null publishedAt be written without calling the Date adapter, mirroring
      // the read side.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.publishedAt)

      writer.name("coverImageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.coverImageUrl)

      writer.name("purchased")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.purchased)

      writer.name("relation")
      // The enum adapter writes relation back in its JSON form, matching how fromJson decoded it.
      ProductSetRelation_ResponseAdapter.toJson(writer, customScalarAdapters, value.relation)

      writer.name("firstEbookCoverImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.firstEbookCoverImageUrl)
    }
  }

  object PageInfo : Adapter<GetProductSetsQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage")

    /**
     * Both fields are nullable and nothing uses !!, so even an empty pageInfo object gives a
     * PageInfo with two nulls.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductSetsQuery.PageInfo {
      var endCursor: String? = null
      var hasNextPage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetProductSetsQuery.PageInfo(
        endCursor = endCursor,
        hasNextPage = hasNextPage
      )
    }

    /**
     * Both keys are always written, even when their values are null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProductSetsQuery.PageInfo) {
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)

      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }
}
