/*
 * Turns the JSON of a review query into typed objects and writes them back in a fixed field order.
 * Data is the entry point: "ebookReviews" flows to EbookReviews, then PageInfo and, for each array
 * element, Edge, Node, ReviewReply, User and User1, while "myEbookReview" flows to MyEbookReview,
 * ReviewReply1, User2 and User3. Nested adapters are called through obj(), which opens and closes
 * the JSON object around them. Apart from the constant RESPONSE_NAMES lists, the adapters keep no
 * state. Every DateTime field needs a Date adapter registered in the CustomScalarAdapters passed
 * down through each call.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetReviewListAndMyReviewQuery
import co.obdedex.network.api.type.DateTime
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.util.Date

/**
 * The suppressions cover the explicit types on the RESPONSE_NAMES lists and the
 * underscore-prefixed local variables used in every fromJson below.
 */
@Suppress(
  "RedundantExplicitType",
  "LocalVariableName",
)
/**
 * Each nested object adapts one result class, and the pairings are fixed: Node uses ReviewReply
 * and User1, ReviewReply uses User, MyEbookReview uses ReviewReply1 and User3, and ReviewReply1
 * uses User2. Swapping two adapters would not compile, because each one's type parameter names its
 * target class.
 */
public object GetReviewListAndMyReviewQuery_ResponseAdapter {
  /**
   * Top-level adapter. Its fromJson and toJson never open or close an object themselves, so
   * whoever calls them must already have the reader or writer positioned inside the response
   * object.
   */
  public object Data : Adapter<GetReviewListAndMyReviewQuery.Data> {
    /**
     * The position of each name is the index that selectName returns and that the when in fromJson
     * matches on. This list and the when branches must therefore change together; reordering one
     * without the other puts values into the wrong variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "ebookReviews",
      "myEbookReview",
    )

    /**
     * Field order in the JSON does not matter, because each name is matched against the list
     * wherever it appears. If a name shows up twice, the later value replaces the earlier one.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetReviewListAndMyReviewQuery.Data {
      var _ebookReviews: GetReviewListAndMyReviewQuery.EbookReviews? = null
      var _myEbookReview: GetReviewListAndMyReviewQuery.MyEbookReview? = null

      // The loop handles one recognised field per pass. Names not in the list are passed over by
      // the reader, and the else branch ends the loop once selectName reports no further match.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nested adapter is wrapped with obj(), so the reader enters and leaves the
          // "ebookReviews" object around EbookReviews.fromJson.
          0 -> _ebookReviews =
              GetReviewListAndMyReviewQuery_ResponseAdapter.EbookReviews.obj().fromJson(reader, customScalarAdapters)
          // This value is read without nullable(), so a JSON null for "myEbookReview" fails inside
          // obj() instead of producing a null field.
          1 -> _myEbookReview =
              GetReviewListAndMyReviewQuery_ResponseAdapter.MyEbookReview.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields are required. If a name never appeared, its variable is still null and the !!
      // throws a NullPointerException, which aborts the whole parse. For example, {"ebookReviews":
      // {...}} on its own leaves _myEbookReview null and fails here.
      return GetReviewListAndMyReviewQuery.Data(
        ebookReviews = _ebookReviews!!,
        myEbookReview = _myEbookReview!!
      )
    }

    /**
     * Writes only the names and values, not the braces around them, mirroring fromJson; the
     * enclosing object must be opened and closed by the caller.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetReviewListAndMyReviewQuery.Data,
    ) {
      // Names are written in RESPONSE_NAMES order, and every field is written, so the output of
      // toJson can be read back by fromJson.
      writer.name("ebookReviews")
      GetReviewListAndMyReviewQuery_ResponseAdapter.EbookReviews.obj().toJson(writer, customScalarAdapters, value.ebookReviews)

      writer.name("myEbookReview")
      GetReviewListAndMyReviewQuery_ResponseAdapter.MyEbookReview.obj().toJson(writer, customScalarAdapters, value.myEbookReview)
    }
  }

  /**
   * Reads the paginated list, which is a PageInfo together with the edges array.
   */
  public object EbookReviews : Adapter<GetReviewListAndMyReviewQuery.EbookReviews> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "pageInfo",
      "edges",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetReviewListAndMyReviewQuery.EbookReviews {
      var _pageInfo: GetReviewListAndMyReviewQuery.PageInfo? = null
      var _edges: List<GetReviewListAndMyReviewQuery.Edge>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageInfo =
              GetReviewListAndMyReviewQuery_ResponseAdapter.PageInfo.obj().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies Edge.obj() to each element in order. "edges": []
          // therefore gives an empty list, while "edges": null is rejected, because the list
          // adapter is not wrapped in nullable().
          1 -> _edges =
              GetReviewListAndMyReviewQuery_ResponseAdapter.Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // pageInfo and edges must both be present; a missing one leaves its variable null, and the
      // !! throws.
      return GetReviewListAndMyReviewQuery.EbookReviews(
        pageInfo = _pageInfo!!,
        edges = _edges!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetReviewListAndMyReviewQuery.EbookReviews,
    ) {
      writer.name("pageInfo")
      // Going through obj() here is what writes the braces around PageInfo's four fields, since
      // PageInfo.toJson writes none.
      GetReviewListAndMyReviewQuery_ResponseAdapter.PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)

      writer.name("edges")
      // Writes the edges back as a JSON array, one object per element, in list order.
      GetReviewListAndMyReviewQuery_ResponseAdapter.Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * Unlike every other adapter here, all four fields are nullable, so an empty object {} yields a
   * PageInfo with all values null instead of throwing.
   */
  public object PageInfo : Adapter<GetReviewListAndMyReviewQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "startCursor",
      "endCursor",
      "hasNextPage",
      "hasPreviousPage",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetReviewListAndMyReviewQuery.PageInfo {
      var _startCursor: String? = null
      var _endCursor: String? = null
      var _hasNextPage: Boolean? = null
      var _hasPreviousPage: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // NullableBooleanAdapter accepts true, false or null. A missing "hasNextPage" and an
          // explicit null both leave the variable null, so the two cases cannot be told apart
          // afterwards.
          2 -> _hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _hasPreviousPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // There is no !! here, so no absent field can make this step fail.
      return GetReviewListAndMyReviewQuery.PageInfo(
        startCursor = _startCursor,
        endCursor = _endCursor,
        hasNextPage = _hasNextPage,
        hasPreviousPage = _hasPreviousPage
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetReviewListAndMyReviewQuery.PageInfo,
    ) {
      // Null values are written as explicit JSON nulls rather than left out, so all four names
      // always appear in the output.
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
   * One element of the edges array; it carries only the node.
   */
  public object Edge : Adapter<GetReviewListAndMyReviewQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "node",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetReviewListAndMyReviewQuery.Edge {
      var _node: GetReviewListAndMyReviewQuery.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _node =
              GetReviewListAndMyReviewQuery_ResponseAdapter.Node.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing "node" throws here. Because Edge runs inside the list adapter, one bad element
      // fails the whole edges list and, with it, the response.
      return GetReviewListAndMyReviewQuery.Edge(
        node = _node!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetReviewListAndMyReviewQuery.Edge,
    ) {
      writer.name("node")
      GetReviewListAndMyReviewQuery_ResponseAdapter.Node.obj().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * One review in the list. Compared with MyEbookReview it has the extra isOwner flag, so its list
   * holds ten names and later indexes shift: rating is 7 here but 6 there.
   */
  public object Node : Adapter<GetReviewListAndMyReviewQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "content",
      "createdAt",
      "updatedAt",
      "liked",
      "isOwner",
      "likesCount",
      "rating",
      "reviewReply",
      "user",
    )

    /**
     * Of the ten fields, only content and reviewReply may be missing or null; the other eight are
     * checked with !! when the Node is built.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetReviewListAndMyReviewQuery.Node {
      var _id: String? = null
      var _content: String? = null
      var _createdAt: Date? = null
      var _updatedAt: Date? = null
      var _liked: Boolean? = null
      var _isOwner: Boolean? = null
      var _likesCount: Int? = null
      var _rating: Double? = null
      var _reviewReply: GetReviewListAndMyReviewQuery.ReviewReply? = null
      var _user: GetReviewListAndMyReviewQuery.User1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The Date adapter is looked up in customScalarAdapters under DateTime.type on each
          // call. Unlike deletedAt in the user adapters, this lookup is not wrapped in nullable().
          2 -> _createdAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> _updatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          4 -> _liked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _isOwner = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // likesCount is read as a whole number and rating as a floating-point value, so
          // "rating": 4 still becomes 4.0.
          6 -> _likesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> _rating = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets "reviewReply": null through as a null field. When an object is
          // present, it is parsed by ReviewReply, whose own fields are all required.
          8 -> _reviewReply =
              GetReviewListAndMyReviewQuery_ResponseAdapter.ReviewReply.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> _user =
              GetReviewListAndMyReviewQuery_ResponseAdapter.User1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Worked case: a node with "content": null and no "reviewReply" key still builds, with both
      // values null, but a node without "isOwner" throws at the isOwner line.
      return GetReviewListAndMyReviewQuery.Node(
        _id = _id!!,
        content = _content,
        createdAt = _createdAt!!,
        updatedAt = _updatedAt!!,
        liked = _liked!!,
        isOwner = _isOwner!!,
        likesCount = _likesCount!!,
        rating = _rating!!,
        reviewReply = _reviewReply,
        user = _user!!
      )
    }

    /**
     * Writes all ten names in list order. A null content or reviewReply is written as an explicit
     * JSON null through its nullable adapter.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetReviewListAndMyReviewQuery.Node,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("content")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)

      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.updatedAt)

      writer.name("liked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.liked)

      writer.name("isOwner")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isOwner)

      writer.name("likesCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.likesCount)

      writer.name("rating")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.rating)

      writer.name("reviewReply")
      GetReviewListAndMyReviewQuery_ResponseAdapter.ReviewReply.obj().nullable().toJson(writer, customScalarAdapters, value.reviewReply)

      writer.name("user")
      GetReviewListAndMyReviewQuery_ResponseAdapter.User1.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * The reply attached to a review in the list. Here content is read with StringAdapter and
   * unwrapped with !!, so a reply must carry text even though the review's own content may be
   * null.
   */
  public object ReviewReply : Adapter<GetReviewListAndMyReviewQuery.ReviewReply> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "content",
      "liked",
      "likesCount",
      "createdAt",
      "updatedAt",
      "user",
    )

    /**
     * All seven fields are required: any name missing from the reply object leaves its variable
     * null, and the matching !! throws at construction.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetReviewListAndMyReviewQuery.ReviewReply {
      var _id: String? = null
      var _content: String? = null
      var _liked: Boolean? = null
      var _likesCount: Int? = null
      var _createdAt: Date? = null
      var _updatedAt: Date? = null
      var _user: GetReviewListAndMyReviewQuery.User? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _content = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _liked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _likesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _createdAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          5 -> _updatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          // The reply's author goes through User, which reads username. The author of the reply
          // read by MyEbookReview goes through User2, which does not.
          6 -> _user =
              GetReviewListAndMyReviewQuery_ResponseAdapter.User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetReviewListAndMyReviewQuery.ReviewReply(
        _id = _id!!,
        content = _content!!,
        liked = _liked!!,
        likesCount = _likesCount!!,
        createdAt = _createdAt!!,
        updatedAt = _updatedAt!!,
        user = _user!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetReviewListAndMyReviewQuery.ReviewReply,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)

      writer.name("liked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.liked)

      writer.name("likesCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.likesCount)

      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.updatedAt)

      writer.name("user")
      GetReviewListAndMyReviewQuery_ResponseAdapter.User.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * Author of a reply in the list. Its names and code match User1 field for field, but the two
   * adapters build different classes and cannot stand in for each other.
   */
  public object User : Adapter<GetReviewListAndMyReviewQuery.User> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "username",
      "displayName",
      "profileImage",
      "deletedAt",
      "isMembership",
    )

    /**
     * Only _id and isMembership are required. username, displayName and profileImage are read
     * through NullableStringAdapter and may be null or absent.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetReviewListAndMyReviewQuery.User {
      var _id: String? = null
      var _username: String? = null
      var _displayName: String? = null
      var _profileImage: String? = null
      var _deletedAt: Date? = null
      var _isMembership: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _profileImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // In each user adapter, deletedAt is the one Date read through nullable(). "deletedAt":
          // null gives null without calling the registered Date adapter, while any other value
          // goes through the same adapter as createdAt.
          4 -> _deletedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          5 -> _isMembership = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, an object holding only _id and isMembership is enough to build a User, with
      // the four optional fields set to null.
      return GetReviewListAndMyReviewQuery.User(
        _id = _id!!,
        username = _username,
        displayName = _displayName,
        profileImage = _profileImage,
        deletedAt = _deletedAt,
        isMembership = _isMembership!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetReviewListAndMyReviewQuery.User,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("username")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)

      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("profileImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileImage)

      writer.name("deletedAt")
      // Mirrors the read: a null deletedAt is written as JSON null, and a set one goes through the
      // registered Date adapter.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.deletedAt)

      writer.name("isMembership")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isMembership)
    }
  }

  /**
   * Author of a review in the list, as read by Node.
   */
  public object User1 : Adapter<GetReviewListAndMyReviewQuery.User1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "username",
      "displayName",
      "profileImage",
      "deletedAt",
      "isMembership",
    )

    /**
     * Same rules as User.fromJson: a missing _id or isMembership throws, and the other four fields
     * may be absent.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetReviewListAndMyReviewQuery.User1 {
      var _id: String? = null
      var _username: String? = null
      var _displayName: String? = null
      var _profileImage: String? = null
      var _deletedAt: Date? = null
      var _isMembership: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _profileImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _deletedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          5 -> _isMembership = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetReviewListAndMyReviewQuery.User1(
        _id = _id!!,
        username = _username,
        displayName = _displayName,
        profileImage = _profileImage,
        deletedAt = _deletedAt,
        isMembership = _isMembership!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetReviewListAndMyReviewQuery.User1,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("username")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)

      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("profileImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileImage)

      writer.name("deletedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.deletedAt)

      writer.name("isMembership")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isMembership)
    }
  }

  /**
   * Reads the object under "myEbookReview". It has nine names and no isOwner, so from likesCount
   * onward its indexes are one lower than in Node: likesCount is 5 here and 6 there.
   */
  public object MyEbookReview : Adapter<GetReviewListAndMyReviewQuery.MyEbookReview> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "content",
      "createdAt",
      "updatedAt",
      "liked",
      "likesCount",
      "rating",
      "reviewReply",
      "user",
    )

