/*
 * Converts the JSON response of the GetSearchEbookQuery search into nested Kotlin objects, and
 * writes those objects back out as JSON. Each nested adapter matches field names against its
 * RESPONSE_NAMES list and stores each match in a nullable local. Once no more names match, it
 * builds the model, asserting with !! every field that model requires. Data passes to
 * SearchEbooks, which reads PageInfo and a list of Edge; each Edge wraps one Node, and Node passes
 * to Discount, Category, User and the two price tier adapters. The obj() wrapper at each call site
 * handles the object brackets, so every fromJson here expects the reader to be inside the object
 * already.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetSearchEbookQuery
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
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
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

/**
 * Groups one adapter object per nested selection of the query; each holds only a constant name
 * list, so nothing is carried between calls.
 */
public object GetSearchEbookQuery_ResponseAdapter {

  /**
   * Entry point for the whole response: reads the top-level data object, whose single field
   * searchEbooks holds the search results.
   */
  public object Data: Adapter<GetSearchEbookQuery.Data> {
    /**
     * Index positions in this list must match the when branches in fromJson. selectName returns
     * the index of the matched name, so reordering the list without reordering the branches would
     * store values in the wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "searchEbooks",
    )

    /**
     * Keys may arrive in any order because matching is by name, not position. Keys that the list
     * does not contain never reach a numbered branch.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSearchEbookQuery.Data {
      // Starts as null so that a response lacking searchEbooks is caught by the !! below.
      var searchEbooks: GetSearchEbookQuery.SearchEbooks? = null
      // The loop exits only through the else branch, that is, when selectName yields no index into
      // RESPONSE_NAMES.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around SearchEbooks.fromJson, which
          // itself never calls beginObject or endObject.
          0 -> searchEbooks = SearchEbooks.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
    // searchEbooks is required: if the key never appeared, !! throws a NullPointerException and
    // the whole response fails to parse. If the key appeared twice, the later value wins, because
    // each match reassigns the local.
    return GetSearchEbookQuery.Data(searchEbooks!!
    )
    }

    /**
     * Writes the single field only; the enclosing object brackets come from the caller, as in
     * fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSearchEbookQuery.Data) {
      writer.name("searchEbooks")
      SearchEbooks.obj().toJson(writer, customScalarAdapters, value.searchEbooks)
    }
  }

  /**
   * Reads one page of search results: paging info plus the list of edges, in the order the server
   * sent them.
   */
  public object SearchEbooks: Adapter<GetSearchEbookQuery.SearchEbooks> {
    /**
     * Index 0 maps to pageInfo and 1 to edges. A reply {"edges":[...],"pageInfo":{...}} still
     * works: selectName returns 1 first and then 0, filling both locals regardless of key order.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "pageInfo",
      "edges",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSearchEbookQuery.SearchEbooks {
      var pageInfo: GetSearchEbookQuery.PageInfo? = null
      var edges: List<GetSearchEbookQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // list() wraps the per-element obj() adapter, so each array element is read as its own
          // object. An empty array gives an empty list, while a missing edges key fails at the !!
          // below.
          1 -> edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
    // Both pageInfo and edges are required; if either is missing, a NullPointerException is thrown
    // here.
    return GetSearchEbookQuery.SearchEbooks(pageInfo!!, edges!!
    )
    }

    /**
     * Writes pageInfo before edges. Each nested value gets its object brackets from obj(), and
     * edges gets its array brackets from list().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSearchEbookQuery.SearchEbooks) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * Cursor data for paging: both fields are optional, so no !! appears and a missing key simply
   * leaves the value null.
   */
  public object PageInfo: Adapter<GetSearchEbookQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "endCursor",
      "hasNextPage",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSearchEbookQuery.PageInfo {
      var endCursor: String? = null
      var hasNextPage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // endCursor stays null both when the key is absent and when the server sends an explicit
          // null; callers cannot tell the two apart.
          0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
    return GetSearchEbookQuery.PageInfo(endCursor, hasNextPage
    )
    }

