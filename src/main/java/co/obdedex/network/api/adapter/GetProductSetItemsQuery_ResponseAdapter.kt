/*
 * Converts JSON for GetProductSetItemsQuery into its model objects and writes those objects back
 * as JSON. Each nested object is the adapter for one level of the response: Data leads to
 * ProductSetItems, which holds PageInfo and a list of Edge, each Edge holds a Node, and a Node
 * holds User, Category, Discount and two price tiers. Each fromJson takes keys in whatever order
 * they arrive and matches them against that adapter's RESPONSE_NAMES. It stores each value in a
 * nullable local and builds the model once the loop ends, checking required keys with !!. Each
 * toJson writes the same keys in the fixed RESPONSE_NAMES order, passing nested values through
 * obj(), list() and nullable(). The same customScalarAdapters is passed down to every nested call,
 * and the DateTime values are read and written through it.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetProductSetItemsQuery
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.api.type.UserRelation
import co.obdedex.network.api.type.adapter.AppPriceTierPlatform_ResponseAdapter
import co.obdedex.network.api.type.adapter.EbookFreeType_ResponseAdapter
import co.obdedex.network.api.type.adapter.EbookStatus_ResponseAdapter
import co.obdedex.network.api.type.adapter.UserRelation_ResponseAdapter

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

/**
 * Groups one adapter per nesting level; each adapter handles only its own keys and hands nested
 * values to the adapter of the next level.
 */
object GetProductSetItemsQuery_ResponseAdapter {

  /**
   * Adapter for the top-level data object, whose single key holds the product-set result.
   */
  object Data : Adapter<GetProductSetItemsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductSetItemsQuery.Data {
      var _productSetItems: GetProductSetItemsQuery.ProductSetItems? = null
      while (true) {
        // selectName returns the position of the current key in RESPONSE_NAMES; any result not
        // listed as a branch, such as the end of the object, takes the else branch and ends the
        // loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes the nested JSON object around ProductSetItems.fromJson, so that
          // adapter sees only the inner keys.
          0 -> _productSetItems = ProductSetItems.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "productSetItems" never appeared, the local is still null and !! throws a
      // NullPointerException, so no partial result is built; a repeated key keeps the last value
      // read.
      return GetProductSetItemsQuery.Data(
        productSetItems = _productSetItems!!
      )
    }

    /**
     * Writes only the key and its value and never opens or closes the enclosing object, so an
     * object must already be open on writer.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProductSetItemsQuery.Data) {
      writer.name("productSetItems")
      ProductSetItems.obj().toJson(writer, customScalarAdapters, value.productSetItems)
    }

    /**
     * The order here fixes the indices used in fromJson, where "productSetItems" is 0; adding a
     * key also needs a when branch with its index.
     */
    val RESPONSE_NAMES = listOf("productSetItems")
  }

  /**
   * Adapter for the paged result: an optional count, a required page info and a required list of
   * edges.
   */
  object ProductSetItems : Adapter<GetProductSetItemsQuery.ProductSetItems> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductSetItemsQuery.ProductSetItems {
      var _totalCount: Int? = null
      var _pageInfo: GetProductSetItemsQuery.PageInfo? = null
      var _edges: List<GetProductSetItemsQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // totalCount is nullable, so a missing key or a JSON null leaves null, and the value is
          // passed on without !!.
          0 -> _totalCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and runs the obj() adapter on each element, giving one Edge
          // per array entry; an empty array gives an empty list.
          2 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: for {"edges":[],"totalCount":3}, selectName yields 2 and then 0, pageInfo is
      // never set, and _pageInfo!! throws even though the other keys were read.
      return GetProductSetItemsQuery.ProductSetItems(
        totalCount = _totalCount,
        pageInfo = _pageInfo!!,
        edges = _edges!!
      )
    }