    /**
     * As in Node, only content and reviewReply may be missing or null; the seven others are
     * checked with !! below.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetReviewListAndMyReviewQuery.MyEbookReview {
      var _id: String? = null
      var _content: String? = null
      var _createdAt: Date? = null
      var _updatedAt: Date? = null
      var _liked: Boolean? = null
      var _likesCount: Int? = null
      var _rating: Double? = null
      var _reviewReply: GetReviewListAndMyReviewQuery.ReviewReply1? = null
      var _user: GetReviewListAndMyReviewQuery.User3? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _createdAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> _updatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          4 -> _liked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _likesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _rating = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // Uses ReviewReply1 rather than ReviewReply, so the reply's author is read by User2,
          // which has no username field.
          7 -> _reviewReply =
              GetReviewListAndMyReviewQuery_ResponseAdapter.ReviewReply1.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> _user =
              GetReviewListAndMyReviewQuery_ResponseAdapter.User3.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Because Data reads this object without nullable(), a missing required field here fails the
      // whole response, not just this review.
      return GetReviewListAndMyReviewQuery.MyEbookReview(
        _id = _id!!,
        content = _content,
        createdAt = _createdAt!!,
        updatedAt = _updatedAt!!,
        liked = _liked!!,
        likesCount = _likesCount!!,
        rating = _rating!!,
        reviewReply = _reviewReply,
        user = _user!!
      )
    }

    /**
     * Writes the nine names in list order; no isOwner is written, since this class has none.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetReviewListAndMyReviewQuery.MyEbookReview,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("content")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)

      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.updatedAt)

      writer.name("liked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.liked)

      writer.name("likesCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.likesCount)

      writer.name("rating")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.rating)

      writer.name("reviewReply")
      GetReviewListAndMyReviewQuery_ResponseAdapter.ReviewReply1.obj().nullable().toJson(writer, customScalarAdapters, value.reviewReply)

      writer.name("user")
      GetReviewListAndMyReviewQuery_ResponseAdapter.User3.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * Has the same seven names and required fields as ReviewReply; only the author adapter differs.
   */
  public object ReviewReply1 : Adapter<GetReviewListAndMyReviewQuery.ReviewReply1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "content",
      "liked",
      "likesCount",
      "createdAt",
      "updatedAt",
      "user",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetReviewListAndMyReviewQuery.ReviewReply1 {
      var _id: String? = null
      var _content: String? = null
      var _liked: Boolean? = null
      var _likesCount: Int? = null
      var _createdAt: Date? = null
      var _updatedAt: Date? = null
      var _user: GetReviewListAndMyReviewQuery.User2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _content = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _liked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _likesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _createdAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          5 -> _updatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          6 -> _user =
              GetReviewListAndMyReviewQuery_ResponseAdapter.User2.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // content is required here too. A reply with "content": null already fails in StringAdapter
      // during the loop, before this constructor is reached.
      return GetReviewListAndMyReviewQuery.ReviewReply1(
        _id = _id!!,
        content = _content!!,
        liked = _liked!!,
        likesCount = _likesCount!!,
        createdAt = _createdAt!!,
        updatedAt = _updatedAt!!,
        user = _user!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetReviewListAndMyReviewQuery.ReviewReply1,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)

      writer.name("liked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.liked)

      writer.name("likesCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.likesCount)

      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.updatedAt)

      writer.name("user")
      GetReviewListAndMyReviewQuery_ResponseAdapter.User2.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * Like User but without username: five names, with _id and isMembership required.
   */
  public object User2 : Adapter<GetReviewListAndMyReviewQuery.User2> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "displayName",
      "profileImage",
      "deletedAt",
      "isMembership",
    )

    /**
     * Because "username" is absent from RESPONSE_NAMES, a username in the JSON never reaches any
     * variable in this adapter.
     */
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetReviewListAndMyReviewQuery.User2 {
      var _id: String? = null
      var _displayName: String? = null
      var _profileImage: String? = null
      var _deletedAt: Date? = null
      var _isMembership: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _profileImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Here deletedAt is index 3, not 4 as in User, because username is absent from the list.
          3 -> _deletedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> _isMembership = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing _id or isMembership throws here; the other three fields default to null.
      return GetReviewListAndMyReviewQuery.User2(
        _id = _id!!,
        displayName = _displayName,
        profileImage = _profileImage,
        deletedAt = _deletedAt,
        isMembership = _isMembership!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetReviewListAndMyReviewQuery.User2,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("profileImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileImage)

      writer.name("deletedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.deletedAt)

      writer.name("isMembership")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isMembership)
    }
  }

  /**
   * Author of the object read by MyEbookReview. Its names and rules match User2, but it builds a
   * separate class.
   */
  public object User3 : Adapter<GetReviewListAndMyReviewQuery.User3> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "displayName",
      "profileImage",
      "deletedAt",
      "isMembership",
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetReviewListAndMyReviewQuery.User3 {
      var _id: String? = null
      var _displayName: String? = null
      var _profileImage: String? = null
      var _deletedAt: Date? = null
      var _isMembership: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _profileImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _deletedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> _isMembership = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return GetReviewListAndMyReviewQuery.User3(
        _id = _id!!,
        displayName = _displayName,
        profileImage = _profileImage,
        deletedAt = _deletedAt,
        isMembership = _isMembership!!
      )
    }

    /**
     * Writes the five names in list order, with null displayName, profileImage and deletedAt
     * written as explicit JSON nulls.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetReviewListAndMyReviewQuery.User3,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("profileImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileImage)

      writer.name("deletedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.deletedAt)

      writer.name("isMembership")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isMembership)
    }
  }
}
