/*
 * Turns the JSON response of the user-ebooks query into GetUserEbooksQuery data classes, and
 * writes those classes back to JSON. Data starts the descent and hands each nested object to the
 * adapter for its type: first Ebooks, PageInfo, Edge and Node, then ProductSet, Category, price
 * tiers and, inside ProductSet, a second page of nodes read by Node1 and OnEbook. Every adapter is
 * a stateless object. Its fromJson gathers fields into locals and then builds the class, and its
 * toJson writes the same names in a fixed order. The obj() wrapper opens and closes each nested
 * object, so each adapter deals only with the fields between the braces.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetUserEbooksQuery
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.ContentType
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.api.type.ProductSetStatus
import co.obdedex.network.api.type.ReadingType
import co.obdedex.network.api.type.adapter.AppPriceTierPlatform_ResponseAdapter
import co.obdedex.network.api.type.adapter.ContentType_ResponseAdapter
import co.obdedex.network.api.type.adapter.EbookStatus_ResponseAdapter
import co.obdedex.network.api.type.adapter.ProductSetStatus_ResponseAdapter
import co.obdedex.network.api.type.adapter.ReadingType_ResponseAdapter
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
 * Turns off naming and style inspections that the field names used here would raise, such as _id
 * properties and the __typename local.
 */
@Suppress(
  "NAME_SHADOWING",
  "UNUSED_ANONYMOUS_PARAMETER",
  "LocalVariableName",
  "RemoveExplicitTypeArguments",
  "NestedLambdaShadowedImplicitParameter",
  "PropertyName",
  "RemoveRedundantQualifierName",
)
/**
 * Groups one adapter per response type. The objects reach one another through the obj(), list()
 * and nullable() wrappers rather than through any shared state.
 */
object GetUserEbooksQuery_ResponseAdapter {

  /**
   * Entry point for the whole response: the data object holds a single ebooks field, which must be
   * present.
   */
  object Data: Adapter<GetUserEbooksQuery.Data> {
    /**
     * A key's position in this list is the number selectName returns, so it has to match the
     * branch numbers in fromJson. The same pairing holds for every RESPONSE_NAMES below, and
     * reordering a list without renumbering its branches would put values into the wrong locals.
     */
    val RESPONSE_NAMES: List<String> = listOf("ebooks")

