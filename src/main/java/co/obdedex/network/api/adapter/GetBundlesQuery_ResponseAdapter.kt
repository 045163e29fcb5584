/*
 * Converts the JSON response of GetBundlesQuery to and from its Kotlin model classes, with one
 * Adapter object for each nested type. Data reads the root and hands "ebookBundles" to
 * EbookBundles, which reads paging info, an optional total and a list of Edge. Each Edge holds a
 * Node, and Node in turn delegates to the Category, Tag, price tier, Discount and User adapters.
 * Nested adapters are always invoked through obj(), which opens and closes the JSON braces, so
 * each fromJson and toJson here handles only the fields inside one object. The adapter objects
 * keep no state between calls.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetBundlesQuery
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.EbookBundleDiscountType
import co.obdedex.network.api.type.adapter.AppPriceTierPlatform_ResponseAdapter
import co.obdedex.network.api.type.adapter.EbookBundleDiscountType_ResponseAdapter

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

public object GetBundlesQuery_ResponseAdapter {
  /**
   * Reads and writes the root object, which has a single required "ebookBundles" field.
   */
  public object Data : Adapter<GetBundlesQuery.Data> {
    /**
     * The position of each name is the index that selectName returns and that the when branches
     * match on. Reordering this list without renumbering the branches would send values to the
     * wrong fields.
     */
    public val RESPONSE_NAMES: List<String> = listOf("ebookBundles")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBundlesQuery.Data {
      var ebookBundles: GetBundlesQuery.EbookBundles? = null

      // Fields are read in whatever order they arrive. Any selectName result other than a listed
      // index, such as at the end of the object, falls to else and ends the loop. A key that
      // appears twice overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ebookBundles = EbookBundles.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "ebookBundles" never appeared, the variable is still null, so !! throws
      // NullPointerException instead of building a partial Data.
      return GetBundlesQuery.Data(
        ebookBundles = ebookBundles!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBundlesQuery.Data
    ) {
      // Only the name and value are written here; the surrounding braces come from the obj()
      // wrapper of whoever calls this adapter.
      writer.name("ebookBundles")
      EbookBundles.obj().toJson(writer, customScalarAdapters, value.ebookBundles)
    }
  }

  /**
   * Reads the paged connection: pageInfo and edges are required, and totalCount is optional.
   */
  public object EbookBundles : Adapter<GetBundlesQuery.EbookBundles> {
    public val RESPONSE_NAMES: List<String> = listOf("pageInfo", "totalCount", "edges")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBundlesQuery.EbookBundles {
      var pageInfo: GetBundlesQuery.PageInfo? = null
      var totalCount: kotlin.Int? = null
      var edges: kotlin.collections.List<GetBundlesQuery.Edge>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // totalCount goes through the nullable Int adapter, so a JSON null and an absent key
          // both leave it null without an error. pageInfo and edges, by contrast, are checked with
          // !! below.
          1 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Each array element is opened as an object and read by Edge. For example, "edges": []
          // gives an empty list, which passes the !! check; only a missing key fails.
          2 -> edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBundlesQuery.EbookBundles(
        pageInfo = pageInfo!!,
        totalCount = totalCount,
        edges = edges!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBundlesQuery.EbookBundles
    ) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)

      writer.name("totalCount")
      // When totalCount is null this writes a JSON null, so the key is always present in the
      // output.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)

      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * All four paging fields are nullable. For example, an empty object {} yields a PageInfo whose
   * four fields are null, and parsing it never throws.
   */
  public object PageInfo : Adapter<GetBundlesQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("startCursor", "endCursor", "hasNextPage",
        "hasPreviousPage")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBundlesQuery.PageInfo {
      var startCursor: kotlin.String? = null
      var endCursor: kotlin.String? = null
      var hasNextPage: kotlin.Boolean? = null
      var hasPreviousPage: kotlin.Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> hasPreviousPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBundlesQuery.PageInfo(
        startCursor = startCursor,
        endCursor = endCursor,
        hasNextPage = hasNextPage,
        hasPreviousPage = hasPreviousPage
      )
    }

    /**
     * Writes all four keys in RESPONSE_NAMES order, with null values written as JSON null.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBundlesQuery.PageInfo
    ) {
      writer.name("startCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)

      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)

      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)

      writer.name("hasPreviousPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    }
  }

  /**
   * Wraps exactly one Node per edge. If "node" is missing, the !! below throws.
   */
  public object Edge : Adapter<GetBundlesQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBundlesQuery.Edge {
      var node: GetBundlesQuery.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> node = Node.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBundlesQuery.Edge(
        node = node!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBundlesQuery.Edge
    ) {
      writer.name("node")
      Node.obj().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * _id and name are both read with the non-null StringAdapter and checked with !!, so a category
   * must carry both.
   */
  public object Category : Adapter<GetBundlesQuery.Category> {
    public val RESPONSE_NAMES: List<String> = listOf("_id", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBundlesQuery.Category {
      var _id: kotlin.String? = null
      var name: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBundlesQuery.Category(
        _id = _id!!,
        name = name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBundlesQuery.Category
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Has the same shape and rules as Category: both _id and name are required strings.
   */
  public object Tag : Adapter<GetBundlesQuery.Tag> {
    public val RESPONSE_NAMES: List<String> = listOf("_id", "name")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBundlesQuery.Tag {
      var _id: kotlin.String? = null
      var name: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBundlesQuery.Tag(
        _id = _id!!,
        name = name!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBundlesQuery.Tag
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Only _id is required; profileImage and displayName may be null or absent.
   */
  public object User : Adapter<GetBundlesQuery.User> {
    public val RESPONSE_NAMES: List<String> = listOf("_id", "profileImage", "displayName")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBundlesQuery.User {
      var _id: kotlin.String? = null
      var profileImage: kotlin.String? = null
      var displayName: kotlin.String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> profileImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetBundlesQuery.User(
        _id = _id!!,
        profileImage = profileImage,
        displayName = displayName
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBundlesQuery.User
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("profileImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileImage)

      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
    }
  }

  /**
   * platform is decoded by the generated enum adapter AppPriceTierPlatform_ResponseAdapter. thb
   * and usd are required doubles, and productId is the only optional field.
   */
  public object GooglePriceTier : Adapter<GetBundlesQuery.GooglePriceTier> {
    public val RESPONSE_NAMES: List<String> = listOf("_id", "platform", "productId", "thb", "usd")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBundlesQuery.GooglePriceTier {
      var _id: kotlin.String? = null
      var platform: AppPriceTierPlatform? = null
      var productId: kotlin.String? = null
      var thb: kotlin.Double? = null
      var usd: kotlin.Double? = null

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
      // A missing _id, platform, thb or usd makes the matching !! throw, while a missing productId
      // just stays null.
      return GetBundlesQuery.GooglePriceTier(
        _id = _id!!,
        platform = platform!!,
        productId = productId,
        thb = thb!!,
        usd = usd!!
      )
    }

    /**
     * Writes the same five keys in the order that fromJson lists them. platform is written back
     * through the enum adapter that read it.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBundlesQuery.GooglePriceTier
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("platform")
      AppPriceTierPlatform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform
          )

      writer.name("productId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productId)

      writer.name("thb")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.thb)

      writer.name("usd")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.usd)
    }
  }

  /**
   * Has the same fields as GooglePriceTier except platform. A "platform" key in this object is not
   * in RESPONSE_NAMES, so it is never read here.
   */
  public object GoogleOriginalPriceTier : Adapter<GetBundlesQuery.GoogleOriginalPriceTier> {
    public val RESPONSE_NAMES: List<String> = listOf("_id", "productId", "thb", "usd")

    public override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBundlesQuery.GoogleOriginalPriceTier {
      var _id: kotlin.String? = null
      var productId: kotlin.String? = null
      var thb: kotlin.Double? = null
      var usd: kotlin.Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> usd = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // _id, thb and usd must all have been read, or the !! throws; productId may stay null.
      return GetBundlesQuery.GoogleOriginalPriceTier(
        _id = _id!!,
        productId = productId,
        thb = thb!!,
        usd = usd!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBundlesQuery.GoogleOriginalPriceTier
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

  /**
   * Describes a bundle discount. type and purchasesCount are required, and the two dates and the
   * other two counts are optional.
   */
  public object Discount : Adapter<GetBundlesQuery.Discount> {
    public val RESPONSE_NAMES: List<String> = listOf("type", "startedAt", "endedAt",
        "maximumPurchasesCount", "purchasesCount", "purchasingPercentage")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBundlesQuery.Discount {
      var type: EbookBundleDiscountType? = null
      var startedAt: Date? = null
      var endedAt: Date? = null
      var maximumPurchasesCount: kotlin.Int? = null
      var purchasesCount: kotlin.Int? = null
      var purchasingPercentage: kotlin.Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // type is decoded by the generated EbookBundleDiscountType_ResponseAdapter and must be
          // present, as checked by the !! below.
          0 -> type = EbookBundleDiscountType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // DateTime is a custom scalar, so its adapter is looked up in customScalarAdapters on
          // every call. An adapter that maps DateTime to java.util.Date must be registered there.
          // The nullable() wrapper returns null for a JSON null without consulting that adapter.
          1 -> startedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable()
              .fromJson(reader, customScalarAdapters)
          2 -> endedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable()
              .fromJson(reader, customScalarAdapters)
          3 -> maximumPurchasesCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // purchasesCount uses the non-null IntAdapter and is checked with !!, unlike its two
          // neighbours, which use NullableIntAdapter.
          4 -> purchasesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> purchasingPercentage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, a discount object holding only "type" and "purchasesCount": 3 builds
      // successfully with null dates, a null maximum and a null percentage.
      return GetBundlesQuery.Discount(
        type = type!!,
        startedAt = startedAt,
        endedAt = endedAt,
        maximumPurchasesCount = maximumPurchasesCount,
        purchasesCount = purchasesCount!!,
        purchasingPercentage = purchasingPercentage
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBundlesQuery.Discount
    ) {
      writer.name("type")
      EbookBundleDiscountType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("startedAt")
      // Writing uses the same lookup as reading, so dates are written in whatever form the
      // registered DateTime adapter produces.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable()
          .toJson(writer, customScalarAdapters, value.startedAt)

      writer.name("endedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable()
          .toJson(writer, customScalarAdapters, value.endedAt)

      writer.name("maximumPurchasesCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maximumPurchasesCount)

      writer.name("purchasesCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.purchasesCount)

      writer.name("purchasingPercentage")
      // A null percentage is written as JSON null rather than being left out.
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.purchasingPercentage)
    }
  }

  /**
   * Reads one bundle. Its 18 response names map to when branches 0 through 17, and the nested
   * objects are read by the adapters above.
   */
  public object Node : Adapter<GetBundlesQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("_id", "title", "ebookCount", "description",
        "coverImageUrl", "bannerImageUrl", "categories", "tags", "purchased", "isWriter",
        "googleDiscountRatio", "googleOriginalPriceTier", "googlePriceTier", "discountRatio",
        "originalPriceThb", "priceThb", "discount", "user")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetBundlesQuery.Node {
      var _id: kotlin.String? = null
      var title: kotlin.String? = null
      var ebookCount: kotlin.Int? = null
      var description: kotlin.String? = null
      var coverImageUrl: kotlin.String? = null
      var bannerImageUrl: kotlin.String? = null
      var categories: kotlin.collections.List<GetBundlesQuery.Category>? = null
      var tags: kotlin.collections.List<GetBundlesQuery.Tag>? = null
      var purchased: kotlin.Boolean? = null
      var isWriter: kotlin.Boolean? = null
      var googleDiscountRatio: kotlin.Double? = null
      var googleOriginalPriceTier: GetBundlesQuery.GoogleOriginalPriceTier? = null
      var googlePriceTier: GetBundlesQuery.GooglePriceTier? = null
      var discountRatio: kotlin.Double? = null
      var originalPriceThb: kotlin.Double? = null
      var priceThb: kotlin.Double? = null
      var discount: GetBundlesQuery.Discount? = null
      var user: GetBundlesQuery.User? = null

      // Required fields, enforced by !! below, are _id, ebookCount, categories, tags, purchased,
      // isWriter and user. Every other field may be null or absent.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> ebookCount = IntAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> coverImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> bannerImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each category and tag element is read as an object by the matching adapter. An empty
          // array gives an empty list, which is accepted.
          6 -> categories = Category.obj().list().fromJson(reader, customScalarAdapters)
          7 -> tags = Tag.obj().list().fromJson(reader, customScalarAdapters)
          // purchased and isWriter use the non-null BooleanAdapter, so both must be real booleans.
          8 -> purchased = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> isWriter = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> googleDiscountRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // Both price tier objects are wrapped with nullable(), so "googlePriceTier": null gives
          // null. A present object is still parsed with the required-field rules of its own
          // adapter.
          11 -> googleOriginalPriceTier = GoogleOriginalPriceTier.obj().nullable().fromJson(reader, customScalarAdapters)
          12 -> googlePriceTier = GooglePriceTier.obj().nullable().fromJson(reader, customScalarAdapters)
          13 -> discountRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          14 -> originalPriceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          15 -> priceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // discount is optional in the same way. When present, its own type and purchasesCount
          // must still be there.
          16 -> discount = Discount.obj().nullable().fromJson(reader, customScalarAdapters)
          // user has no nullable() wrapper, so the value must be an object; it is also checked
          // with !! below.
          17 -> user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, a node with _id, ebookCount 0, "categories": [], "tags": [], both booleans
      // and a user with only _id builds, with every other field left null.
      return GetBundlesQuery.Node(
        _id = _id!!,
        title = title,
        ebookCount = ebookCount!!,
        description = description,
        coverImageUrl = coverImageUrl,
        bannerImageUrl = bannerImageUrl,
        categories = categories!!,
        tags = tags!!,
        purchased = purchased!!,
        isWriter = isWriter!!,
        googleDiscountRatio = googleDiscountRatio,
        googleOriginalPriceTier = googleOriginalPriceTier,
        googlePriceTier = googlePriceTier,
        discountRatio = discountRatio,
        originalPriceThb = originalPriceThb,
        priceThb = priceThb,
        discount = discount,
        user = user!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetBundlesQuery.Node
    ) {
      // Writes all 18 keys in RESPONSE_NAMES order, with nulls included, so the output always
      // contains every key that fromJson requires.
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("ebookCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.ebookCount)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("coverImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverImageUrl)

      writer.name("bannerImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerImageUrl)

      writer.name("categories")
      // Each list is written as a JSON array of objects, with the braces for each element supplied
      // by obj().
      Category.obj().list().toJson(writer, customScalarAdapters, value.categories)

      writer.name("tags")
      Tag.obj().list().toJson(writer, customScalarAdapters, value.tags)

      writer.name("purchased")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.purchased)

      writer.name("isWriter")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isWriter)

      writer.name("googleDiscountRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.googleDiscountRatio)

      writer.name("googleOriginalPriceTier")
      // A null tier is written as JSON null through the nullable() wrapper, mirroring how fromJson
      // reads it.
      GoogleOriginalPriceTier.obj().nullable().toJson(writer, customScalarAdapters,
          value.googleOriginalPriceTier)

      writer.name("googlePriceTier")
      GooglePriceTier.obj().nullable().toJson(writer, customScalarAdapters,
          value.googlePriceTier)

      writer.name("discountRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.discountRatio)

      writer.name("originalPriceThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.originalPriceThb)

      writer.name("priceThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.priceThb)

      writer.name("discount")
      // A null discount is written as JSON null, so reading it back gives a null discount again.
      Discount.obj().nullable().toJson(writer, customScalarAdapters, value.discount)

      writer.name("user")
      // user is written through obj() without nullable(), matching fromJson, which requires a user
      // object.
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }
}
