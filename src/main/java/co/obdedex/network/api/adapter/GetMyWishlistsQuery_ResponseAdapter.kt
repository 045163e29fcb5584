/*
 * Converts the JSON result of the wishlist query into typed GetMyWishlistsQuery objects, and
 * writes such objects back to JSON, with one nested adapter object per level of the result. Data
 * reads "myWishlists" through MyWishlists, which reads a PageInfo and a list of Edge; each Edge
 * holds one Node, and Node fans out to Discount, ActivePurchaseTransactionItem, User, Category and
 * the two price-tier adapters. Every fromJson runs the same loop: selectName gives the index of
 * the next key within RESPONSE_NAMES, the matching branch stores the value in a local, and any
 * other result ends the loop, after which required locals are unwrapped with !!. Nested objects go
 * through obj(), which opens and closes the JSON object around the inner adapter, so each inner
 * fromJson and toJson starts already inside its object. The adapters keep no mutable state, and
 * the DateTime scalar is converted by an adapter taken from customScalarAdapters.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetMyWishlistsQuery
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.ContentType
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.PaymentStatus
import co.obdedex.network.api.type.adapter.AppPriceTierPlatform_ResponseAdapter
import co.obdedex.network.api.type.adapter.ContentType_ResponseAdapter
import co.obdedex.network.api.type.adapter.PaymentStatus_ResponseAdapter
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
    "RemoveRedundantQualifierName")
/**
 * Holds one stateless Adapter object per selection level, and callers reach a nested one by name,
 * such as GetMyWishlistsQuery_ResponseAdapter.Node.
 */
public object GetMyWishlistsQuery_ResponseAdapter {
  /**
   * Root adapter for the query data, whose one field is required, so a result without
   * "myWishlists" fails in fromJson instead of giving an empty object.
   */
  public object Data : Adapter<GetMyWishlistsQuery.Data> {
    /**
     * Each index in this list is a branch number in fromJson: selectName returning 0 means the
     * reader is at the "myWishlists" value.
     */
    public val RESPONSE_NAMES: List<String> = listOf("myWishlists")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMyWishlistsQuery.Data {
      // Starts as null so that a key that never appears can be detected after the loop.
      var _myWishlists: GetMyWishlistsQuery.MyWishlists? = null

      // Keeps asking the reader for the next key from RESPONSE_NAMES, and leaves through the else
      // branch when selectName returns a value with no branch, as it does once the object has
      // nothing more to match.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Going through MyWishlists.obj() consumes the braces of the nested object, while
          // MyWishlists.fromJson on its own expects the reader to be inside that object already.
          0 -> _myWishlists = MyWishlists.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! throws NullPointerException when the key was absent, for example when the data
      // object is just {}.
      return GetMyWishlistsQuery.Data(myWishlists = _myWishlists!!)
    }

    /**
     * Writes only the name and value of the field, so the caller must have opened the enclosing
     * object, as obj() does for the nested adapters.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMyWishlistsQuery.Data,
    ) {
      writer.name("myWishlists")
      MyWishlists.obj().toJson(writer, customScalarAdapters, value.myWishlists)
    }
  }

  /**
   * Reads a page of wishlist entries made of paging info and a list of edges, and both are
   * required.
   */
  public object MyWishlists : Adapter<GetMyWishlistsQuery.MyWishlists> {
    /**
     * Index 0 is "pageInfo" and index 1 is "edges", matching the branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMyWishlistsQuery.MyWishlists {
      var _pageInfo: GetMyWishlistsQuery.PageInfo? = null
      var _edges: List<GetMyWishlistsQuery.Edge>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies Edge.obj() to each element in turn, so an empty
          // array gives an empty list.
          1 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both keys may come in either order, and a key that occurs twice leaves the later value in
      // the local; an absent key makes its !! throw.
      return GetMyWishlistsQuery.MyWishlists(
        pageInfo = _pageInfo!!,
        edges = _edges!!
      )
    }

    /**
     * Writes pageInfo before edges, the same order as RESPONSE_NAMES.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMyWishlistsQuery.MyWishlists,
    ) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)

      writer.name("edges")
      // Writes a JSON array with one object per edge, in list order.
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * Both paging fields are optional, so this is the one adapter in the chain that unwraps nothing.
   */
  public object PageInfo : Adapter<GetMyWishlistsQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMyWishlistsQuery.PageInfo {
      var _endCursor: String? = null
      var _hasNextPage: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasNextPage =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Nothing is unwrapped here: {} gives PageInfo(endCursor = null, hasNextPage = null), and
      // {"hasNextPage": false} gives a null cursor with hasNextPage false.
      return GetMyWishlistsQuery.PageInfo(
        endCursor = _endCursor,
        hasNextPage = _hasNextPage
      )
    }

