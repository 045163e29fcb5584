/*
 * Reads the JSON body of an ebook-listing response into the GetEbooksQuery model classes and
 * writes those models back out as JSON. Each level of nesting has its own adapter: Data reads the
 * top-level ebooks field, Ebooks reads a PageInfo and a list of Edge objects, each Edge holds one
 * Node, and a Node draws in Discount, User, Category (with its Parent and Children) and two
 * price-tier objects. Every fromJson reads the names of an object its caller has already opened,
 * storing each value in a local nullable variable chosen by the index selectName returns. When
 * selectName reports the end of the object, fromJson builds the model and uses !! to demand the
 * required fields. Child objects go through the obj(), list() and nullable() wrappers, which open
 * and close the JSON object or array and turn a JSON null into a Kotlin null. toJson follows the
 * same path in reverse, writing every field, nulls included, in RESPONSE_NAMES order.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetEbooksQuery
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.ContentType
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.api.type.ReadingType
import co.obdedex.network.api.type.adapter.AppPriceTierPlatform_ResponseAdapter
import co.obdedex.network.api.type.adapter.ContentType_ResponseAdapter
import co.obdedex.network.api.type.adapter.EbookFreeType_ResponseAdapter
import co.obdedex.network.api.type.adapter.EbookStatus_ResponseAdapter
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
 * Groups one stateless adapter object per selection level; the objects refer to each other by
 * name, so Node reaches User, Category and the price tiers only through these singletons.
 */
public object GetEbooksQuery_ResponseAdapter {
  public object Ebooks : Adapter<GetEbooksQuery.Ebooks> {
    /**
     * selectName returns a position in this list, so the numbers in the when branches below are
     * tied to this exact order; inserting or reordering a name means renumbering the branches to
     * match.
     */
    public val RESPONSE_NAMES: List<String> = listOf("totalCount", "pageInfo", "edges")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEbooksQuery.Ebooks {
      // Every slot starts as null so that an absent key can be told apart after the loop; only
      // totalCount may stay null, because the other two are forced with !! below.
      var _totalCount: Int? = null
      var _pageInfo: GetEbooksQuery.PageInfo? = null
      var _edges: List<GetEbooksQuery.Edge>? = null

      // Runs once per key of the current object. selectName returns -1 once the object has no more
      // names, which reaches the else branch and ends the loop; keys not in RESPONSE_NAMES are
      // skipped by the reader. A repeated key overwrites the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // obj() opens and closes the nested JSON object around PageInfo.fromJson, which itself
          // only reads names and values.
          1 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // list() walks a JSON array and obj() reads each element, giving one Edge per entry in
          // array order; an empty array gives an empty list, and no nullable() wrapper is applied,
          // so a JSON null is not accepted here.
          2 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both pageInfo and edges must have been seen. For a body like {"totalCount":3}, _pageInfo
      // is still null and the !! throws a NullPointerException, so no Ebooks is built.
      return GetEbooksQuery.Ebooks(
        totalCount = _totalCount,
        pageInfo = _pageInfo!!,
        edges = _edges!!
      )
    }

