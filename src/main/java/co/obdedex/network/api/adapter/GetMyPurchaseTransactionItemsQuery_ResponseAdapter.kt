/*
 * Converts the JSON response of GetMyPurchaseTransactionItemsQuery to and from its Kotlin data
 * classes, with one adapter object for each nested shape. Parsing starts at Data, which hands each
 * field to the adapter for the child shape. Control descends MyPurchaseTransactionItemsV2 → Edge →
 * Node → Ebook or EbookBundle, and separately MyPurchaseTransaction → Payment → PaymentService.
 * Every fromJson runs the same loop: selectName maps the next key to an index in that adapter's
 * RESPONSE_NAMES, the matching branch stores the value in a local, and any other index ends the
 * loop. Required fields are then unwrapped with !!, so a missing required key fails the whole
 * parse; toJson writes the same keys in a fixed order.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetMyPurchaseTransactionItemsQuery
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.Currency
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.EbookBundleDiscountType
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.api.type.PaymentStatus
import co.obdedex.network.api.type.Platform
import co.obdedex.network.api.type.adapter.AppPriceTierPlatform_ResponseAdapter
import co.obdedex.network.api.type.adapter.Currency_ResponseAdapter
import co.obdedex.network.api.type.adapter.EbookBundleDiscountType_ResponseAdapter
import co.obdedex.network.api.type.adapter.EbookStatus_ResponseAdapter
import co.obdedex.network.api.type.adapter.PaymentStatus_ResponseAdapter
import co.obdedex.network.api.type.adapter.Platform_ResponseAdapter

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
 * Singleton container for the nested adapters. Apart from the constant RESPONSE_NAMES lists, none
 * of them holds state, so the same objects can be reused for every parse and every write.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RemoveExplicitTypeArguments", "NestedLambdaShadowedImplicitParameter", "PropertyName",
    "RedundantExplicitType", "LocalVariableType", "RedundantVisibilityModifier", "unused")
public object GetMyPurchaseTransactionItemsQuery_ResponseAdapter {
  /**
   * @see GetMyPurchaseTransactionItemsQuery.Data
   */
  public object Data : Adapter<GetMyPurchaseTransactionItemsQuery.Data> {
    /**
     * Order matters here. selectName returns the position of a key in this list, and the when
     * branches below are numbered by those positions. Reordering or inserting a name without
     * renumbering the branches would send values into the wrong local.
     */
    public val RESPONSE_NAMES: List<String> = listOf("myPurchaseTransactionItemsV2",
        "myPurchaseTransaction")

    /**
     * Expects the reader to be positioned inside the data object already. Both fields are
     * required. If either key never appears, its local stays null and the !! in the constructor
     * call throws a NullPointerException. A key that appears twice keeps its last value, because
     * each branch simply reassigns.
     */
    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetMyPurchaseTransactionItemsQuery.Data {
      // A null local means the key has not been seen yet. For required fields, that null is only
      // checked when the constructor is called after the loop.
      var _myPurchaseTransactionItemsV2: GetMyPurchaseTransactionItemsQuery.MyPurchaseTransactionItemsV2? = null
      var _myPurchaseTransaction: GetMyPurchaseTransactionItemsQuery.MyPurchaseTransaction? = null

      // selectName skips the value of any key that is not in RESPONSE_NAMES and returns -1 once
      // the object has no more names, which falls into else and breaks. For example, the keys
      // myPurchaseTransaction, extra and myPurchaseTransactionItemsV2 give 1, then 0 after
      // skipping extra, then -1.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the child adapter so that the reader enters the nested JSON object before
          // the child's own loop runs and leaves it afterwards. The child loop expects to start
          // inside that object.
          0 -> _myPurchaseTransactionItemsV2 =
              MyPurchaseTransactionItemsV2.obj().fromJson(reader, customScalarAdapters)
          1 -> _myPurchaseTransaction = MyPurchaseTransaction.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return GetMyPurchaseTransactionItemsQuery.Data(
        myPurchaseTransactionItemsV2 = _myPurchaseTransactionItemsV2!!,
        myPurchaseTransaction = _myPurchaseTransaction!!
      )
    }

    /**
     * Writes the keys in the same order as RESPONSE_NAMES. Each writer.name call must be followed
     * by exactly one value, so a name call and its adapter call have to be moved or removed
     * together.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMyPurchaseTransactionItemsQuery.Data,
    ) {
      writer.name("myPurchaseTransactionItemsV2")
      MyPurchaseTransactionItemsV2.obj().toJson(writer, customScalarAdapters,
          value.myPurchaseTransactionItemsV2)
      writer.name("myPurchaseTransaction")
      MyPurchaseTransaction.obj().toJson(writer, customScalarAdapters,
          value.myPurchaseTransaction)
    }
  }

  /**
   * @see GetMyPurchaseTransactionItemsQuery.MyPurchaseTransactionItemsV2
   */
  public object MyPurchaseTransactionItemsV2 :
      Adapter<GetMyPurchaseTransactionItemsQuery.MyPurchaseTransactionItemsV2> {
    /**
     * pageInfo and edges are both required. A response without an edges key throws at the !!
     * instead of producing an empty list.
     */
    public val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetMyPurchaseTransactionItemsQuery.MyPurchaseTransactionItemsV2 {
      var _pageInfo: GetMyPurchaseTransactionItemsQuery.PageInfo? = null
      var _edges: List<GetMyPurchaseTransactionItemsQuery.Edge>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies the Edge object adapter to each element. An
          // empty array [] becomes an empty list, and every element must be an object.
          1 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetMyPurchaseTransactionItemsQuery.MyPurchaseTransactionItemsV2(
        pageInfo = _pageInfo!!,
        edges = _edges!!
      )
    }

    /**
     * Mirrors fromJson. obj() emits the braces around pageInfo and around each edge, and list()
     * emits the surrounding array.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMyPurchaseTransactionItemsQuery.MyPurchaseTransactionItemsV2,
    ) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * @see GetMyPurchaseTransactionItemsQuery.PageInfo
   */
  public object PageInfo : Adapter<GetMyPurchaseTransactionItemsQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage")

    /**
     * Both page fields are optional. A missing key and an explicit JSON null both leave the field
     * null, so the parsed value cannot tell them apart.
     */
    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetMyPurchaseTransactionItemsQuery.PageInfo {
      var _endCursor: String? = null
      var _hasNextPage: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _endCursor = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _hasNextPage = NullableBooleanAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // hasNextPage remains a nullable Boolean. A response with endCursor "abc" and no hasNextPage
      // key gives PageInfo(endCursor = "abc", hasNextPage = null), so callers must decide how to
      // treat null.
      return GetMyPurchaseTransactionItemsQuery.PageInfo(
        endCursor = _endCursor,
        hasNextPage = _hasNextPage
      )
    }

    /**
     * NullableStringAdapter and NullableBooleanAdapter write a JSON null for a null value. The
     * output therefore always contains both keys, even when the parsed response lacked one of
     * them.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMyPurchaseTransactionItemsQuery.PageInfo,
    ) {
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.endCursor)
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.hasNextPage)
    }
  }

  /**
   * @see GetMyPurchaseTransactionItemsQuery.Edge
   */
  public object Edge : Adapter<GetMyPurchaseTransactionItemsQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetMyPurchaseTransactionItemsQuery.Edge {
      // node is required and has no nullable() wrapper. An edge with no node key fails at the !!,
      // and a node that is present is always parsed as an object.
      var _node: GetMyPurchaseTransactionItemsQuery.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _node = Node.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetMyPurchaseTransactionItemsQuery.Edge(
        node = _node!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMyPurchaseTransactionItemsQuery.Edge,
    ) {
      writer.name("node")
      Node.obj().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * @see GetMyPurchaseTransactionItemsQuery.Node
   */
  public object Node : Adapter<GetMyPurchaseTransactionItemsQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf("ebook", "ebookBundle")

    /**
     * Node carries both ebook and ebookBundle, each read through nullable(). A JSON null or a
     * missing key leaves that side null. Nothing here checks that exactly one of them is set, so
     * an empty object {} gives a Node with both fields null.
     */
    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetMyPurchaseTransactionItemsQuery.Node {
      var _ebook: GetMyPurchaseTransactionItemsQuery.Ebook? = null
      var _ebookBundle: GetMyPurchaseTransactionItemsQuery.EbookBundle? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ebook = Ebook.obj().nullable().fromJson(reader,
              customScalarAdapters)
          1 -> _ebookBundle = EbookBundle.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return GetMyPurchaseTransactionItemsQuery.Node(
        ebook = _ebook,
        ebookBundle = _ebookBundle
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMyPurchaseTransactionItemsQuery.Node,
    ) {
      writer.name("ebook")
      // nullable() writes a JSON null for a null value, so the written node always has both keys,
      // with the unused side set to null.
      Ebook.obj().nullable().toJson(writer, customScalarAdapters, value.ebook)
      writer.name("ebookBundle")
      EbookBundle.obj().nullable().toJson(writer, customScalarAdapters,
          value.ebookBundle)
    }
  }

  /**
   * @see GetMyPurchaseTransactionItemsQuery.Ebook
   */
  public object Ebook : Adapter<GetMyPurchaseTransactionItemsQuery.Ebook> {
    /**
     * Nineteen names, indexed 0 to 18. The branch numbers below follow this exact order; for
     * example, "status" is at position 15 and so lands in the EbookStatus branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "title", "originalPriceThb",
        "addedToLibrary", "coverImageUrl", "reviewed", "purchased", "discount", "discountRatio",
        "user", "authorNames", "translatorNames", "priceThb", "rating", "isFree", "status",
        "googlePriceTier", "googleDiscountRatio", "googleOriginalPriceTier")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetMyPurchaseTransactionItemsQuery.Ebook {
      var __id: String? = null
      var _title: String? = null
      var _originalPriceThb: Double? = null
      var _addedToLibrary: Boolean? = null
      var _coverImageUrl: String? = null
      var _reviewed: Boolean? = null
      var _purchased: Boolean? = null
      var _discount: GetMyPurchaseTransactionItemsQuery.Discount? = null
      var _discountRatio: Double? = null
      var _user: GetMyPurchaseTransactionItemsQuery.User? = null
      var _authorNames: List<String>? = null
      var _translatorNames: List<String>? = null
      var _priceThb: Double? = null
      var _rating: Double? = null
      var _isFree: Boolean? = null
      var _status: EbookStatus? = null
      var _googlePriceTier: GetMyPurchaseTransactionItemsQuery.GooglePriceTier? = null
      var _googleDiscountRatio: Double? = null
      var _googleOriginalPriceTier: GetMyPurchaseTransactionItemsQuery.GoogleOriginalPriceTier? =
          null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // _id is read with the non-nullable StringAdapter, unlike title. Null handling applies
          // only to fields read with a Nullable adapter or wrapped in nullable().
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _originalPriceThb = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> _addedToLibrary = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _coverImageUrl = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> _reviewed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _purchased = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // discount, googlePriceTier and googleOriginalPriceTier are the object fields that
          // accept null. user, read at index 9, has no nullable() wrapper and must be an object.
          7 -> _discount = Discount.obj().nullable().fromJson(reader,
              customScalarAdapters)
          8 -> _discountRatio = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          9 -> _user = User.obj().fromJson(reader, customScalarAdapters)
          // authorNames and translatorNames are lists of non-null strings built by list() over
          // StringAdapter. An empty array gives an empty list, and a missing key fails at the !!
          // below.
          10 -> _authorNames = StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          11 -> _translatorNames =
              StringAdapter.list().fromJson(reader,
              customScalarAdapters)
          12 -> _priceThb = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          // rating uses the non-null DoubleAdapter even though the other prices and ratios here
          // are nullable. A JSON integer such as 4 arrives as 4.0.
          13 -> _rating = DoubleAdapter.fromJson(reader, customScalarAdapters)
          14 -> _isFree = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // EbookStatus_ResponseAdapter converts the JSON value into EbookStatus. How it maps each
          // value is decided in that adapter, not here.
          15 -> _status = EbookStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          16 -> _googlePriceTier = GooglePriceTier.obj().nullable().fromJson(reader,
              customScalarAdapters)
          17 -> _googleDiscountRatio = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          18 -> _googleOriginalPriceTier =
              GoogleOriginalPriceTier.obj().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Ten fields are forced with !! and throw if their key never arrived: _id, addedToLibrary,
      // reviewed, purchased, user, authorNames, translatorNames, rating, isFree and status. The
      // other nine pass through as null. An ebook object lacking "rating" therefore fails here
      // even when every other field is present.
      return GetMyPurchaseTransactionItemsQuery.Ebook(
        _id = __id!!,
        title = _title,
        originalPriceThb = _originalPriceThb,
        addedToLibrary = _addedToLibrary!!,
        coverImageUrl = _coverImageUrl,
        reviewed = _reviewed!!,
        purchased = _purchased!!,
        discount = _discount,
        discountRatio = _discountRatio,
        user = _user!!,
        authorNames = _authorNames!!,
        translatorNames = _translatorNames!!,
        priceThb = _priceThb,
        rating = _rating!!,
        isFree = _isFree!!,
        status = _status!!,
        googlePriceTier = _googlePriceTier,
        googleDiscountRatio = _googleDiscountRatio,
        googleOriginalPriceTier = _googleOriginalPriceTier
      )
    }

    /**
     * Mirrors fromJson field by field in RESPONSE_NAMES order and uses the same adapter for each
     * key. A parsed Ebook written back therefore produces the same keys with the same nullability.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMyPurchaseTransactionItemsQuery.Ebook,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("originalPriceThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.originalPriceThb)
      writer.name("addedToLibrary")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.addedToLibrary)
      writer.name("coverImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.coverImageUrl)
      writer.name("reviewed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.reviewed)
      writer.name("purchased")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.purchased)
      writer.name("discount")
      Discount.obj().nullable().toJson(writer, customScalarAdapters, value.discount)
      writer.name("discountRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.discountRatio)
      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
      writer.name("authorNames")
      StringAdapter.list().toJson(writer, customScalarAdapters,
          value.authorNames)
      writer.name("translatorNames")
      StringAdapter.list().toJson(writer, customScalarAdapters,
          value.translatorNames)
      writer.name("priceThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.priceThb)
      writer.name("rating")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.rating)
      writer.name("isFree")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFree)
      writer.name("status")
      EbookStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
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
   * @see GetMyPurchaseTransactionItemsQuery.Discount
   */
  public object Discount : Adapter<GetMyPurchaseTransactionItemsQuery.Discount> {
    /**
     * This discount shape belongs to single ebooks. The bundle uses Discount1, which has other
     * fields and different nullability, so the two adapters cannot be swapped.
     */
    public val RESPONSE_NAMES: List<String> = listOf("hasEndedAt", "endedAt", "ratio", "startedAt",
        "thb")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetMyPurchaseTransactionItemsQuery.Discount {
      var _hasEndedAt: Boolean? = null
      var _endedAt: Date? = null
      var _ratio: Double? = null
      var _startedAt: Date? = null
      var _thb: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasEndedAt = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // DateTime values go through the adapter registered in customScalarAdapters for
          // DateTime.type and come out as java.util.Date. Here endedAt and startedAt have no
          // nullable() wrapper and are forced below; in Discount1 both dates are optional.
          1 -> _endedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          2 -> _ratio = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> _startedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          4 -> _thb = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // hasEndedAt, endedAt and startedAt are required, while ratio and thb stay null when absent.
      // A discount object with hasEndedAt, both dates and ratio 0.2 yields a Discount with thb =
      // null.
      return GetMyPurchaseTransactionItemsQuery.Discount(
        hasEndedAt = _hasEndedAt!!,
        endedAt = _endedAt!!,
        ratio = _ratio,
        startedAt = _startedAt!!,
        thb = _thb
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMyPurchaseTransactionItemsQuery.Discount,
    ) {
      writer.name("hasEndedAt")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasEndedAt)
      writer.name("endedAt")
      // The same lookup is repeated for each date on writing, so the adapter registered for
      // DateTime.type must also be able to write a Date back to JSON.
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
   * @see GetMyPurchaseTransactionItemsQuery.User
   */
  public object User : Adapter<GetMyPurchaseTransactionItemsQuery.User> {
    public val RESPONSE_NAMES: List<String> = listOf("displayName", "deletedAt", "isMembership")

    /**
     * deletedAt is read through nullable() over the DateTime adapter, and displayName may be null.
     * Only isMembership is forced, so a user object missing that key fails the enclosing ebook.
     */
    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetMyPurchaseTransactionItemsQuery.User {
      var _displayName: String? = null
      var _deletedAt: Date? = null
      var _isMembership: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _displayName = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _deletedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          2 -> _isMembership = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetMyPurchaseTransactionItemsQuery.User(
        displayName = _displayName,
        deletedAt = _deletedAt,
        isMembership = _isMembership!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMyPurchaseTransactionItemsQuery.User,
    ) {
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.displayName)
      writer.name("deletedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.deletedAt)
      writer.name("isMembership")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isMembership)
    }
  }

  /**
   * @see GetMyPurchaseTransactionItemsQuery.GoogleOriginalPriceTier
   */
  public object GoogleOriginalPriceTier :
      Adapter<GetMyPurchaseTransactionItemsQuery.GoogleOriginalPriceTier> {
    public val RESPONSE_NAMES: List<String> = listOf("thb", "productId")

    /**
     * Both tier fields come from the ebook's googleOriginalPriceTier key. thb is required and
     * productId is optional, so a tier object carrying only productId fails at the !!.
     */
    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetMyPurchaseTransactionItemsQuery.GoogleOriginalPriceTier {
      var _thb: Double? = null
      var _productId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _productId = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return GetMyPurchaseTransactionItemsQuery.GoogleOriginalPriceTier(
        thb = _thb!!,
        productId = _productId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMyPurchaseTransactionItemsQuery.GoogleOriginalPriceTier,
    ) {
      writer.name("thb")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.thb)
      writer.name("productId")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.productId)
    }
  }

  /**
   * @see GetMyPurchaseTransactionItemsQuery.GooglePriceTier
   */
  public object GooglePriceTier : Adapter<GetMyPurchaseTransactionItemsQuery.GooglePriceTier> {
    public val RESPONSE_NAMES: List<String> = listOf("thb", "productId")

    /**
     * Same two fields and logic as GoogleOriginalPriceTier, but a separate type. The Ebook adapter
     * chooses between them by key, googlePriceTier or googleOriginalPriceTier.
     */
    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetMyPurchaseTransactionItemsQuery.GooglePriceTier {
      var _thb: Double? = null
      var _productId: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> _productId = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return GetMyPurchaseTransactionItemsQuery.GooglePriceTier(
        thb = _thb!!,
        productId = _productId
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMyPurchaseTransactionItemsQuery.GooglePriceTier,
    ) {
      writer.name("thb")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.thb)
      writer.name("productId")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.productId)
    }
  }

  /**
   * @see GetMyPurchaseTransactionItemsQuery.EbookBundle
   */
  public object EbookBundle : Adapter<GetMyPurchaseTransactionItemsQuery.EbookBundle> {
    /**
     * Fifteen names, indexed 0 to 14. The bundle's discount and price tiers use the Discount1,
     * GooglePriceTier1 and GoogleOriginalPriceTier1 adapters, whose shapes differ from the
     * ebook's.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "bannerImageUrl", "coverImageUrl",
        "description", "purchased", "discount", "discountRatio", "ebookCount", "googleDiscountRatio",
        "googlePriceTier", "googleOriginalPriceTier", "isWriter", "originalPriceThb", "priceThb",
        "title")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetMyPurchaseTransactionItemsQuery.EbookBundle {
      var __id: String? = null
      var _bannerImageUrl: String? = null
      var _coverImageUrl: String? = null
      var _description: String? = null
      var _purchased: Boolean? = null
      var _discount: GetMyPurchaseTransactionItemsQuery.Discount1? = null
      var _discountRatio: Double? = null
      var _ebookCount: Int? = null
      var _googleDiscountRatio: Double? = null
      var _googlePriceTier: GetMyPurchaseTransactionItemsQuery.GooglePriceTier1? = null
      var _googleOriginalPriceTier: GetMyPurchaseTransactionItemsQuery.GoogleOriginalPriceTier1? =
          null
      var _isWriter: Boolean? = null
      var _originalPriceThb: Double? = null
      var _priceThb: Double? = null
      var _title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _bannerImageUrl = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _coverImageUrl = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> _description = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> _purchased = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _discount = Discount1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          6 -> _discountRatio = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          // ebookCount is the bundle's only integer field. It is read with IntAdapter and forced
          // below, so a bundle without it fails the parse.
          7 -> _ebookCount = IntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _googleDiscountRatio = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          9 -> _googlePriceTier = GooglePriceTier1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          10 -> _googleOriginalPriceTier =
              GoogleOriginalPriceTier1.obj().nullable().fromJson(reader,
              customScalarAdapters)
          11 -> _isWriter = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> _originalPriceThb = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          13 -> _priceThb = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          14 -> _title = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // Only _id, purchased, ebookCount and isWriter are forced. The remaining eleven fields come
      // through as null when absent, title included, unlike the required title of PaymentService.
      return GetMyPurchaseTransactionItemsQuery.EbookBundle(
        _id = __id!!,
        bannerImageUrl = _bannerImageUrl,
        coverImageUrl = _coverImageUrl,
        description = _description,
        purchased = _purchased!!,
        discount = _discount,
        discountRatio = _discountRatio,
        ebookCount = _ebookCount!!,
        googleDiscountRatio = _googleDiscountRatio,
        googlePriceTier = _googlePriceTier,
        googleOriginalPriceTier = _googleOriginalPriceTier,
        isWriter = _isWriter!!,
        originalPriceThb = _originalPriceThb,
        priceThb = _priceThb,
        title = _title
      )
    }

    /**
     * Writes the fifteen keys in list order. The ...1 adapters used here must stay the same ones
     * fromJson uses, or the written JSON would not read back into the same types.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMyPurchaseTransactionItemsQuery.EbookBundle,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("bannerImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.bannerImageUrl)
      writer.name("coverImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.coverImageUrl)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.description)
      writer.name("purchased")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.purchased)
      writer.name("discount")
      Discount1.obj().nullable().toJson(writer, customScalarAdapters, value.discount)
      writer.name("discountRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.discountRatio)
      writer.name("ebookCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.ebookCount)
      writer.name("googleDiscountRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.googleDiscountRatio)
      writer.name("googlePriceTier")
      GooglePriceTier1.obj().nullable().toJson(writer, customScalarAdapters,
          value.googlePriceTier)
      writer.name("googleOriginalPriceTier")
      GoogleOriginalPriceTier1.obj().nullable().toJson(writer, customScalarAdapters,
          value.googleOriginalPriceTier)
      writer.name("isWriter")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isWriter)
      writer.name("originalPriceThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.originalPriceThb)
      writer.name("priceThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.priceThb)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * @see GetMyPurchaseTransactionItemsQuery.Discount1
   */
  public object Discount1 : Adapter<GetMyPurchaseTransactionItemsQuery.Discount1> {
    public val RESPONSE_NAMES: List<String> = listOf("maximumPurchasesCount", "purchasesCount",
        "purchasingPercentage", "ratio", "thb", "type", "startedAt", "endedAt")

    /**
     * maximumPurchasesCount and purchasingPercentage are nullable ints, while purchasesCount is
     * required. type goes through the EbookBundleDiscountType adapter and is also required.
     */
    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetMyPurchaseTransactionItemsQuery.Discount1 {
      var _maximumPurchasesCount: Int? = null
      var _purchasesCount: Int? = null
      var _purchasingPercentage: Int? = null
      var _ratio: Double? = null
      var _thb: Double? = null
      var _type: EbookBundleDiscountType? = null
      var _startedAt: Date? = null
      var _endedAt: Date? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _maximumPurchasesCount = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          1 -> _purchasesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _purchasingPercentage = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> _ratio = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> _thb = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> _type = EbookBundleDiscountType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Unlike Discount, both dates pass through nullable(), so a bundle discount without a
          // start or end time still parses with that date null.
          6 -> _startedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          7 -> _endedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only purchasesCount and type are forced. An object holding just purchasesCount 3 and a
      // type builds a Discount1 with the other six fields null.
      return GetMyPurchaseTransactionItemsQuery.Discount1(
        maximumPurchasesCount = _maximumPurchasesCount,
        purchasesCount = _purchasesCount!!,
        purchasingPercentage = _purchasingPercentage,
        ratio = _ratio,
        thb = _thb,
        type = _type!!,
        startedAt = _startedAt,
        endedAt = _endedAt
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMyPurchaseTransactionItemsQuery.Discount1,
    ) {
      writer.name("maximumPurchasesCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.maximumPurchasesCount)
      writer.name("purchasesCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.purchasesCount)
      writer.name("purchasingPercentage")
      NullableIntAdapter.toJson(writer, customScalarAdapters,
          value.purchasingPercentage)
      writer.name("ratio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.ratio)
      writer.name("thb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.thb)
      writer.name("type")
      EbookBundleDiscountType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("startedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.startedAt)
      writer.name("endedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.endedAt)
    }
  }

  /**
   * @see GetMyPurchaseTransactionItemsQuery.GooglePriceTier1
   */
  public object GooglePriceTier1 :
      Adapter<GetMyPurchaseTransactionItemsQuery.GooglePriceTier1> {
    public val RESPONSE_NAMES: List<String> = listOf("_id", "platform", "productId", "thb", "usd")

    /**
     * The bundle's price tier. _id, platform, thb and usd are required, and only productId may be
     * null. A tier with thb but no usd fails at the !!.
     */
    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetMyPurchaseTransactionItemsQuery.GooglePriceTier1 {
      var __id: String? = null
      var _platform: AppPriceTierPlatform? = null
      var _productId: String? = null
      var _thb: Double? = null
      var _usd: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          // platform is decoded by AppPriceTierPlatform_ResponseAdapter, which holds the mapping
          // from JSON to AppPriceTierPlatform.
          1 -> _platform = AppPriceTierPlatform_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _productId = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> _thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _usd = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetMyPurchaseTransactionItemsQuery.GooglePriceTier1(
        _id = __id!!,
        platform = _platform!!,
        productId = _productId,
        thb = _thb!!,
        usd = _usd!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMyPurchaseTransactionItemsQuery.GooglePriceTier1,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("platform")
      AppPriceTierPlatform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
      writer.name("productId")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.productId)
      writer.name("thb")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.thb)
      writer.name("usd")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.usd)
    }
  }

  /**
   * @see GetMyPurchaseTransactionItemsQuery.GoogleOriginalPriceTier1
   */
  public object GoogleOriginalPriceTier1 :
      Adapter<GetMyPurchaseTransactionItemsQuery.GoogleOriginalPriceTier1> {
    public val RESPONSE_NAMES: List<String> = listOf("_id", "platform", "productId", "thb", "usd")

    /**
     * Identical names, order and nullability to GooglePriceTier1, but the two adapters share no
     * code. A change to one is not picked up by the other.
     */
    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetMyPurchaseTransactionItemsQuery.GoogleOriginalPriceTier1 {
      var __id: String? = null
      var _platform: AppPriceTierPlatform? = null
      var _productId: String? = null
      var _thb: Double? = null
      var _usd: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _platform = AppPriceTierPlatform_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          2 -> _productId = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          3 -> _thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _usd = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetMyPurchaseTransactionItemsQuery.GoogleOriginalPriceTier1(
        _id = __id!!,
        platform = _platform!!,
        productId = _productId,
        thb = _thb!!,
        usd = _usd!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMyPurchaseTransactionItemsQuery.GoogleOriginalPriceTier1,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("platform")
      AppPriceTierPlatform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
      writer.name("productId")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.productId)
      writer.name("thb")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.thb)
      writer.name("usd")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.usd)
    }
  }

  /**
   * @see GetMyPurchaseTransactionItemsQuery.MyPurchaseTransaction
   */
  public object MyPurchaseTransaction :
      Adapter<GetMyPurchaseTransactionItemsQuery.MyPurchaseTransaction> {
    /**
     * Fifteen names, indexed 0 to 14, for the transaction record that Data reads next to the item
     * list.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "amount", "buyerId", "createdAt",
        "updatedAt", "paidAt", "expiredAt", "itemsCount", "currency", "status", "platform",
        "discountThb", "returnedCoinbackAmount", "usedCoinbackAmount", "payment")

    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetMyPurchaseTransactionItemsQuery.MyPurchaseTransaction {
      var __id: String? = null
      var _amount: Double? = null
      var _buyerId: String? = null
      // There are four DateTime fields. createdAt, updatedAt and expiredAt are read without
      // nullable() and forced below. paidAt alone uses nullable(), so a transaction whose paidAt
      // is null still parses.
      var _createdAt: Date? = null
      var _updatedAt: Date? = null
      var _paidAt: Date? = null
      var _expiredAt: Date? = null
      // itemsCount is held as a Double and read with DoubleAdapter, so a JSON count of 2 arrives
      // as 2.0. Convert it before using it as a size or an index.
      var _itemsCount: Double? = null
      var _currency: Currency? = null
      var _status: PaymentStatus? = null
      var _platform: Platform? = null
      var _discountThb: Double? = null
      var _returnedCoinbackAmount: Double? = null
      var _usedCoinbackAmount: Double? = null
      var _payment: GetMyPurchaseTransactionItemsQuery.Payment? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> _buyerId = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _createdAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          4 -> _updatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          5 -> _paidAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          6 -> _expiredAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          7 -> _itemsCount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // currency, status and platform each go through their own enum adapter, and all three
          // are forced in the constructor call.
          8 -> _currency = Currency_ResponseAdapter.fromJson(reader, customScalarAdapters)
          9 -> _status = PaymentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          10 -> _platform = Platform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          11 -> _discountThb = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          12 -> _returnedCoinbackAmount = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          13 -> _usedCoinbackAmount = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          // payment is a required object with no nullable() wrapper. A transaction whose payment
          // is absent or null makes the whole Data parse fail.
          14 -> _payment = Payment.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Eleven of the fifteen fields are forced with !!. Only paidAt, discountThb,
      // returnedCoinbackAmount and usedCoinbackAmount may be null.
      return GetMyPurchaseTransactionItemsQuery.MyPurchaseTransaction(
        _id = __id!!,
        amount = _amount!!,
        buyerId = _buyerId!!,
        createdAt = _createdAt!!,
        updatedAt = _updatedAt!!,
        paidAt = _paidAt,
        expiredAt = _expiredAt!!,
        itemsCount = _itemsCount!!,
        currency = _currency!!,
        status = _status!!,
        platform = _platform!!,
        discountThb = _discountThb,
        returnedCoinbackAmount = _returnedCoinbackAmount,
        usedCoinbackAmount = _usedCoinbackAmount,
        payment = _payment!!
      )
    }

    /**
     * Writes the keys in RESPONSE_NAMES order. paidAt is written through nullable(), so a null
     * paidAt becomes a JSON null rather than being left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMyPurchaseTransactionItemsQuery.MyPurchaseTransaction,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("buyerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.buyerId)
      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.updatedAt)
      writer.name("paidAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.paidAt)
      writer.name("expiredAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.expiredAt)
      writer.name("itemsCount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.itemsCount)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("status")
      PaymentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("platform")
      Platform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
      writer.name("discountThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.discountThb)
      writer.name("returnedCoinbackAmount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.returnedCoinbackAmount)
      writer.name("usedCoinbackAmount")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.usedCoinbackAmount)
      writer.name("payment")
      Payment.obj().toJson(writer, customScalarAdapters, value.payment)
    }
  }

  /**
   * @see GetMyPurchaseTransactionItemsQuery.Payment
   */
  public object Payment : Adapter<GetMyPurchaseTransactionItemsQuery.Payment> {
    public val RESPONSE_NAMES: List<String> = listOf("paymentService")

    /**
     * A single-field wrapper whose only key leads to paymentService. That object is required and
     * parsed through obj().
     */
    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetMyPurchaseTransactionItemsQuery.Payment {
      var _paymentService: GetMyPurchaseTransactionItemsQuery.PaymentService? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _paymentService = PaymentService.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      return GetMyPurchaseTransactionItemsQuery.Payment(
        paymentService = _paymentService!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMyPurchaseTransactionItemsQuery.Payment,
    ) {
      writer.name("paymentService")
      PaymentService.obj().toJson(writer, customScalarAdapters, value.paymentService)
    }
  }

  /**
   * @see GetMyPurchaseTransactionItemsQuery.PaymentService
   */
  public object PaymentService : Adapter<GetMyPurchaseTransactionItemsQuery.PaymentService> {
    public val RESPONSE_NAMES: List<String> = listOf("title")

    /**
     * title is required here, unlike the nullable titles of Ebook and EbookBundle. A payment
     * service without a title therefore fails the parse of the whole transaction.
     */
    public override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): GetMyPurchaseTransactionItemsQuery.PaymentService {
      var _title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetMyPurchaseTransactionItemsQuery.PaymentService(
        title = _title!!
      )
    }

    /**
     * Writes the single title key. The braces around it come from the obj() wrapper that Payment
     * applies.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMyPurchaseTransactionItemsQuery.PaymentService,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
