/*
 * Converts the JSON response of the explore ebooks query into GetEbooksForExploreQuery objects,
 * and writes those objects back out as JSON. Each nested adapter handles one level of the
 * response: Data holds Ebooks, Ebooks holds PageInfo and a list of Edge, each Edge holds one Node,
 * and a Node holds its User, an optional Category, an optional Discount and two optional price
 * tier objects. Every fromJson works the same way: it gathers fields into local nullable variables
 * while selectName matches known names, then builds the immutable result, asserting non-null on
 * the required fields. The toJson side writes the same names in a fixed order, while the obj(),
 * list() and nullable() wrappers add the braces, brackets and null handling around each value.
 * Enum fields go to separate type adapters, and DateTime fields go to the adapter registered in
 * customScalarAdapters.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetEbooksForExploreQuery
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
 * The nested objects hold no mutable state; each parse keeps its values in the local variables of
 * a fromJson call.
 */
object GetEbooksForExploreQuery_ResponseAdapter {
  object Data : Adapter<GetEbooksForExploreQuery.Data> {
    /**
     * The position of a name in this list is the branch number that fromJson matches, so
     * reordering the list without renumbering the when branches would store values in the wrong
     * fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("ebooks")

    /**
     * Never calls beginObject or endObject itself, so the reader must already be positioned inside
     * the data object when this is called.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEbooksForExploreQuery.Data {
      var ebooks: GetEbooksForExploreQuery.Ebooks? = null

      // selectName returns the position of the next field name in RESPONSE_NAMES; the else branch,
      // reached by any index with no branch, ends the loop and leaves unmatched locals at null.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps Ebooks so that the nested braces are consumed around Ebooks.fromJson.
          0 -> ebooks = Ebooks.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // ebooks!! throws a NullPointerException when the response had no ebooks value, so a missing
      // required field fails the whole parse instead of producing a partial Data.
      return GetEbooksForExploreQuery.Data(
        ebooks = ebooks!!
      )
    }

    /**
     * Writes only the field name and value; as in fromJson, the surrounding object is supplied by
     * the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEbooksForExploreQuery.Data) {
      writer.name("ebooks")
      Ebooks.obj().toJson(writer, customScalarAdapters, value.ebooks)
    }
  }

  object Ebooks : Adapter<GetEbooksForExploreQuery.Ebooks> {
    /**
     * Index 0 maps to totalCount, 1 to pageInfo and 2 to edges; fields may arrive in any order,
     * for example edges before pageInfo runs branch 2 and then branch 1.
     */
    val RESPONSE_NAMES: List<String> = listOf("totalCount", "pageInfo", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEbooksForExploreQuery.Ebooks {
      var totalCount: Int? = null
      var pageInfo: GetEbooksForExploreQuery.PageInfo? = null
      var edges: List<GetEbooksForExploreQuery.Edge>? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // totalCount is nullable and stays null when the field is absent or null.
          0 -> totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies the obj()-wrapped Edge adapter to each element,
          // so three edges give a list of three Edge objects and an empty array gives an empty
          // list.
          2 -> edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // pageInfo and edges are required and asserted with !!, while a missing totalCount is passed
      // on as null.
      return GetEbooksForExploreQuery.Ebooks(
        totalCount = totalCount,
        pageInfo = pageInfo!!,
        edges = edges!!
      )
    }

    /**
     * Writes totalCount, pageInfo and edges in that order; the order does not matter to fromJson,
     * which matches by name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEbooksForExploreQuery.Ebooks) {
      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)

      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)

      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object PageInfo : Adapter<GetEbooksForExploreQuery.PageInfo> {
    /**
     * endCursor is branch 0 and hasNextPage is branch 1.
     */
    val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEbooksForExploreQuery.PageInfo {
      var endCursor: String? = null
      var hasNextPage: Boolean? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // hasNextPage uses the nullable adapter, so a null or absent flag reaches PageInfo as
          // null rather than false.
          1 -> hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are optional, so this step never throws for a missing field.
      return GetEbooksForExploreQuery.PageInfo(
        endCursor = endCursor,
        hasNextPage = hasNextPage
      )
    }

    /**
     * Writes explicit nulls for absent values instead of leaving the fields out.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEbooksForExploreQuery.PageInfo) {
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)

      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }

  object Edge : Adapter<GetEbooksForExploreQuery.Edge> {
    /**
     * An edge carries a single field, its node.
     */
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEbooksForExploreQuery.Edge {
      var node: GetEbooksForExploreQuery.Node? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> node = Node.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // node!! makes the parse fail for any edge whose node is missing.
      return GetEbooksForExploreQuery.Edge(
        node = node!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEbooksForExploreQuery.Edge) {
      writer.name("node")
      Node.obj().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<GetEbooksForExploreQuery.Node> {
    /**
     * Twenty-two names, matched by the branches 0 through 21 in fromJson in this order; for
     * example, index 14 is status and index 21 is googleFreeType.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "title", "authorNames", "coverImageUrl", "originalPriceThb", "reviewsCount", "discount", "discountRatio", "priceThb", "isFree", "isWriter", "rating", "purchased", "productSetVol", "status", "user", "category", "googlePriceTier", "googleDiscountRatio", "googleOriginalPriceTier", "freeType", "googleFreeType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEbooksForExploreQuery.Node {
      // The local id holds the response field _id and is passed to the _id constructor parameter
      // below.
      var id: String? = null
      var title: String? = null
      var authorNames: List<String>? = null
      var coverImageUrl: String? = null
      var originalPriceThb: Double? = null
      var reviewsCount: Int? = null
      var discount: GetEbooksForExploreQuery.Discount? = null
      var discountRatio: Double? = null
      var priceThb: Double? = null
      var isFree: Boolean? = null
      var isWriter: Boolean? = null
      var rating: Double? = null
      var purchased: Boolean? = null
      var productSetVol: Int? = null
      var status: EbookStatus? = null
      var user: GetEbooksForExploreQuery.User? = null
      var category: GetEbooksForExploreQuery.Category? = null
      var googlePriceTier: GetEbooksForExploreQuery.GooglePriceTier? = null
      var googleDiscountRatio: Double? = null
      var googleOriginalPriceTier: GetEbooksForExploreQuery.GoogleOriginalPriceTier? = null
      var freeType: EbookFreeType? = null
      var googleFreeType: EbookFreeType? = null

      // If a name appears twice, the later value overwrites the earlier one, because each branch
      // just reassigns its local.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is the non-null variant; the choice between nullable and non-null
          // adapters below follows which Node properties are optional.
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // authorNames is a list of non-null strings read element by element through
          // StringAdapter.list().
          2 -> authorNames = StringAdapter.list().fromJson(reader, customScalarAdapters)
          3 -> coverImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> originalPriceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> reviewsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // discount, category and both price tiers use obj().nullable(), so a JSON null gives a
          // null value instead of an attempt to read an object.
          6 -> discount = Discount.obj().nullable().fromJson(reader, customScalarAdapters)
          7 -> discountRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> priceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          9 -> isFree = BooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> isWriter = BooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> rating = DoubleAdapter.fromJson(reader, customScalarAdapters)
          12 -> purchased = BooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> productSetVol = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // status, freeType and googleFreeType are handed to their generated enum adapters, and
          // the same EbookFreeType adapter serves both free-type fields.
          14 -> status = EbookStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // user is required, so it has no nullable() wrapper, unlike category on the next line.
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

      // Eleven fields are asserted with !!: _id, authorNames, reviewsCount, isFree, isWriter,
      // rating, purchased, status, user, freeType and googleFreeType. A missing one throws a
      // NullPointerException out of fromJson, while the other eleven fields are passed through as
      // null.
      return GetEbooksForExploreQuery.Node(
        _id = id!!,
        title = title,
        authorNames = authorNames!!,
        coverImageUrl = coverImageUrl,
        originalPriceThb = originalPriceThb,
        reviewsCount = reviewsCount!!,
        discount = discount,
        discountRatio = discountRatio,
        priceThb = priceThb,
        isFree = isFree!!,
        isWriter = isWriter!!,
        rating = rating!!,
        purchased = purchased!!,
        productSetVol = productSetVol,
        status = status!!,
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
     * Writes all 22 fields in RESPONSE_NAMES order, using the same adapter for each field as
     * fromJson, so output written here can be read back with the same field types.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEbooksForExploreQuery.Node) {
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

      writer.name("reviewsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.reviewsCount)

      // A null discount is written as JSON null through nullable() instead of being left out.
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

      writer.name("purchased")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.purchased)

      writer.name("productSetVol")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.productSetVol)

      // Enum values are written through the same generated adapters that fromJson uses to read
      // them.
      writer.name("status")
      EbookStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("user")
      // Written without nullable(), because the user property is non-null.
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

  object User : Adapter<GetEbooksForExploreQuery.User> {
    /**
     * username is the only field selected for the user.
     */
    val RESPONSE_NAMES: List<String> = listOf("username")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEbooksForExploreQuery.User {
      var username: String? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // username is optional, so a user object with no fields parses to a User whose username
          // is null.
          0 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetEbooksForExploreQuery.User(
        username = username
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEbooksForExploreQuery.User) {
      writer.name("username")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
    }
  }

  object Category : Adapter<GetEbooksForExploreQuery.Category> {
    /**
     * Branches 0, 1 and 2 map to _id, name and contentType.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "name", "contentType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEbooksForExploreQuery.Category {
      var id: String? = null
      var name: String? = null
      var contentType: ContentType? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> contentType = ContentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three fields are required. A category that is present but lacks contentType throws,
      // while a null category is handled earlier by the nullable() wrapper in Node.
      return GetEbooksForExploreQuery.Category(
        _id = id!!,
        name = name!!,
        contentType = contentType!!
      )
    }

    /**
     * Writes the three required fields; a null Category never reaches this method, because Node
     * wraps it in nullable().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEbooksForExploreQuery.Category) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)

      writer.name("contentType")
      ContentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.contentType)
    }
  }

  object Discount : Adapter<GetEbooksForExploreQuery.Discount> {
    /**
     * hasEndedAt is branch 0, endedAt 1, ratio 2, startedAt 3 and thb 4.
     */
    val RESPONSE_NAMES: List<String> = listOf("hasEndedAt", "endedAt", "ratio", "startedAt", "thb")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEbooksForExploreQuery.Discount {
      var hasEndedAt: Boolean? = null
      var endedAt: Date? = null
      var ratio: Double? = null
      var startedAt: Date? = null
      var thb: Double? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasEndedAt = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // endedAt uses the adapter registered for the DateTime custom scalar in
          // customScalarAdapters, which yields a java.util.Date.
          1 -> endedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          2 -> ratio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // startedAt is looked up through the same registered DateTime adapter as endedAt.
          3 -> startedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          4 -> thb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // hasEndedAt, endedAt and startedAt are required, while ratio and thb may be null; for
      // example, a discount with ratio 0.2 and no thb field parses with thb set to null.
      return GetEbooksForExploreQuery.Discount(
        hasEndedAt = hasEndedAt!!,
        endedAt = endedAt!!,
        ratio = ratio,
        startedAt = startedAt!!,
        thb = thb
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEbooksForExploreQuery.Discount) {
      writer.name("hasEndedAt")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasEndedAt)

      writer.name("endedAt")
      // Dates are written through the same registered DateTime adapter that fromJson reads them
      // with.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.endedAt)

      writer.name("ratio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.ratio)

      writer.name("startedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.startedAt)

      writer.name("thb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.thb)
    }
  }

  object GooglePriceTier : Adapter<GetEbooksForExploreQuery.GooglePriceTier> {
    /**
     * Has the same names as GoogleOriginalPriceTier, and branches 0 to 4 follow this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "platform", "productId", "thb", "usd")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEbooksForExploreQuery.GooglePriceTier {
      var id: String? = null
      var platform: AppPriceTierPlatform? = null
      var productId: String? = null
      var thb: Double? = null
      var usd: Double? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // platform is parsed by the AppPriceTierPlatform enum adapter.
          1 -> platform = AppPriceTierPlatform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // thb and usd use the non-null DoubleAdapter; productId is the only optional field of a
          // tier.
          3 -> thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> usd = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // _id, platform, thb and usd are asserted with !!, so a tier without a usd price throws,
      // while a missing productId stays null.
      return GetEbooksForExploreQuery.GooglePriceTier(
        _id = id!!,
        platform = platform!!,
        productId = productId,
        thb = thb!!,
        usd = usd!!
      )
    }

    /**
     * Writes the five fields in the order of RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEbooksForExploreQuery.GooglePriceTier) {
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

  object GoogleOriginalPriceTier : Adapter<GetEbooksForExploreQuery.GoogleOriginalPriceTier> {
    /**
     * Has the same field list and parsing as GooglePriceTier but builds the separate
     * GoogleOriginalPriceTier type; the two adapters share no code, so an edit to one does not
     * change the other.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "platform", "productId", "thb", "usd")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEbooksForExploreQuery.GoogleOriginalPriceTier {
      var id: String? = null
      var platform: AppPriceTierPlatform? = null
      var productId: String? = null
      var thb: Double? = null
      var usd: Double? = null

      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> platform = AppPriceTierPlatform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // productId is the only field read with a nullable adapter.
          2 -> productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> usd = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The same required fields as GooglePriceTier are asserted here: _id, platform, thb and usd.
      return GetEbooksForExploreQuery.GoogleOriginalPriceTier(
        _id = id!!,
        platform = platform!!,
        productId = productId,
        thb = thb!!,
        usd = usd!!
      )
    }

    /**
     * Writes the fields in the same order and with the same adapters as fromJson reads them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEbooksForExploreQuery.GoogleOriginalPriceTier) {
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