    /**
     * Always writes both keys, emitting JSON null for absent values rather than omitting them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSearchEbookQuery.PageInfo) {
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }

  /**
   * One search result entry; it only wraps the Node that carries the book data.
   */
  public object Edge: Adapter<GetSearchEbookQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "node",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSearchEbookQuery.Edge {
      var node: GetSearchEbookQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> node = Node.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
    // The node is required; an edge without it makes the NullPointerException propagate out of the
    // list adapter, aborting the whole response, not just this entry.
    return GetSearchEbookQuery.Edge(node!!
    )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSearchEbookQuery.Edge) {
      writer.name("node")
      Node.obj().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Book record for one search hit: 24 names are matched, and ten of them are required by the
   * constructor call below.
   */
  public object Node: Adapter<GetSearchEbookQuery.Node> {
    /**
     * Positions here fix the when branch numbers. For example, "reviewsCount" sits at index 8 and
     * "status" at 15, so inserting a name before them shifts every later branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "title",
      "authorNames",
      "coverImageUrl",
      "coverPriceThb",
      "description",
      "discount",
      "discountRatio",
      "reviewsCount",
      "priceThb",
      "productSetVol",
      "isWriter",
      "rating",
      "publishedAt",
      "purchased",
      "status",
      "originalPriceThb",
      "category",
      "user",
      "googlePriceTier",
      "googleDiscountRatio",
      "googleOriginalPriceTier",
      "freeType",
      "googleFreeType",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSearchEbookQuery.Node {
      // The JSON key is _id but this local is named id; the value fills the model's first
      // constructor parameter, which toJson reads back as value._id.
      var id: String? = null
      var title: String? = null
      var authorNames: List<String>? = null
      var coverImageUrl: String? = null
      var coverPriceThb: Double? = null
      var description: String? = null
      var discount: GetSearchEbookQuery.Discount? = null
      var discountRatio: Double? = null
      var reviewsCount: Int? = null
      var priceThb: Double? = null
      var productSetVol: Int? = null
      var isWriter: Boolean? = null
      var rating: Double? = null
      var publishedAt: Date? = null
      var purchased: Boolean? = null
      var status: EbookStatus? = null
      var originalPriceThb: Double? = null
      var category: GetSearchEbookQuery.Category? = null
      var user: GetSearchEbookQuery.User? = null
      var googlePriceTier: GetSearchEbookQuery.GooglePriceTier? = null
      var googleDiscountRatio: Double? = null
      var googleOriginalPriceTier: GetSearchEbookQuery.GoogleOriginalPriceTier? = null
      var freeType: EbookFreeType? = null
      var googleFreeType: EbookFreeType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Both the list adapter and its element adapter are non-null, so a JSON null for the
          // list or for any entry fails while reading, before the !! check.
          2 -> authorNames = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          3 -> coverImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> coverPriceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets an explicit JSON null skip the Discount adapter entirely, so a book
          // without a discount yields discount = null instead of an error.
          6 -> discount = Discount.obj().nullable().fromJson(reader,
              customScalarAdapters)
          7 -> discountRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // reviewsCount, isWriter, rating and purchased use non-null scalar adapters, so a JSON
          // null for any of them fails while reading, before the !! checks run.
          8 -> reviewsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          9 -> priceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          10 -> productSetVol =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          11 -> isWriter = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> rating = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // Date conversion is done by the adapter registered for the DateTime scalar in
          // customScalarAdapters. The nullable() wrapper lets a null publishedAt through without
          // calling that adapter.
          13 -> publishedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          14 -> purchased = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // status, freeType and googleFreeType are read through their own enum response adapters
          // and are all required at the constructor call.
          15 -> status = EbookStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          16 -> originalPriceThb =
              NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          17 -> category = Category.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // user is the only nested object in Node read without nullable(), so a null user is
          // rejected, matching its !! below.
          18 -> user = User.obj().fromJson(reader, customScalarAdapters)
          19 -> googlePriceTier = GooglePriceTier.obj().nullable().fromJson(reader,
              customScalarAdapters)
          20 -> googleDiscountRatio =
              NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          21 -> googleOriginalPriceTier =
              GoogleOriginalPriceTier.obj().nullable().fromJson(reader,
              customScalarAdapters)
          22 -> freeType = EbookFreeType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          23 -> googleFreeType = EbookFreeType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
    // Arguments are positional and must follow the Node constructor order. The ten !! values are
    // the required fields; if any one is missing, a NullPointerException is thrown and the whole
    // response is discarded.
    return GetSearchEbookQuery.Node(id!!, title, authorNames!!, coverImageUrl, coverPriceThb,
        description, discount, discountRatio, reviewsCount!!, priceThb, productSetVol, isWriter!!,
        rating!!, publishedAt, purchased!!, status!!, originalPriceThb, category, user!!,
        googlePriceTier, googleDiscountRatio, googleOriginalPriceTier, freeType!!, googleFreeType!!
    )
    }

    /**
     * Writes all 24 keys in RESPONSE_NAMES order, including explicit nulls for optional fields.
     * Nested objects and dates are wrapped in nullable() exactly where fromJson wraps them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSearchEbookQuery.Node) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("authorNames")
      NullableStringAdapter.list().toJson(writer, customScalarAdapters, value.authorNames)
      writer.name("coverImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverImageUrl)
      writer.name("coverPriceThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.coverPriceThb)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("discount")
      Discount.obj().nullable().toJson(writer, customScalarAdapters, value.discount)
      writer.name("discountRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.discountRatio)
      writer.name("reviewsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.reviewsCount)
      writer.name("priceThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.priceThb)
      writer.name("productSetVol")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.productSetVol)
      writer.name("isWriter")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isWriter)
      writer.name("rating")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.rating)
      writer.name("publishedAt")
      // The DateTime adapter is looked up again on each write, so the JSON form of the date is
      // whatever that registered adapter produces.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters,
          value.publishedAt)
      writer.name("purchased")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.purchased)
      writer.name("status")
      EbookStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("originalPriceThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.originalPriceThb)
      writer.name("category")
      Category.obj().nullable().toJson(writer, customScalarAdapters,
          value.category)
      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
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
   * Discount details attached to a book; this adapter is only reached when the discount field is
   * non-null, since Node wraps it in nullable().
   */
  public object Discount: Adapter<GetSearchEbookQuery.Discount> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "hasEndedAt",
      "ratio",
      "startedAt",
      "endedAt",
      "thb",
    )

    /**
     * Reads the five discount fields by name; as elsewhere, a repeated key overwrites the earlier
     * value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSearchEbookQuery.Discount {
      var hasEndedAt: Boolean? = null
      var ratio: Double? = null
      var startedAt: Date? = null
      var endedAt: Date? = null
      var thb: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasEndedAt = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> ratio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // Unlike publishedAt, startedAt and endedAt are not wrapped in nullable(), so the
          // DateTime adapter receives every value, and both dates must be present for the
          // constructor below.
          2 -> startedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> endedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          4 -> thb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
    // hasEndedAt, startedAt and endedAt are required, while ratio and thb may be null. For
    // example, {"hasEndedAt":false,"startedAt":...,"endedAt":...} builds a Discount with ratio =
    // null and thb = null.
    return GetSearchEbookQuery.Discount(hasEndedAt!!, ratio, startedAt!!, endedAt!!, thb)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSearchEbookQuery.Discount) {
      writer.name("hasEndedAt")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasEndedAt)
      writer.name("ratio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.ratio)
      writer.name("startedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.startedAt)
      writer.name("endedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.endedAt)
      writer.name("thb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.thb)
    }
  }

  /**
   * Category of the book: all three fields are required, so a partly filled category object fails
   * parsing, even though Node accepts a null category.
   */
  public object Category: Adapter<GetSearchEbookQuery.Category> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "name",
      "contentType",
    )