    /**
     * Writes both keys every time, emitting JSON null for a null value instead of leaving the key
     * out.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMyWishlistsQuery.PageInfo,
    ) {
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)

      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }

  /**
   * Each list element wraps exactly one required node.
   */
  public object Edge : Adapter<GetMyWishlistsQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMyWishlistsQuery.Edge {
      var _node: GetMyWishlistsQuery.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _node = Node.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An edge without "node" throws here, and the exception carries up through the list and the
      // page, so the whole result fails to parse.
      return GetMyWishlistsQuery.Edge(node = _node!!)
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMyWishlistsQuery.Edge,
    ) {
      writer.name("node")
      Node.obj().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Reads one wishlisted item, where _id, authorNames, purchased, isFree, isBlocked, addedToCart,
   * addedToWishlist, addedToLibrary and user are required and the other thirteen fields may be
   * null or absent.
   */
  public object Node : Adapter<GetMyWishlistsQuery.Node> {
    /**
     * A name's position is its branch number in fromJson; for example "isFree" is at index 8, so
     * selectName returning 8 stores into isFree. Inserting a name shifts every later index, and
     * the branches must shift with it.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "title", "authorNames", "coverImageUrl",
        "coverPriceThb", "priceThb", "originalPriceThb", "purchased", "isFree", "isBlocked",
        "productSetVol", "discount", "discountRatio", "activePurchaseTransactionItem",
        "addedToCart", "addedToWishlist", "addedToLibrary", "user", "category", "googlePriceTier",
        "googleDiscountRatio", "googleOriginalPriceTier")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMyWishlistsQuery.Node {
      // One nullable local per field: null means not seen yet, or, for optional fields, that the
      // result held null.
      var _id: String? = null
      var title: String? = null
      var authorNames: List<String>? = null
      var coverImageUrl: String? = null
      var coverPriceThb: Double? = null
      var priceThb: Double? = null
      var originalPriceThb: Double? = null
      var purchased: Boolean? = null
      var isFree: Boolean? = null
      var isBlocked: Boolean? = null
      var productSetVol: Int? = null
      var discount: GetMyWishlistsQuery.Discount? = null
      var discountRatio: Double? = null
      var activePurchaseTransactionItem: GetMyWishlistsQuery.ActivePurchaseTransactionItem? = null
      var addedToCart: Boolean? = null
      var addedToWishlist: Boolean? = null
      var addedToLibrary: Boolean? = null
      var user: GetMyWishlistsQuery.User? = null
      var category: GetMyWishlistsQuery.Category? = null
      var googlePriceTier: GetMyWishlistsQuery.GooglePriceTier? = null
      var googleDiscountRatio: Double? = null
      var googleOriginalPriceTier: GetMyWishlistsQuery.GoogleOriginalPriceTier? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is the non-null variant, so _id must be a string, while optional strings
          // such as title go through NullableStringAdapter.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Every element must be a non-null string, an empty array is accepted as an empty list,
          // and the list itself is required by the !! below.
          2 -> authorNames =
              StringAdapter.list().fromJson(reader, customScalarAdapters)
          3 -> coverImageUrl =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> coverPriceThb =
              NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> priceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> originalPriceThb =
              NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // The flags at indexes 7 to 9 and 14 to 16 use the non-null BooleanAdapter, and all six
          // are unwrapped when the node is built.
          7 -> purchased = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> isFree = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> isBlocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> productSetVol =
              NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // nullable() maps a JSON null to a null Discount; otherwise Discount.obj() reads the
          // nested object.
          11 -> discount =
              Discount.obj().nullable().fromJson(reader, customScalarAdapters)
          12 -> discountRatio =
              NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          13 -> activePurchaseTransactionItem =
              ActivePurchaseTransactionItem.obj().nullable().fromJson(reader,
              customScalarAdapters)
          14 -> addedToCart = BooleanAdapter.fromJson(reader, customScalarAdapters)
          15 -> addedToWishlist = BooleanAdapter.fromJson(reader, customScalarAdapters)
          16 -> addedToLibrary = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // user is the only nested object in this adapter read without nullable(), matching its
          // !! below.
          17 -> user = User.obj().fromJson(reader, customScalarAdapters)
          18 -> category = Category.obj().nullable().fromJson(reader,
              customScalarAdapters)
          19 -> googlePriceTier = GooglePriceTier.obj().nullable().fromJson(reader,
              customScalarAdapters)
          20 -> googleDiscountRatio =
              NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          21 -> googleOriginalPriceTier =
              GoogleOriginalPriceTier.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Named arguments pair each local with its property. A required local that is still null
      // throws here, so a node missing "addedToCart" fails the whole result instead of defaulting
      // to false.
      return GetMyWishlistsQuery.Node(
        _id = _id!!,
        title = title,
        authorNames = authorNames!!,
        coverImageUrl = coverImageUrl,
        coverPriceThb = coverPriceThb,
        priceThb = priceThb,
        originalPriceThb = originalPriceThb,
        purchased = purchased!!,
        isFree = isFree!!,
        isBlocked = isBlocked!!,
        productSetVol = productSetVol,
        discount = discount,
        discountRatio = discountRatio,
        activePurchaseTransactionItem = activePurchaseTransactionItem,
        addedToCart = addedToCart!!,
        addedToWishlist = addedToWishlist!!,
        addedToLibrary = addedToLibrary!!,
        user = user!!,
        category = category,
        googlePriceTier = googlePriceTier,
        googleDiscountRatio = googleDiscountRatio,
        googleOriginalPriceTier = googleOriginalPriceTier
      )
    }

    /**
     * Writes all 22 keys in RESPONSE_NAMES order, with JSON null for optional values that are
     * null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMyWishlistsQuery.Node,
    ) {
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

      writer.name("priceThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.priceThb)

      writer.name("originalPriceThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.originalPriceThb)

      writer.name("purchased")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.purchased)

      writer.name("isFree")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFree)

      writer.name("isBlocked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBlocked)

      writer.name("productSetVol")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.productSetVol)

      writer.name("discount")
      // Writes null when there is no discount, otherwise a nested object through Discount.toJson.
      Discount.obj().nullable().toJson(writer, customScalarAdapters, value.discount)

      writer.name("discountRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.discountRatio)

      writer.name("activePurchaseTransactionItem")
      // Same nullable wrapping as the discount, so an item with no active purchase is written as
      // null.
      ActivePurchaseTransactionItem.obj().nullable().toJson(writer,
          customScalarAdapters, value.activePurchaseTransactionItem)

      writer.name("addedToCart")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.addedToCart)

      writer.name("addedToWishlist")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.addedToWishlist)

      writer.name("addedToLibrary")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.addedToLibrary)

      writer.name("user")
      // User has no nullable() wrapper here, in line with user being required when read.
      User.obj().toJson(writer, customScalarAdapters, value.user)

      writer.name("category")
      Category.obj().nullable().toJson(writer, customScalarAdapters, value.category)

      writer.name("googlePriceTier")
      GooglePriceTier.obj().nullable().toJson(writer, customScalarAdapters,
          value.googlePriceTier)

      writer.name("googleDiscountRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.googleDiscountRatio)

      writer.name("googleOriginalPriceTier")
      GoogleOriginalPriceTier.obj().nullable().toJson(writer, customScalarAdapters,
          value.googleOriginalPriceTier)
    }
  }

  /**
   * Reads a discount window whose start and end are DateTime custom scalars held as
   * java.util.Date; hasEndedAt, endedAt and startedAt are required, and ratio and thb are
   * optional.
   */
  public object Discount : Adapter<GetMyWishlistsQuery.Discount> {
    public val RESPONSE_NAMES: List<String> =
        listOf("hasEndedAt", "endedAt", "ratio", "startedAt", "thb")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMyWishlistsQuery.Discount {
      var _hasEndedAt: Boolean? = null
      var _endedAt: Date? = null
      var ratio: Double? = null
      var _startedAt: Date? = null
      var thb: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasEndedAt = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The Date adapter is looked up in customScalarAdapters by the DateTime scalar type on
          // every call, so the client must supply an adapter for that type for this branch to read
          // a value.
          1 -> _endedAt =
              customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader,
              customScalarAdapters)
          2 -> ratio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _startedAt =
              customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader,
              customScalarAdapters)
          4 -> thb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Building fails if hasEndedAt, endedAt or startedAt was never read, while ratio and thb
      // pass through as read, possibly null.
      return GetMyWishlistsQuery.Discount(
        hasEndedAt = _hasEndedAt!!,
        endedAt = _endedAt!!,
        ratio = ratio,
        startedAt = _startedAt!!,
        thb = thb
      )
    }

    /**
     * Writes the five keys in the same order as RESPONSE_NAMES.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMyWishlistsQuery.Discount,
    ) {
      writer.name("hasEndedAt")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasEndedAt)

      writer.name("endedAt")
      // Uses the same registry lookup as fromJson, so reading and writing share one Date
      // conversion.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer,
          customScalarAdapters, value.endedAt)

      writer.name("ratio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.ratio)

      writer.name("startedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer,
          customScalarAdapters, value.startedAt)

      writer.name("thb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.thb)
    }
  }

  /**
   * Reads the purchase record attached to an item: an id and a PaymentStatus enum, both required.
   */
  public object ActivePurchaseTransactionItem :
      Adapter<GetMyWishlistsQuery.ActivePurchaseTransactionItem> {
    public val RESPONSE_NAMES: List<String> = listOf("_id", "status")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMyWishlistsQuery.ActivePurchaseTransactionItem {
      var _id: String? = null
      var status: PaymentStatus? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The conversion between JSON and the PaymentStatus enum is handed to
          // PaymentStatus_ResponseAdapter.
          1 -> status = PaymentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both values must have been read, or the !! throws.
      return GetMyWishlistsQuery.ActivePurchaseTransactionItem(
        _id = _id!!,
        status = status!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMyWishlistsQuery.ActivePurchaseTransactionItem,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("status")
      PaymentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
    }
  }

  /**
   * Reads a category whose id, name and ContentType are all required.
   */
  public object Category : Adapter<GetMyWishlistsQuery.Category> {
    public val RESPONSE_NAMES: List<String> = listOf("_id", "name", "contentType")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMyWishlistsQuery.Category {
      var _id: String? = null
      var name: String? = null
      var contentType: ContentType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // The ContentType enum is converted by ContentType_ResponseAdapter, in the same way as
          // PaymentStatus above.
          2 -> contentType = ContentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example {"_id": "c1", "name": "Books"} with no contentType gets through the loop, and
      // then throws at contentType!!.
      return GetMyWishlistsQuery.Category(
        _id = _id!!,
        name = name!!,
        contentType = contentType!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMyWishlistsQuery.Category,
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
   * Reads the user attached to an item, where _id is required and username may be null.
   */
  public object User : Adapter<GetMyWishlistsQuery.User> {
    public val RESPONSE_NAMES: List<String> = listOf("_id", "username")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMyWishlistsQuery.User {
      var _id: String? = null
      var username: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only _id is unwrapped, so {"_id": "u1"} gives a User with a null username.
      return GetMyWishlistsQuery.User(
        _id = _id!!,
        username = username
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMyWishlistsQuery.User,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("username")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
    }
  }

  /**
   * Reads a price tier with required _id, platform, thb and usd, where only productId is optional.
   */
  public object GooglePriceTier : Adapter<GetMyWishlistsQuery.GooglePriceTier> {
    public val RESPONSE_NAMES: List<String> = listOf("_id", "platform", "productId", "thb", "usd")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMyWishlistsQuery.GooglePriceTier {
      var _id: String? = null
      var platform: AppPriceTierPlatform? = null
      var productId: String? = null
      var thb: Double? = null
      var usd: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> platform =
              AppPriceTierPlatform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // DoubleAdapter reads any JSON number as a Double, so 35 becomes 35.0; thb and usd use
          // the non-null variant.
          3 -> thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> usd = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws if _id, platform, thb or usd was not read, while productId passes through as read.
      return GetMyWishlistsQuery.GooglePriceTier(
        _id = _id!!,
        platform = platform!!,
        productId = productId,
        thb = thb!!,
        usd = usd!!
      )
    }

    /**
     * Writes the five keys in RESPONSE_NAMES order, with JSON null only possible for productId.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMyWishlistsQuery.GooglePriceTier,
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
   * Uses the same field list and reading rules as GooglePriceTier but builds the separate
   * GoogleOriginalPriceTier type, so a change to one adapter's fields does not carry over to the
   * other.
   */
  public object GoogleOriginalPriceTier : Adapter<GetMyWishlistsQuery.GoogleOriginalPriceTier> {
    public val RESPONSE_NAMES: List<String> = listOf("_id", "platform", "productId", "thb", "usd")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMyWishlistsQuery.GoogleOriginalPriceTier {
      var _id: String? = null
      var platform: AppPriceTierPlatform? = null
      var productId: String? = null
      var thb: Double? = null
      var usd: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> platform =
              AppPriceTierPlatform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> usd = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Same required fields as GooglePriceTier: an absent _id, platform, thb or usd throws here.
      return GetMyWishlistsQuery.GoogleOriginalPriceTier(
        _id = _id!!,
        platform = platform!!,
        productId = productId,
        thb = thb!!,
        usd = usd!!
      )
    }

    /**
     * Writes in the same key order and with the same adapters as GooglePriceTier.toJson.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMyWishlistsQuery.GoogleOriginalPriceTier,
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
}