    /**
     * customScalarAdapters is passed unchanged into every nested fromJson. The DateTime adapter
     * registered there is therefore the one that Node and Discount use deep in the tree.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserEbooksQuery.Data {
      var ebooks: GetUserEbooksQuery.Ebooks? = null

      // Reads keys until selectName returns something other than a listed index; that is what ends
      // the loop here and in every fromJson below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens the nested JSON object, lets Ebooks read its fields, then closes it,
          // leaving the reader positioned after that value.
          0 -> ebooks = Ebooks.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, a body holding an ebooks object yields Data with that Ebooks. An empty object
      // leaves ebooks null, and the !! throws NullPointerException.
      return GetUserEbooksQuery.Data(
        ebooks = ebooks!!
      )
    }

    /**
     * Writes only the name and the nested value; the braces around data come from whoever wraps
     * this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetUserEbooksQuery.Data) {
      writer.name("ebooks")
      // On output, obj() opens the nested object, lets Ebooks write pageInfo and edges, then
      // closes it.
      Ebooks.obj().toJson(writer, customScalarAdapters, value.ebooks)
    }
  }

  /**
   * Reads the ebook fields of a node inside a product set. It is not reached through obj(): Node1
   * calls it directly on an object it has already opened, so it neither begins nor ends an object
   * itself.
   */
  object OnEbook: Adapter<GetUserEbooksQuery.OnEbook> {
    /**
     * Thirteen keys, indexed 0 to 12. For example, a key priceThb sits at index 7 and reaches the
     * priceThb local through branch 7. __typename is not among these keys, so no branch takes it
     * when Node1 replays the object here.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "coverImage", "title", "description",
        "productSetVol", "status", "discount", "priceThb", "discountPriceThb", "googlePriceTier",
        "googleDiscountRatio", "googleOriginalPriceTier", "isFree")

    /**
     * Collects each field into a nullable local, so a key may be missing or arrive in any order,
     * and a key seen twice keeps its last value. Required fields are checked only when the result
     * is built.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserEbooksQuery.OnEbook {
      var id: String? = null
      var coverImage: String? = null
      var title: String? = null
      var description: String? = null
      var productSetVol: Int? = null
      var status: EbookStatus? = null
      var discount: GetUserEbooksQuery.Discount? = null
      var priceThb: Double? = null
      var discountPriceThb: Double? = null
      var googlePriceTier: GetUserEbooksQuery.GooglePriceTier? = null
      var googleDiscountRatio: Double? = null
      var googleOriginalPriceTier: GetUserEbooksQuery.GoogleOriginalPriceTier? = null
      var isFree: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // _id, status and isFree are read with non-nullable adapters and checked with !! below.
          // The other ten fields accept JSON null and stay null when absent.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> coverImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> productSetVol = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> status = EbookStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Nested objects are wrapped as obj().nullable(). nullable lets a JSON null through as
          // null; otherwise obj handles the braces.
          6 -> discount = Discount.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> priceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> discountPriceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          9 -> googlePriceTier = GooglePriceTier.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> googleDiscountRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          11 -> googleOriginalPriceTier = GoogleOriginalPriceTier.obj().nullable().fromJson(reader, customScalarAdapters)
          12 -> isFree = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws NullPointerException if _id, status or isFree never appeared. For example, an
      // object with only _id and status fails on isFree.
      return GetUserEbooksQuery.OnEbook(
        _id = id!!,
        coverImage = coverImage,
        title = title,
        description = description,
        productSetVol = productSetVol,
        status = status!!,
        discount = discount,
        priceThb = priceThb,
        discountPriceThb = discountPriceThb,
        googlePriceTier = googlePriceTier,
        googleDiscountRatio = googleDiscountRatio,
        googleOriginalPriceTier = googleOriginalPriceTier,
        isFree = isFree!!
      )
    }

    /**
     * Writes all thirteen keys every time, with explicit JSON nulls for null values, so a field
     * that was missing on input comes back out as null rather than being left out. No braces are
     * written, which lets Node1 put these keys into its own object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetUserEbooksQuery.OnEbook) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("coverImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverImage)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("productSetVol")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.productSetVol)
      writer.name("status")
      EbookStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("discount")
      Discount.obj().nullable().toJson(writer, customScalarAdapters, value.discount)
      writer.name("priceThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.priceThb)
      writer.name("discountPriceThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.discountPriceThb)
      writer.name("googlePriceTier")
      GooglePriceTier.obj().nullable().toJson(writer, customScalarAdapters, value.googlePriceTier)
      writer.name("googleDiscountRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.googleDiscountRatio)
      writer.name("googleOriginalPriceTier")
      GoogleOriginalPriceTier.obj().nullable().toJson(writer, customScalarAdapters, value.googleOriginalPriceTier)
      writer.name("isFree")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFree)
    }
  }

  /**
   * Outer connection: a page marker plus the list of edges, both required.
   */
  object Ebooks: Adapter<GetUserEbooksQuery.Ebooks> {
    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserEbooksQuery.Ebooks {
      var pageInfo: GetUserEbooksQuery.PageInfo? = null
      var edges: List<GetUserEbooksQuery.Edge>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // pageInfo has no nullable wrapper, so JSON null there is not turned into null; only
          // PageInfo's own fields are optional.
          0 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies Edge, wrapped in obj(), to each element. An
          // empty array gives an empty list, while a missing key fails at the !! below.
          1 -> edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserEbooksQuery.Ebooks(
        pageInfo = pageInfo!!,
        edges = edges!!
      )
    }