    /**
     * Output key order is always totalCount, pageInfo, edges, whatever order the input had.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProductSetItemsQuery.ProductSetItems) {
      writer.name("totalCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount)

      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)

      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }

    /**
     * Indices 0, 1 and 2 in fromJson map to these names in this order.
     */
    val RESPONSE_NAMES = listOf("totalCount", "pageInfo", "edges")
  }

  /**
   * Paging cursor data, in which both fields are optional.
   */
  object PageInfo : Adapter<GetProductSetItemsQuery.PageInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductSetItemsQuery.PageInfo {
      var _endCursor: String? = null
      var _hasNextPage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No !! here, so a PageInfo object with neither key still builds, with endCursor and
      // hasNextPage both null.
      return GetProductSetItemsQuery.PageInfo(
        endCursor = _endCursor,
        hasNextPage = _hasNextPage
      )
    }

    /**
     * Null values are written as JSON null by the nullable adapters and are not dropped from the
     * output.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProductSetItemsQuery.PageInfo) {
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)

      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }

    val RESPONSE_NAMES = listOf("endCursor", "hasNextPage")
  }

  /**
   * Wraps a single node; one Edge is made for each element of the edges array.
   */
  object Edge : Adapter<GetProductSetItemsQuery.Edge> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductSetItemsQuery.Edge {
      var _node: GetProductSetItemsQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // node is read through obj() without nullable(), so the key must hold a JSON object.
          0 -> _node = Node.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An edge object without a "node" key leaves _node null, and !! throws.
      return GetProductSetItemsQuery.Edge(
        node = _node!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProductSetItemsQuery.Edge) {
      writer.name("node")
      Node.obj().toJson(writer, customScalarAdapters, value.node)
    }

    val RESPONSE_NAMES = listOf("node")
  }

  /**
   * Adapter for one item of the set, the largest object here, with 24 keys that mix strings,
   * numbers, flags, enums and nested objects.
   */
  object Node : Adapter<GetProductSetItemsQuery.Node> {
    /**
     * Every local starts as null and is set only for keys that were seen; which fields are
     * required is checked when the Node is built below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductSetItemsQuery.Node {
      var __id: String? = null
      var _title: String? = null
      var _description: String? = null
      var _authorNames: List<String>? = null
      var _productSetVol: Int? = null
      var _coverImageUrl: String? = null
      var _user: GetProductSetItemsQuery.User? = null
      var _rating: Double? = null
      var _category: GetProductSetItemsQuery.Category? = null
      var _isWriter: Boolean? = null
      var _status: EbookStatus? = null
      var _purchased: Boolean? = null
      var _addedToWishlist: Boolean? = null
      var _discount: GetProductSetItemsQuery.Discount? = null
      var _isFree: Boolean? = null
      var _addedToLibrary: Boolean? = null
      var _freeType: EbookFreeType? = null
      var _googleFreeType: EbookFreeType? = null
      var _discountRatio: Double? = null
      var _googlePriceTier: GetProductSetItemsQuery.GooglePriceTier? = null
      var _googleDiscountRatio: Double? = null
      var _googleOriginalPriceTier: GetProductSetItemsQuery.GoogleOriginalPriceTier? = null
      var _priceThb: Double? = null
      var _originalPriceThb: Double? = null
      // Keys may come in any order; each branch uses the adapter that matches whether its key may
      // be null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is used for keys that must not be null and NullableStringAdapter where
          // null is allowed; swapping them changes whether a JSON null is accepted.
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Reads an array of non-null strings; the list itself is required but may be empty.
          3 -> _authorNames = StringAdapter.list().fromJson(reader, customScalarAdapters)
          4 -> _productSetVol = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _coverImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // user is a required nested object, while category, discount and both price tiers go
          // through nullable() and may be JSON null.
          6 -> _user = User.obj().fromJson(reader, customScalarAdapters)
          7 -> _rating = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into null before obj() would open an object, so category
          // may be either absent or null.
          8 -> _category = Category.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> _isWriter = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Enum values are converted by the enum adapters from the type adapter package, both
          // when reading and when writing.
          10 -> _status = EbookStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          11 -> _purchased = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> _addedToWishlist = BooleanAdapter.fromJson(reader, customScalarAdapters)
          13 -> _discount = Discount.obj().nullable().fromJson(reader, customScalarAdapters)
          14 -> _isFree = BooleanAdapter.fromJson(reader, customScalarAdapters)
          15 -> _addedToLibrary = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // freeType and googleFreeType share the same enum adapter, and both are required.
          16 -> _freeType = EbookFreeType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          17 -> _googleFreeType = EbookFreeType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // discountRatio and the THB prices are nullable doubles, unlike rating, which uses
          // DoubleAdapter and must be present.
          18 -> _discountRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          19 -> _googlePriceTier = GooglePriceTier.obj().nullable().fromJson(reader, customScalarAdapters)
          20 -> _googleDiscountRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          21 -> _googleOriginalPriceTier = GoogleOriginalPriceTier.obj().nullable().fromJson(reader, customScalarAdapters)
          22 -> _priceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          23 -> _originalPriceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Twelve fields use !!: _id, authorNames, user, rating, isWriter, status, purchased,
      // addedToWishlist, isFree, addedToLibrary, freeType and googleFreeType; if any one is
      // missing from the input, the whole Node fails.
      return GetProductSetItemsQuery.Node(
        _id = __id!!,
        title = _title,
        description = _description,
        authorNames = _authorNames!!,
        productSetVol = _productSetVol,
        coverImageUrl = _coverImageUrl,
        user = _user!!,
        rating = _rating!!,
        category = _category,
        isWriter = _isWriter!!,
        status = _status!!,
        purchased = _purchased!!,
        addedToWishlist = _addedToWishlist!!,
        discount = _discount,
        isFree = _isFree!!,
        addedToLibrary = _addedToLibrary!!,
        freeType = _freeType!!,
        googleFreeType = _googleFreeType!!,
        discountRatio = _discountRatio,
        googlePriceTier = _googlePriceTier,
        googleDiscountRatio = _googleDiscountRatio,
        googleOriginalPriceTier = _googleOriginalPriceTier,
        priceThb = _priceThb,
        originalPriceThb = _originalPriceThb
      )
    }

    /**
     * Writes all 24 keys in RESPONSE_NAMES order, using the same adapter per key as fromJson, so
     * the written keys match what fromJson reads.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProductSetItemsQuery.Node) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("authorNames")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.authorNames)

      writer.name("productSetVol")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.productSetVol)

      writer.name("coverImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverImageUrl)

      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)

      writer.name("rating")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.rating)

      writer.name("category")
      Category.obj().nullable().toJson(writer, customScalarAdapters, value.category)

      writer.name("isWriter")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isWriter)

      writer.name("status")
      EbookStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("purchased")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.purchased)

      writer.name("addedToWishlist")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.addedToWishlist)

      writer.name("discount")
      Discount.obj().nullable().toJson(writer, customScalarAdapters, value.discount)

      writer.name("isFree")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFree)

      writer.name("addedToLibrary")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.addedToLibrary)

      writer.name("freeType")
      EbookFreeType_ResponseAdapter.toJson(writer, customScalarAdapters, value.freeType)

      writer.name("googleFreeType")
      EbookFreeType_ResponseAdapter.toJson(writer, customScalarAdapters, value.googleFreeType)

      writer.name("discountRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.discountRatio)

      writer.name("googlePriceTier")
      GooglePriceTier.obj().nullable().toJson(writer, customScalarAdapters, value.googlePriceTier)

      writer.name("googleDiscountRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.googleDiscountRatio)

      writer.name("googleOriginalPriceTier")
      GoogleOriginalPriceTier.obj().nullable().toJson(writer, customScalarAdapters, value.googleOriginalPriceTier)

      writer.name("priceThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.priceThb)

      writer.name("originalPriceThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.originalPriceThb)
    }

    /**
     * The index of each name is its when branch in fromJson: "_id" is 0 and "originalPriceThb" is
     * 23. Inserting a name in the middle shifts every later index, so the branches must be
     * renumbered with it.
     */
    val RESPONSE_NAMES = listOf("_id", "title", "description", "authorNames", "productSetVol", "coverImageUrl", "user", "rating", "category", "isWriter", "status", "purchased", "addedToWishlist", "discount", "isFree", "addedToLibrary", "freeType", "googleFreeType", "discountRatio", "googlePriceTier", "googleDiscountRatio", "googleOriginalPriceTier", "priceThb", "originalPriceThb")
  }

  /**
   * Category is reached through nullable() from Node; when it is present, both of its keys are
   * required.
   */
  object Category : Adapter<GetProductSetItemsQuery.Category> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductSetItemsQuery.Category {
      var __id: String? = null
      var _name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both _id and name use !!, so a category object missing either key makes the read of the
      // Node holding it fail.
      return GetProductSetItemsQuery.Category(
        _id = __id!!,
        name = _name!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProductSetItemsQuery.Category) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }

    val RESPONSE_NAMES = listOf("_id", "name")
  }

  /**
   * Author data for a node, in which only _id, relation and isMembership are required.
   */
  object User : Adapter<GetProductSetItemsQuery.User> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductSetItemsQuery.User {
      var __id: String? = null
      var _displayName: String? = null
      var _profileImage: String? = null
      var _coverImage: String? = null
      var _username: String? = null
      var _relation: UserRelation? = null
      var _deletedAt: Date? = null
      var _isMembership: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _profileImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _coverImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _relation = UserRelation_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // The Date adapter for DateTime is looked up in customScalarAdapters on each call, so it
          // must be available there; nullable() lets deletedAt be a JSON null.
          6 -> _deletedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          7 -> _isMembership = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // relation and isMembership use !!, while deletedAt stays null when its key is absent.
      return GetProductSetItemsQuery.User(
        _id = __id!!,
        displayName = _displayName,
        profileImage = _profileImage,
        coverImage = _coverImage,
        username = _username,
        relation = _relation!!,
        deletedAt = _deletedAt,
        isMembership = _isMembership!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProductSetItemsQuery.User) {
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

      writer.name("relation")
      UserRelation_ResponseAdapter.toJson(writer, customScalarAdapters, value.relation)

      writer.name("deletedAt")
      // Uses the same lookup as fromJson, so the Date is written in the format of that same
      // adapter.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.deletedAt)

      writer.name("isMembership")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isMembership)
    }

    val RESPONSE_NAMES = listOf("_id", "displayName", "profileImage", "coverImage", "username", "relation", "deletedAt", "isMembership")
  }

  /**
   * Discount data: the flag and both dates are required, while ratio and thb may be null.
   */
  object Discount : Adapter<GetProductSetItemsQuery.Discount> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductSetItemsQuery.Discount {
      var _hasEndedAt: Boolean? = null
      var _endedAt: Date? = null
      var _ratio: Double? = null
      var _startedAt: Date? = null
      var _thb: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasEndedAt = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Unlike deletedAt in User, these dates are read without nullable(), so a JSON null here
          // goes straight to the Date adapter.
          1 -> _endedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          2 -> _ratio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _startedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          4 -> _thb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: a discount object with hasEndedAt and startedAt but no endedAt leaves _endedAt
      // null, and !! throws.
      return GetProductSetItemsQuery.Discount(
        hasEndedAt = _hasEndedAt!!,
        endedAt = _endedAt!!,
        ratio = _ratio,
        startedAt = _startedAt!!,
        thb = _thb
      )
    }

    /**
     * Keys are written in RESPONSE_NAMES order; endedAt and startedAt go through the same Date
     * adapter lookup as in fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProductSetItemsQuery.Discount) {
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

    val RESPONSE_NAMES = listOf("hasEndedAt", "endedAt", "ratio", "startedAt", "thb")
  }

  /**
   * Price tier for googlePriceTier. It has the same shape as GoogleOriginalPriceTier but is a
   * separate adapter, so a change to one does not affect the other.
   */
  object GooglePriceTier : Adapter<GetProductSetItemsQuery.GooglePriceTier> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductSetItemsQuery.GooglePriceTier {
      var __id: String? = null
      var _platform: AppPriceTierPlatform? = null
      var _productId: String? = null
      var _thb: Double? = null
      var _usd: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _platform = AppPriceTierPlatform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // thb and usd use DoubleAdapter and must be present, while productId may be null.
          3 -> _thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _usd = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // _id, platform, thb and usd use !!, so a tier missing any of them makes the read of the
      // Node holding it fail.
      return GetProductSetItemsQuery.GooglePriceTier(
        _id = __id!!,
        platform = _platform!!,
        productId = _productId,
        thb = _thb!!,
        usd = _usd!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProductSetItemsQuery.GooglePriceTier) {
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

    val RESPONSE_NAMES = listOf("_id", "platform", "productId", "thb", "usd")
  }

  /**
   * Has the same five keys and rules as GooglePriceTier, used for the googleOriginalPriceTier key
   * of a Node.
   */
  object GoogleOriginalPriceTier : Adapter<GetProductSetItemsQuery.GoogleOriginalPriceTier> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductSetItemsQuery.GoogleOriginalPriceTier {
      var __id: String? = null
      var _platform: AppPriceTierPlatform? = null
      var _productId: String? = null
      var _thb: Double? = null
      var _usd: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _platform = AppPriceTierPlatform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _usd = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The same checks apply as in GooglePriceTier: only productId may be absent.
      return GetProductSetItemsQuery.GoogleOriginalPriceTier(
        _id = __id!!,
        platform = _platform!!,
        productId = _productId,
        thb = _thb!!,
        usd = _usd!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetProductSetItemsQuery.GoogleOriginalPriceTier) {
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

    /**
     * Indices 0 to 4 in fromJson map to these names in this order.
     */
    val RESPONSE_NAMES = listOf("_id", "platform", "productId", "thb", "usd")
  }
}