    /**
     * _id and name use StringAdapter, so a JSON null for either fails while reading; contentType
     * goes through its enum adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSearchEbookQuery.Category {
      var _id: String? = null
      var name: String? = null
      var contentType: ContentType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> contentType = ContentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
    return GetSearchEbookQuery.Category(_id!!, name!!, contentType!!
    )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSearchEbookQuery.Category) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("contentType")
      ContentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentType)
    }
  }

  /**
   * Nested user object of a book. username is optional, so a User may hold null even though Node
   * requires the User object itself.
   */
  public object User: Adapter<GetSearchEbookQuery.User> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "username",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSearchEbookQuery.User {
      var username: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
    return GetSearchEbookQuery.User(username
    )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSearchEbookQuery.User) {
      writer.name("username")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
    }
  }

  /**
   * Price tier object: productId is optional, while _id, platform and the thb and usd amounts are
   * required.
   */
  public object GooglePriceTier: Adapter<GetSearchEbookQuery.GooglePriceTier> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "platform",
      "productId",
      "thb",
      "usd",
    )

    /**
     * Reads the tier fields by name in any key order, with platform decoded through its enum
     * response adapter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSearchEbookQuery.GooglePriceTier {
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
    // _id, platform, thb and usd must all be present, or a NullPointerException is thrown here;
    // productId alone may be null.
    return GetSearchEbookQuery.GooglePriceTier(_id!!, platform!!, productId, thb!!, usd!!
    )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSearchEbookQuery.GooglePriceTier) {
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
   * Same fields, adapters and requirement rules as GooglePriceTier, but it builds the separate
   * GoogleOriginalPriceTier model, so a change made to one adapter is not reflected in the other.
   */
  public object GoogleOriginalPriceTier: Adapter<GetSearchEbookQuery.GoogleOriginalPriceTier> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "platform",
      "productId",
      "thb",
      "usd",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSearchEbookQuery.GoogleOriginalPriceTier {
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
    // Construction mirrors GooglePriceTier: four required values asserted with !!, and productId
    // passed through as possibly null.
    return GetSearchEbookQuery.GoogleOriginalPriceTier(_id!!, platform!!, productId, thb!!, usd!!
    )
    }

    /**
     * Writes the five keys in list order, with productId written as JSON null when absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetSearchEbookQuery.GoogleOriginalPriceTier) {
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