    /**
     * Key order on output is fixed by these calls, not by the order in which the keys were read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetUserEbooksQuery.Ebooks) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * Cursor info for the outer list. Both fields are optional, so an empty object reads as
   * PageInfo(endCursor = null, hasNextPage = null) without failing.
   */
  object PageInfo: Adapter<GetUserEbooksQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserEbooksQuery.PageInfo {
      var endCursor: String? = null
      var hasNextPage: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserEbooksQuery.PageInfo(
        endCursor = endCursor,
        hasNextPage = hasNextPage
      )
    }

    /**
     * Null values are written as JSON null, so PageInfo(null, null) comes out with both keys
     * present.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetUserEbooksQuery.PageInfo) {
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }

  /**
   * Wraps one node of the outer list. Unlike Edge1, it reads no cursor.
   */
  object Edge: Adapter<GetUserEbooksQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserEbooksQuery.Edge {
      var node: GetUserEbooksQuery.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Node is read through plain obj(), with no buffering; Node.fromJson itself never calls
          // rewind.
          0 -> node = Node.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing node key throws here, so a single bad edge makes the whole edges list, and with
      // it the response, fail to read.
      return GetUserEbooksQuery.Edge(
        node = node!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetUserEbooksQuery.Edge) {
      writer.name("node")
      Node.obj().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Full ebook record for each entry of the outer list, with 27 keys indexed 0 to 26. Eleven of
   * them are required and the rest may be null.
   */
  object Node: Adapter<GetUserEbooksQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "title", "authorNames", "coverImageUrl",
        "coverPriceThb", "description", "reviewsCount", "discountPriceThb", "productSetVol",
        "priceThb", "readingType", "isWriter", "isFree", "isbn", "librariesCount", "pagesCount",
        "addedToLibrary", "originalPriceThb", "rating", "productSet", "publishedAt", "purchased",
        "status", "category", "googlePriceTier", "googleDiscountRatio", "googleOriginalPriceTier")