    /**
     * Writes only the three name/value pairs; the surrounding braces come from the obj() wrapper
     * used by the caller, just as fromJson works inside an object that is already open.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetEbooksQuery.Ebooks,
    ): Unit {
      writer.name("totalCount")
      // A null totalCount is written as JSON null rather than left out, so the output always
      // carries all three keys.
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  public object PageInfo : Adapter<GetEbooksQuery.PageInfo> {
    /**
     * Both names map to nullable adapters, so neither key is required.
     */
    public val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEbooksQuery.PageInfo {
      var _endCursor: String? = null
      var _hasNextPage: Boolean? = null

      // For {"hasNextPage":true,"endCursor":"abc"}, selectName yields 1, then 0, then -1, so both
      // values are set whatever order the keys arrive in.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Neither field is forced, so an empty object {} yields a PageInfo whose endCursor and
      // hasNextPage are both null, with no exception.
      return GetEbooksQuery.PageInfo(
        endCursor = _endCursor,
        hasNextPage = _hasNextPage
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetEbooksQuery.PageInfo,
    ): Unit {
      // Null values are written as JSON null, keeping both keys present in the output.
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }

  public object Edge : Adapter<GetEbooksQuery.Edge> {
    /**
     * A single-name list, so selectName returns either 0 for node or -1 at the end of the object.
     */
    public val RESPONSE_NAMES: List<String> = listOf("node")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEbooksQuery.Edge {
      var _node: GetEbooksQuery.Node? = null

      // For {} the loop ends on its first pass without ever assigning _node.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Node.obj() has no nullable() wrapper, so a JSON null node fails inside obj() when it
          // tries to open an object.
          0 -> _node = Node.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An edge without a node key leaves _node null, and the !! throws a NullPointerException.
      return GetEbooksQuery.Edge(
        node = _node!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetEbooksQuery.Edge,
    ): Unit {
      writer.name("node")
      // obj() writes the braces around the Node fields that Node.toJson emits.
      Node.obj().toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Node : Adapter<GetEbooksQuery.Node> {
    /**
     * Holds thirty-one names, numbered 0 to 30 by position. Each when branch below uses the
     * matching index, so adding a name means shifting every later branch as well.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "title", "authorNames", "coverImageUrl",
        "coverPriceThb", "originalPriceThb", "addedToLibrary", "description", "reviewsCount",
        "discount", "discountRatio", "priceThb", "isFree", "ebookFileType", "readingType",
        "isWriter", "isbn", "librariesCount", "pagesCount", "rating", "publishedAt", "purchased",
        "status", "productSetVol", "user", "category", "googlePriceTier", "googleDiscountRatio",
        "googleOriginalPriceTier", "freeType", "googleFreeType")

    /**
     * Fourteen fields are required and checked with !! when the Node is built; the other seventeen
     * accept either absence or JSON null.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEbooksQuery.Node {
      var _id: String? = null
      var title: String? = null
      var authorNames: List<String>? = null
      var coverImageUrl: String? = null
      var coverPriceThb: Double? = null
      var originalPriceThb: Double? = null
      var addedToLibrary: Boolean? = null
      var description: String? = null
      var reviewsCount: Int? = null
      var discount: GetEbooksQuery.Discount? = null
      var discountRatio: Double? = null
      var priceThb: Double? = null
      var isFree: Boolean? = null
      var ebookFileType: String? = null
      var readingType: ReadingType? = null
      var isWriter: Boolean? = null
      var isbn: String? = null
      var librariesCount: Int? = null
      var pagesCount: Int? = null
      var rating: Double? = null
      var publishedAt: Date? = null
      var purchased: Boolean? = null
      var status: EbookStatus? = null
      var productSetVol: Int? = null
      var user: GetEbooksQuery.User? = null
      var category: GetEbooksQuery.Category? = null
      var googlePriceTier: GetEbooksQuery.GooglePriceTier? = null
      var googleDiscountRatio: Double? = null
      var googleOriginalPriceTier: GetEbooksQuery.GoogleOriginalPriceTier? = null
      var freeType: EbookFreeType? = null
      var googleFreeType: EbookFreeType? = null

      // Same read loop as the other adapters: one pass per key, -1 ends it, and a later duplicate
      // key replaces the earlier value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // _id uses the non-null StringAdapter, so a JSON null is rejected by the reader, while a
          // missing key is caught by the !! after the loop.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Each author name must be a non-null string, and the list has no nullable() wrapper, so
          // the array itself must be present and non-null; an empty array is accepted.
          2 -> authorNames = StringAdapter.list().fromJson(reader, customScalarAdapters)
          3 -> coverImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> coverPriceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> originalPriceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // BooleanAdapter, IntAdapter and DoubleAdapter are the non-null forms, matching the !!
          // applied to addedToLibrary, reviewsCount, isFree, isWriter, librariesCount, rating and
          // purchased when the Node is built.
          6 -> addedToLibrary = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> reviewsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // nullable() checks for JSON null first and returns null without entering the object;
          // otherwise obj() opens it and Discount.fromJson reads its fields.
          9 -> discount = Discount.obj().nullable().fromJson(reader, customScalarAdapters)
          10 -> discountRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          11 -> priceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          12 -> isFree = BooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> ebookFileType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // readingType, status, freeType and googleFreeType are read through their own enum
          // response adapters, and all four are required.
          14 -> readingType = ReadingType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          15 -> isWriter = BooleanAdapter.fromJson(reader, customScalarAdapters)
          16 -> isbn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          17 -> librariesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          18 -> pagesCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          19 -> rating = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // publishedAt is a DateTime custom scalar. Its Date adapter is looked up in
          // customScalarAdapters on every read, so the lookup depends on a DateTime adapter being
          // present there; nullable() turns a JSON null into a null date.
          20 -> publishedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          21 -> purchased = BooleanAdapter.fromJson(reader, customScalarAdapters)
          22 -> status = EbookStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          23 -> productSetVol = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // Unlike category and the two price tiers, user has no nullable() wrapper, so every Node
          // needs a full user object.
          24 -> user = User.obj().fromJson(reader, customScalarAdapters)
          25 -> category = Category.obj().nullable().fromJson(reader, customScalarAdapters)
          // The two price tiers use separate adapters with identical field rules, so each arrives
          // as its own model type.
          26 -> googlePriceTier = GooglePriceTier.obj().nullable().fromJson(reader, customScalarAdapters)
          27 -> googleDiscountRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          28 -> googleOriginalPriceTier = GoogleOriginalPriceTier.obj().nullable().fromJson(reader, customScalarAdapters)
          // freeType and googleFreeType share one enum adapter and the EbookFreeType type, yet
          // each is required on its own.
          29 -> freeType = EbookFreeType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          30 -> googleFreeType = EbookFreeType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The Node is built only after the whole object has been read. The first required field
      // found missing, in argument order, throws a NullPointerException; for example, a node that
      // lacks only "rating" fails at rating = rating!!.
      return GetEbooksQuery.Node(
        _id = _id!!,
        title = title,
        authorNames = authorNames!!,
        coverImageUrl = coverImageUrl,
        coverPriceThb = coverPriceThb,
        originalPriceThb = originalPriceThb,
        addedToLibrary = addedToLibrary!!,
        description = description,
        reviewsCount = reviewsCount!!,
        discount = discount,
        discountRatio = discountRatio,
        priceThb = priceThb,
        isFree = isFree!!,
        ebookFileType = ebookFileType,
        readingType = readingType!!,
        isWriter = isWriter!!,
        isbn = isbn,
        librariesCount = librariesCount!!,
        pagesCount = pagesCount,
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
     * Writes all thirty-one keys in RESPONSE_NAMES order, with absent optional values as JSON
     * null. Keys the reader skipped are not written back.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetEbooksQuery.Node,
    ): Unit {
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
      writer.name("originalPriceThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.originalPriceThb)
      writer.name("addedToLibrary")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.addedToLibrary)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("reviewsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.reviewsCount)
      writer.name("discount")
      Discount.obj().nullable().toJson(writer, customScalarAdapters, value.discount)
      writer.name("discountRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.discountRatio)
      writer.name("priceThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.priceThb)
      writer.name("isFree")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFree)
      writer.name("ebookFileType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ebookFileType)
      writer.name("readingType")
      ReadingType_ResponseAdapter.toJson(writer, customScalarAdapters, value.readingType)
      writer.name("isWriter")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isWriter)
      writer.name("isbn")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.isbn)
      writer.name("librariesCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.librariesCount)
      writer.name("pagesCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.pagesCount)
      writer.name("rating")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.rating)
      writer.name("publishedAt")
      // Writing uses the same DateTime adapter lookup as reading, so the date text produced
      // depends on that adapter's format.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.publishedAt)
      writer.name("purchased")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.purchased)
      writer.name("status")
      EbookStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("productSetVol")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.productSetVol)
      writer.name("user")
      // obj() wraps the user fields in braces; the value is non-null by type, so no null check is
      // needed here.
      User.obj().toJson(writer, customScalarAdapters, value.user)
      writer.name("category")
      Category.obj().nullable().toJson(writer, customScalarAdapters, value.category)
      writer.name("googlePriceTier")
      GooglePriceTier.obj().nullable().toJson(writer, customScalarAdapters, value.googlePriceTier)
      writer.name("googleDiscountRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.googleDiscountRatio)
      writer.name("googleOriginalPriceTier")
      GoogleOriginalPriceTier.obj().nullable().toJson(writer, customScalarAdapters, value.googleOriginalPriceTier)
      writer.name("freeType")
      EbookFreeType_ResponseAdapter.toJson(writer, customScalarAdapters, value.freeType)
      writer.name("googleFreeType")
      EbookFreeType_ResponseAdapter.toJson(writer, customScalarAdapters, value.googleFreeType)
    }
  }

  public object Discount : Adapter<GetEbooksQuery.Discount> {
    /**
     * Five names, indexed 0 to 4 in the when branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("hasEndedAt", "endedAt", "ratio", "startedAt",
        "thb")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEbooksQuery.Discount {
      // Of these five slots, only _ratio and _thb may still be null when the Discount is built.
      var _hasEndedAt: Boolean? = null
      var _endedAt: Date? = null
      var _ratio: Double? = null
      var _startedAt: Date? = null
      var _thb: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasEndedAt = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // endedAt and startedAt use the DateTime adapter without nullable(), so each must be a
          // real date value; a missing key is then caught by !! below.
          1 -> _endedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          2 -> _ratio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _startedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          4 -> _thb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An object with hasEndedAt, endedAt and startedAt but without ratio or thb still builds,
      // with those two fields null.
      return GetEbooksQuery.Discount(
        hasEndedAt = _hasEndedAt!!,
        endedAt = _endedAt!!,
        ratio = _ratio,
        startedAt = _startedAt!!,
        thb = _thb
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetEbooksQuery.Discount,
    ): Unit {
      writer.name("hasEndedAt")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasEndedAt)
      writer.name("endedAt")
      // Dates are written through the same DateTime adapter used by fromJson, so reading and
      // writing round-trip only as far as that adapter does.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.endedAt)
      writer.name("ratio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.ratio)
      writer.name("startedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.startedAt)
      writer.name("thb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.thb)
    }
  }

  public object Category : Adapter<GetEbooksQuery.Category> {
    /**
     * Six names, indexed 0 to 5; _id, name, childrens and contentType are required when the
     * Category is built.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "name", "parent", "parentId", "childrens",
        "contentType")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEbooksQuery.Category {
      var _id: String? = null
      var name: String? = null
      var parent: GetEbooksQuery.Parent? = null
      var parentId: String? = null
      var childrens: List<GetEbooksQuery.Children>? = null
      var contentType: ContentType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // parent may be JSON null or absent, and either leaves it null; a present object is read
          // by Parent through obj().
          2 -> parent = Parent.obj().nullable().fromJson(reader, customScalarAdapters)
          3 -> parentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // childrens must be an array of non-null Children objects; an empty array gives an empty
          // list.
          4 -> childrens = Children.obj().list().fromJson(reader, customScalarAdapters)
          5 -> contentType = ContentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Missing _id, name, childrens or contentType makes the matching !! throw; parent and
      // parentId may stay null.
      return GetEbooksQuery.Category(
        _id = _id!!,
        name = name!!,
        parent = parent,
        parentId = parentId,
        childrens = childrens!!,
        contentType = contentType!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetEbooksQuery.Category,
    ): Unit {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("parent")
      // A null parent is written as JSON null through the nullable() wrapper.
      Parent.obj().nullable().toJson(writer, customScalarAdapters, value.parent)
      writer.name("parentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.parentId)
      writer.name("childrens")
      Children.obj().list().toJson(writer, customScalarAdapters, value.childrens)
      writer.name("contentType")
      ContentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentType)
    }
  }

  public object Parent : Adapter<GetEbooksQuery.Parent> {
    /**
     * Parent and Children read the same three names under the same rules but build different model
     * types.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "name", "parentId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEbooksQuery.Parent {
      var _id: String? = null
      var name: String? = null
      var parentId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          // parentId is the only optional field, so a parent with no parentId still builds.
          2 -> parentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For {"_id":"a","name":"b"}, parentId stays null and the Parent builds; without "name" the
      // !! throws.
      return GetEbooksQuery.Parent(
        _id = _id!!,
        name = name!!,
        parentId = parentId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetEbooksQuery.Parent,
    ): Unit {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("parentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.parentId)
    }
  }

  public object Children : Adapter<GetEbooksQuery.Children> {
    /**
     * Same three names as Parent; _id and name are required, and parentId is optional.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "name", "parentId")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEbooksQuery.Children {
      var _id: String? = null
      var name: String? = null
      var parentId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> parentId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each array element of childrens passes through here, so one element missing _id or name
      // stops the whole Category from being built.
      return GetEbooksQuery.Children(
        _id = _id!!,
        name = name!!,
        parentId = parentId
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetEbooksQuery.Children,
    ): Unit {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("parentId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.parentId)
    }
  }

  public object GooglePriceTier : Adapter<GetEbooksQuery.GooglePriceTier> {
    /**
     * Five names, indexed 0 to 4; only productId is optional.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "platform", "productId", "thb", "usd")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEbooksQuery.GooglePriceTier {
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
          // thb and usd use the non-null DoubleAdapter, so both prices must be numbers.
          3 -> thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> usd = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A tier missing _id, platform, thb or usd throws at the matching !!, which also stops the
      // enclosing Node from being built.
      return GetEbooksQuery.GooglePriceTier(
        _id = _id!!,
        platform = platform!!,
        productId = productId,
        thb = thb!!,
        usd = usd!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetEbooksQuery.GooglePriceTier,
    ): Unit {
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

  public object GoogleOriginalPriceTier : Adapter<GetEbooksQuery.GoogleOriginalPriceTier> {
    /**
     * Same names and rules as GooglePriceTier, but it builds the separate GoogleOriginalPriceTier
     * model.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "platform", "productId", "thb", "usd")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEbooksQuery.GoogleOriginalPriceTier {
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

      // As with GooglePriceTier, only productId may be null here.
      return GetEbooksQuery.GoogleOriginalPriceTier(
        _id = _id!!,
        platform = platform!!,
        productId = productId,
        thb = thb!!,
        usd = usd!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetEbooksQuery.GoogleOriginalPriceTier,
    ): Unit {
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

  public object User : Adapter<GetEbooksQuery.User> {
    /**
     * Seven names, indexed 0 to 6; only _id and isMembership are required.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "displayName", "profileImage",
        "coverImage", "username", "deletedAt", "isMembership")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEbooksQuery.User {
      var _id: String? = null
      var displayName: String? = null
      var profileImage: String? = null
      var coverImage: String? = null
      var username: String? = null
      var deletedAt: Date? = null
      var isMembership: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> profileImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> coverImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // deletedAt is a nullable DateTime, so a JSON null or a missing key both leave it null.
          5 -> deletedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          6 -> isMembership = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For {"_id":"u1","isMembership":false}, every other field is null and the User still
      // builds; without isMembership the !! throws.
      return GetEbooksQuery.User(
        _id = _id!!,
        displayName = displayName,
        profileImage = profileImage,
        coverImage = coverImage,
        username = username,
        deletedAt = deletedAt,
        isMembership = isMembership!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetEbooksQuery.User,
    ): Unit {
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
      writer.name("deletedAt")
      // A null deletedAt is written as JSON null through the nullable() wrapper around the
      // DateTime adapter.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.deletedAt)
      writer.name("isMembership")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isMembership)
    }
  }

  /**
   * Operation Data
   */
  public object Data : Adapter<GetEbooksQuery.Data> {
    /**
     * fromJson reads names directly, without opening an object itself, so the reader must already
     * be inside the data object when it is called.
     */
    public val RESPONSE_NAMES: List<String> = listOf("ebooks")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEbooksQuery.Data {
      var _ebooks: GetEbooksQuery.Ebooks? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens the ebooks object so that Ebooks.fromJson can read its three names.
          0 -> _ebooks = Ebooks.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A data object without ebooks, such as {}, leaves _ebooks null and the !! throws a
      // NullPointerException.
      return GetEbooksQuery.Data(
        ebooks = _ebooks!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetEbooksQuery.Data,
    ): Unit {
      // Writes only the ebooks pair; any enclosing object is opened by the caller.
      writer.name("ebooks")
      Ebooks.obj().toJson(writer, customScalarAdapters, value.ebooks)
    }
  }
}