    /**
     * Like OnEbook, keeps every key in a nullable local and checks the required ones only when
     * building the result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserEbooksQuery.Node {
      var id: String? = null
      var title: String? = null
      var authorNames: List<String>? = null
      var coverImageUrl: String? = null
      var coverPriceThb: Double? = null
      var description: String? = null
      var reviewsCount: Int? = null
      var discountPriceThb: Double? = null
      var productSetVol: Int? = null
      var priceThb: Double? = null
      var readingType: ReadingType? = null
      var isWriter: Boolean? = null
      var isFree: Boolean? = null
      var isbn: String? = null
      var librariesCount: Int? = null
      var pagesCount: Int? = null
      var addedToLibrary: Boolean? = null
      var originalPriceThb: Double? = null
      var rating: Double? = null
      var productSet: GetUserEbooksQuery.ProductSet? = null
      var publishedAt: Date? = null
      var purchased: Boolean? = null
      var status: EbookStatus? = null
      var category: GetUserEbooksQuery.Category? = null
      var googlePriceTier: GetUserEbooksQuery.GooglePriceTier1? = null
      var googleDiscountRatio: Double? = null
      var googleOriginalPriceTier: GetUserEbooksQuery.GoogleOriginalPriceTier1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // authorNames uses StringAdapter.list() without nullable, so both the array and each of
          // its items must be non-null; an empty array is accepted as an empty list.
          2 -> authorNames = StringAdapter.list().fromJson(reader, customScalarAdapters)
          3 -> coverImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> coverPriceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // reviewsCount, librariesCount and rating use the non-nullable IntAdapter and
          // DoubleAdapter, unlike pagesCount and the price fields, which use the nullable
          // versions.
          6 -> reviewsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> discountPriceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> productSetVol = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          9 -> priceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          10 -> readingType = ReadingType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          11 -> isWriter = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> isFree = BooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> isbn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> librariesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          15 -> pagesCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          16 -> addedToLibrary = BooleanAdapter.fromJson(reader, customScalarAdapters)
          17 -> originalPriceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          18 -> rating = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // ProductSet nests a second ebook connection with its own Ebooks1, PageInfo1, Edge1 and
          // Node1 adapters, so one node can pull in a whole nested page of ebooks.
          19 -> productSet = ProductSet.obj().nullable().fromJson(reader, customScalarAdapters)
          // publishedAt is a DateTime custom scalar. The Date adapter is looked up in
          // customScalarAdapters by DateTime.type and wrapped in nullable, so whatever adapter is
          // registered there decides how the text becomes a Date.
          20 -> publishedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          21 -> purchased = BooleanAdapter.fromJson(reader, customScalarAdapters)
          22 -> status = EbookStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          23 -> category = Category.obj().nullable().fromJson(reader, customScalarAdapters)
          // GooglePriceTier1 and GoogleOriginalPriceTier1 are used here, while OnEbook uses
          // GooglePriceTier and GoogleOriginalPriceTier. All four read the same five keys under
          // the same rules.
          24 -> googlePriceTier = GooglePriceTier1.obj().nullable().fromJson(reader, customScalarAdapters)
          25 -> googleDiscountRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          26 -> googleOriginalPriceTier = GoogleOriginalPriceTier1.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Eleven !! checks: _id, authorNames, reviewsCount, readingType, isWriter, isFree,
      // librariesCount, addedToLibrary, rating, purchased and status. If any one is missing, the
      // build throws NullPointerException, which propagates up through Edge, Ebooks and Data.
      return GetUserEbooksQuery.Node(
        _id = id!!,
        title = title,
        authorNames = authorNames!!,
        coverImageUrl = coverImageUrl,
        coverPriceThb = coverPriceThb,
        description = description,
        reviewsCount = reviewsCount!!,
        discountPriceThb = discountPriceThb,
        productSetVol = productSetVol,
        priceThb = priceThb,
        readingType = readingType!!,
        isWriter = isWriter!!,
        isFree = isFree!!,
        isbn = isbn,
        librariesCount = librariesCount!!,
        pagesCount = pagesCount,
        addedToLibrary = addedToLibrary!!,
        originalPriceThb = originalPriceThb,
        rating = rating!!,
        productSet = productSet,
        publishedAt = publishedAt,
        purchased = purchased!!,
        status = status!!,
        category = category,
        googlePriceTier = googlePriceTier,
        googleDiscountRatio = googleDiscountRatio,
        googleOriginalPriceTier = googleOriginalPriceTier
      )
    }

    /**
     * Writes the 27 keys in list order. publishedAt goes through the same registered DateTime
     * adapter as on reading, so its output form is whatever that adapter produces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetUserEbooksQuery.Node) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("authorNames")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.authorNames)
      writer.name("coverImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverImageUrl)
      writer.name("coverPriceThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.coverPriceThb)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("reviewsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.reviewsCount)
      writer.name("discountPriceThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.discountPriceThb)
      writer.name("productSetVol")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.productSetVol)
      writer.name("priceThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.priceThb)
      writer.name("readingType")
      ReadingType_ResponseAdapter.toJson(writer, customScalarAdapters, value.readingType)
      writer.name("isWriter")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isWriter)
      writer.name("isFree")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFree)
      writer.name("isbn")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.isbn)
      writer.name("librariesCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.librariesCount)
      writer.name("pagesCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.pagesCount)
      writer.name("addedToLibrary")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.addedToLibrary)
      writer.name("originalPriceThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.originalPriceThb)
      writer.name("rating")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.rating)
      writer.name("productSet")
      ProductSet.obj().nullable().toJson(writer, customScalarAdapters, value.productSet)
      writer.name("publishedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.publishedAt)
      writer.name("purchased")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.purchased)
      writer.name("status")
      EbookStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("category")
      Category.obj().nullable().toJson(writer, customScalarAdapters, value.category)
      writer.name("googlePriceTier")
      GooglePriceTier1.obj().nullable().toJson(writer, customScalarAdapters, value.googlePriceTier)
      writer.name("googleDiscountRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.googleDiscountRatio)
      writer.name("googleOriginalPriceTier")
      GoogleOriginalPriceTier1.obj().nullable().toJson(writer, customScalarAdapters, value.googleOriginalPriceTier)
    }
  }

  /**
   * Category with an optional parent and a required list of children. Parent and Children take the
   * same three keys but map into separate types.
   */
  object Category: Adapter<GetUserEbooksQuery.Category> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "name", "parent", "parentId",
        "childrens", "contentType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserEbooksQuery.Category {
      var id: String? = null
      var name: String? = null
      var parent: GetUserEbooksQuery.Parent? = null
      var parentId: String? = null
      var childrens: List<GetUserEbooksQuery.Children>? = null
      var contentType: ContentType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // parent may be JSON null or absent, but childrens is read with list() and no nullable,
          // so it must be an array.
          2 -> parent = Parent.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> parentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> childrens = Children.obj().list().fromJson(reader, customScalarAdapters)
          // contentType goes through ContentType_ResponseAdapter and is required by the !! below.
          5 -> contentType = ContentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If childrens is absent, the !! throws even when every other key was read; an empty array
      // is fine and gives an empty list.
      return GetUserEbooksQuery.Category(
        _id = id!!,
        name = name!!,
        parent = parent,
        parentId = parentId,
        childrens = childrens!!,
        contentType = contentType!!
      )
    }

    /**
     * parent is written through obj().nullable(), so a null parent comes out as JSON null rather
     * than as an empty object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetUserEbooksQuery.Category) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("parent")
      Parent.obj().nullable().toJson(writer, customScalarAdapters, value.parent)
      writer.name("parentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.parentId)
      writer.name("childrens")
      Children.obj().list().toJson(writer, customScalarAdapters, value.childrens)
      writer.name("contentType")
      ContentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentType)
    }
  }

  /**
   * Price tier of an outer-list node: _id, platform, thb and usd are required, and productId may
   * be null.
   */
  object GooglePriceTier1: Adapter<GetUserEbooksQuery.GooglePriceTier1> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "platform", "productId", "thb", "usd")

    /**
     * Branches 0 to 4 follow RESPONSE_NAMES; for instance, the key usd is index 4 and fills usd.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserEbooksQuery.GooglePriceTier1 {
      var id: String? = null
      var platform: AppPriceTierPlatform? = null
      var productId: String? = null
      var thb: Double? = null
      var usd: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> platform = AppPriceTierPlatform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // thb and usd use DoubleAdapter, so a missing or null amount stops the read rather than
          // defaulting to zero.
          3 -> thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> usd = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For a tier holding _id, platform and thb but no usd, the build throws on usd; a missing
      // productId is accepted.
      return GetUserEbooksQuery.GooglePriceTier1(
        _id = id!!,
        platform = platform!!,
        productId = productId,
        thb = thb!!,
        usd = usd!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetUserEbooksQuery.GooglePriceTier1) {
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
   * Same five keys and rules as GooglePriceTier1, producing GoogleOriginalPriceTier1 instead.
   */
  object GoogleOriginalPriceTier1: Adapter<GetUserEbooksQuery.GoogleOriginalPriceTier1> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "platform", "productId", "thb", "usd")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserEbooksQuery.GoogleOriginalPriceTier1 {
      var id: String? = null
      var platform: AppPriceTierPlatform? = null
      var productId: String? = null
      var thb: Double? = null
      var usd: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> platform = AppPriceTierPlatform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> usd = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserEbooksQuery.GoogleOriginalPriceTier1(
        _id = id!!,
        platform = platform!!,
        productId = productId,
        thb = thb!!,
        usd = usd!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetUserEbooksQuery.GoogleOriginalPriceTier1) {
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
   * Product set attached to a node. Besides its own fields, it carries a page of ebooks, a count
   * summary and a user, all three required objects.
   */
  object ProductSet: Adapter<GetUserEbooksQuery.ProductSet> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "title", "coverImage", "description",
        "ebooks", "ebooksCount", "isOwner", "status", "user")

    /**
     * Each nested object is handed to its own adapter as its key arrives. ebooks recurses through
     * Ebooks1, Edge1, Node1 and OnEbook before this loop moves on to the next key.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserEbooksQuery.ProductSet {
      var id: String? = null
      var title: String? = null
      var coverImage: String? = null
      var description: String? = null
      var ebooks: GetUserEbooksQuery.Ebooks1? = null
      var ebooksCount: GetUserEbooksQuery.EbooksCount? = null
      var isOwner: Boolean? = null
      var status: ProductSetStatus? = null
      var user: GetUserEbooksQuery.User? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> coverImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // ebooks, ebooksCount and user have no nullable wrapper, unlike productSet itself in
          // Node, and the !! below rejects their absence.
          4 -> ebooks = Ebooks1.obj().fromJson(reader, customScalarAdapters)
          5 -> ebooksCount = EbooksCount.obj().fromJson(reader, customScalarAdapters)
          6 -> isOwner = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> status = ProductSetStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          8 -> user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required: _id, ebooks, ebooksCount, isOwner, status and user. title, coverImage and
      // description may stay null.
      return GetUserEbooksQuery.ProductSet(
        _id = id!!,
        title = title,
        coverImage = coverImage,
        description = description,
        ebooks = ebooks!!,
        ebooksCount = ebooksCount!!,
        isOwner = isOwner!!,
        status = status!!,
        user = user!!
      )
    }

    /**
     * Writes nine keys, recursing into the inner connection, the counts and the user in that
     * order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetUserEbooksQuery.ProductSet) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("coverImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverImage)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("ebooks")
      Ebooks1.obj().toJson(writer, customScalarAdapters, value.ebooks)
      writer.name("ebooksCount")
      EbooksCount.obj().toJson(writer, customScalarAdapters, value.ebooksCount)
      writer.name("isOwner")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isOwner)
      writer.name("status")
      ProductSetStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * Inner connection inside a product set. It has the same two keys as Ebooks but is paired with
   * PageInfo1 and Edge1.
   */
  object Ebooks1: Adapter<GetUserEbooksQuery.Ebooks1> {
    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserEbooksQuery.Ebooks1 {
      var pageInfo: GetUserEbooksQuery.PageInfo1? = null
      var edges: List<GetUserEbooksQuery.Edge1>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pageInfo = PageInfo1.obj().fromJson(reader, customScalarAdapters)
          1 -> edges = Edge1.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserEbooksQuery.Ebooks1(
        pageInfo = pageInfo!!,
        edges = edges!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetUserEbooksQuery.Ebooks1) {
      writer.name("pageInfo")
      PageInfo1.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      Edge1.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * Cursor info for the inner connection. It adds hasPreviousPage and startCursor to the fields
   * PageInfo has, and all four are optional.
   */
  object PageInfo1: Adapter<GetUserEbooksQuery.PageInfo1> {
    val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage", "hasPreviousPage",
        "startCursor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserEbooksQuery.PageInfo1 {
      var endCursor: String? = null
      var hasNextPage: Boolean? = null
      var hasPreviousPage: Boolean? = null
      var startCursor: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> hasPreviousPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // With nothing required, an empty object reads as four nulls.
      return GetUserEbooksQuery.PageInfo1(
        endCursor = endCursor,
        hasNextPage = hasNextPage,
        hasPreviousPage = hasPreviousPage,
        startCursor = startCursor
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetUserEbooksQuery.PageInfo1) {
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
      writer.name("startCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
    }
  }

  /**
   * Inner edge: a required cursor string plus the node.
   */
  object Edge1: Adapter<GetUserEbooksQuery.Edge1> {
    val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

    /**
     * cursor is read with the non-nullable StringAdapter and required by the !! below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserEbooksQuery.Edge1 {
      var cursor: String? = null
      var node: GetUserEbooksQuery.Node1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the node object before Node1 sees it. Node1 depends on that
          // buffering because it calls rewind and parses the same object twice.
          1 -> node = Node1.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserEbooksQuery.Edge1(
        cursor = cursor!!,
        node = node!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetUserEbooksQuery.Edge1) {
      writer.name("cursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("node")
      // On output, the wrapper opens and closes the node object around the keys that Node1 writes.
      Node1.obj(true).toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Node of the inner connection: a __typename string plus the ebook fields, which OnEbook reads
   * from the same JSON object.
   */
  object Node1: Adapter<GetUserEbooksQuery.Node1> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    /**
     * Reads in two passes over one object: first only __typename, then, after rewind, the OnEbook
     * fields. The second pass is made whatever __typename says.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserEbooksQuery.Node1 {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The ebook fields are read from the same object, so go back to its start
      reader.rewind()
      // onEbook is never null here, so every inner node must supply _id, status and isFree, or
      // OnEbook's !! throws.
      val onEbook = OnEbook.fromJson(reader, customScalarAdapters)
      // OnEbook is read before __typename is checked, so a node without __typename throws here
      // even after the ebook fields were read successfully.
      return GetUserEbooksQuery.Node1(
        __typename = __typename!!,
        onEbook = onEbook
      )
    }

    /**
     * Flattens back into one object: __typename first, then OnEbook writes its thirteen keys into
     * the same object, since neither call opens braces of its own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetUserEbooksQuery.Node1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      OnEbook.toJson(writer, customScalarAdapters, value.onEbook)
    }
  }

  /**
   * Ebook counts of a product set: draft may be null, while public and total are required.
   */
  object EbooksCount: Adapter<GetUserEbooksQuery.EbooksCount> {
    val RESPONSE_NAMES: List<String> = listOf("draft", "public", "total")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserEbooksQuery.EbooksCount {
      var draft: Int? = null
      var public: Int? = null
      var total: Int? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> draft = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> public = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For keys public 3 and total 5, the result is EbooksCount(draft = null, public = 3, total =
      // 5); dropping total throws.
      return GetUserEbooksQuery.EbooksCount(
        draft = draft,
        public = public!!,
        total = total!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetUserEbooksQuery.EbooksCount) {
      writer.name("draft")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.draft)
      writer.name("public")
      IntAdapter.toJson(writer, customScalarAdapters, value.public)
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
    }
  }

  /**
   * User attached to a product set, read from a required user object.
   */
  object User: Adapter<GetUserEbooksQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "displayName", "profileImage",
        "coverImage", "username", "isMembership")

    /**
     * Only _id and isMembership go through non-nullable adapters; the four display strings may be
     * null or missing.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserEbooksQuery.User {
      var id: String? = null
      var displayName: String? = null
      var profileImage: String? = null
      var coverImage: String? = null
      var username: String? = null
      var isMembership: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> profileImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> coverImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> isMembership = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, an object with just _id and isMembership false gives a User with four null
      // strings.
      return GetUserEbooksQuery.User(
        _id = id!!,
        displayName = displayName,
        profileImage = profileImage,
        coverImage = coverImage,
        username = username,
        isMembership = isMembership!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetUserEbooksQuery.User) {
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
      writer.name("isMembership")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isMembership)
    }
  }

  /**
   * One child category, with the same keys and rules as Parent: _id and name are required, and
   * parentId is optional.
   */
  object Children: Adapter<GetUserEbooksQuery.Children> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "name", "parentId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserEbooksQuery.Children {
      var id: String? = null
      var name: String? = null
      var parentId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> parentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Key order in the input does not matter: name before _id fills the same locals as _id
      // before name.
      return GetUserEbooksQuery.Children(
        _id = id!!,
        name = name!!,
        parentId = parentId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetUserEbooksQuery.Children) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("parentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.parentId)
    }
  }

  /**
   * Original price tier of an OnEbook. It uses the same five keys and rules as GooglePriceTier1
   * but reads into GoogleOriginalPriceTier.
   */
  object GoogleOriginalPriceTier: Adapter<GetUserEbooksQuery.GoogleOriginalPriceTier> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "platform", "productId", "thb", "usd")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserEbooksQuery.GoogleOriginalPriceTier {
      var id: String? = null
      var platform: AppPriceTierPlatform? = null
      var productId: String? = null
      var thb: Double? = null
      var usd: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> platform = AppPriceTierPlatform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> usd = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserEbooksQuery.GoogleOriginalPriceTier(
        _id = id!!,
        platform = platform!!,
        productId = productId,
        thb = thb!!,
        usd = usd!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetUserEbooksQuery.GoogleOriginalPriceTier) {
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
   * Parent category of a Category. It may be null where Category uses it, but when present its _id
   * and name are required.
   */
  object Parent: Adapter<GetUserEbooksQuery.Parent> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "name", "parentId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserEbooksQuery.Parent {
      var id: String? = null
      var name: String? = null
      var parentId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> parentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetUserEbooksQuery.Parent(
        _id = id!!,
        name = name!!,
        parentId = parentId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetUserEbooksQuery.Parent) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("parentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.parentId)
    }
  }

  /**
   * Discount of an OnEbook. Its two Date fields come from the DateTime custom scalar and, unlike
   * Node's publishedAt, are read without nullable.
   */
  object Discount: Adapter<GetUserEbooksQuery.Discount> {
    val RESPONSE_NAMES: List<String> = listOf("hasEndedAt", "endedAt", "ratio", "startedAt",
        "thb")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserEbooksQuery.Discount {
      var hasEndedAt: Boolean? = null
      var endedAt: Date? = null
      var ratio: Double? = null
      var startedAt: Date? = null
      var thb: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // hasEndedAt is a required boolean; ratio and thb are optional numbers.
          0 -> hasEndedAt = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The DateTime adapter is fetched from customScalarAdapters on every call rather than
          // held in a field, so passing in a different registry changes how these dates are
          // parsed.
          1 -> endedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          2 -> ratio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> startedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          4 -> thb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required: hasEndedAt, endedAt and startedAt. An object holding only ratio and thb throws
      // on hasEndedAt first, since arguments are evaluated in order.
      return GetUserEbooksQuery.Discount(
        hasEndedAt = hasEndedAt!!,
        endedAt = endedAt!!,
        ratio = ratio,
        startedAt = startedAt!!,
        thb = thb
      )
    }

    /**
     * Writes the two dates back through the same registered adapter, so their text form is
     * whatever that adapter emits.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetUserEbooksQuery.Discount) {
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
   * Current price tier of an OnEbook, read the same way as GooglePriceTier1 but into the
   * GooglePriceTier type.
   */
  object GooglePriceTier: Adapter<GetUserEbooksQuery.GooglePriceTier> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "platform", "productId", "thb", "usd")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetUserEbooksQuery.GooglePriceTier {
      var id: String? = null
      var platform: AppPriceTierPlatform? = null
      var productId: String? = null
      var thb: Double? = null
      var usd: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> platform = AppPriceTierPlatform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> usd = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A tier without platform or either amount fails here; one without productId does not.
      return GetUserEbooksQuery.GooglePriceTier(
        _id = id!!,
        platform = platform!!,
        productId = productId,
        thb = thb!!,
        usd = usd!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: GetUserEbooksQuery.GooglePriceTier) {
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
