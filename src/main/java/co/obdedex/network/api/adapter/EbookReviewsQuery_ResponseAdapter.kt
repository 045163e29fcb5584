/*
 * Converts the JSON response of EbookReviewsQuery to and from its Kotlin model classes using
 * Apollo adapters. The Data adapter reads the top-level "ebookReviews" object and hands it to
 * EbookReviews. EbookReviews reads pageInfo through PageInfo and an array of edges through Edge,
 * and each Edge delegates to Node, which uses ReviewReply and User1, while ReviewReply uses User.
 * Every fromJson fills local nullable slots in a selectName loop, in whatever key order the JSON
 * gives, and then builds the model, applying !! to the required fields. Nested objects go through
 * obj(), which opens and closes the JSON object around the member adapter, so each adapter here
 * reads or writes only the members.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.EbookReviewsQuery
import co.obdedex.network.api.type.DateTime
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.util.Date

/**
 * Holds one adapter object per response type; each object carries only its fixed RESPONSE_NAMES
 * list and no mutable state, so one instance serves every parse.
 */
public object EbookReviewsQuery_ResponseAdapter {
  public object Data : Adapter<EbookReviewsQuery.Data> {
    /**
     * The position of a name in this list is the index selectName returns, so the when branches
     * must stay in step with it; a new field needs both an entry here and a matching branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("ebookReviews")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EbookReviewsQuery.Data {
      // Stays null until the "ebookReviews" key is read; the !! below turns a missing key into a
      // NullPointerException instead of a partly built Data.
      var _ebookReviews: EbookReviewsQuery.EbookReviews? = null
      while (true) {
        // Keys may come in any order; each match fills its slot and loops again, and any index not
        // handled by a branch ends the loop. A repeated key overwrites the earlier value.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the member adapter so the nested JSON object is opened and closed around
          // EbookReviews.fromJson, which itself reads only the members.
          0 -> _ebookReviews = EbookReviews.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EbookReviewsQuery.Data(
        ebookReviews = _ebookReviews!!
      )
    }

    /**
     * Writes only the member name and its value and no braces of its own, so the caller must
     * already have begun the enclosing object.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EbookReviewsQuery.Data,
    ) {
      writer.name("ebookReviews")
      EbookReviews.obj().toJson(writer, customScalarAdapters, value.ebookReviews)
    }
  }

  public object EbookReviews : Adapter<EbookReviewsQuery.EbookReviews> {
    /**
     * Index 0 maps to pageInfo and index 1 to edges, matching the two branches below.
     */
    public val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EbookReviewsQuery.EbookReviews {
      var _pageInfo: EbookReviewsQuery.PageInfo? = null
      var _edges: List<EbookReviewsQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies the wrapped Edge object adapter to each element;
          // an empty array yields an empty list, which passes the !! check below.
          1 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required. If both are absent, the throw happens at pageInfo, the first one
      // checked.
      return EbookReviewsQuery.EbookReviews(
        pageInfo = _pageInfo!!,
        edges = _edges!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EbookReviewsQuery.EbookReviews,
    ) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      Edge.obj().nullable().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  public object PageInfo : Adapter<EbookReviewsQuery.PageInfo> {
    /**
     * Every PageInfo field is nullable, so an empty object {} yields a PageInfo whose four values
     * are all null and never throws.
     */
    public val RESPONSE_NAMES: List<String> = listOf("startCursor", "endCursor", "hasNextPage",
        "hasPreviousPage")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EbookReviewsQuery.PageInfo {
      var _startCursor: String? = null
      var _endCursor: String? = null
      var _hasNextPage: Boolean? = null
      var _hasPreviousPage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable adapters accept a JSON null, so a key that holds null and a key that is
          // absent both end as null.
          0 -> _startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _hasPreviousPage =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No !! is applied here, so callers must handle null for each of the four paging values.
      return EbookReviewsQuery.PageInfo(
        startCursor = _startCursor,
        endCursor = _endCursor,
        hasNextPage = _hasNextPage,
        hasPreviousPage = _hasPreviousPage
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EbookReviewsQuery.PageInfo,
    ) {
      // All four keys are written even when their values are null, so a round trip turns an absent
      // key into an explicit null.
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

  public object Edge : Adapter<EbookReviewsQuery.Edge> {
    /**
     * Only the node key maps to a branch.
     */
    public val RESPONSE_NAMES: List<String> = listOf("node")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EbookReviewsQuery.Edge {
      var _node: EbookReviewsQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _node = Node.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // node is required, so a single edge without a node makes the whole parse throw rather than
      // dropping that edge.
      return EbookReviewsQuery.Edge(
        node = _node!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EbookReviewsQuery.Edge,
    ) {
      writer.name("node")
      Node.obj().toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Node : Adapter<EbookReviewsQuery.Node> {
    /**
     * These ten names map to branches 0 through 9 in this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "content", "createdAt", "updatedAt",
        "liked", "isOwner", "likesCount", "rating", "reviewReply", "user")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EbookReviewsQuery.Node {
      // Required fields meet !! when the node is built, while content and reviewReply are nullable
      // and may stay null.
      var _id: String? = null
      var _content: String? = null
      var _createdAt: Date? = null
      var _updatedAt: Date? = null
      var _liked: Boolean? = null
      var _isOwner: Boolean? = null
      var _likesCount: Int? = null
      var _rating: Double? = null
      var _reviewReply: EbookReviewsQuery.ReviewReply? = null
      var _user: EbookReviewsQuery.User1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is the non-null variant, so _id is expected as an actual string value.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The DateTime custom scalar is decoded by the adapter registered in
          // customScalarAdapters for DateTime.type, so the accepted date format depends on that
          // registration and not on this file. The lookup repeats for each date field of each
          // node.
          2 -> _createdAt =
              customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader,
              customScalarAdapters)
          3 -> _updatedAt =
              customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader,
              customScalarAdapters)
          4 -> _liked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _isOwner = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _likesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // DoubleAdapter reads rating as a floating-point number, so a JSON integer such as 4
          // becomes 4.0.
          7 -> _rating = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null reply through as null. Without it, a review with
          // "reviewReply": null would be handed to ReviewReply.obj() and fail there.
          8 -> _reviewReply = ReviewReply.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // The review's author is read with User1, whose fields and parsing match User; the
          // reply's author uses User instead.
          9 -> _user = User1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! checks run in argument order. A node lacking both liked and rating throws at liked,
      // the first of the two checked.
      return EbookReviewsQuery.Node(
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

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EbookReviewsQuery.Node,
    ) {
      // Keys are written in the same order as RESPONSE_NAMES, and the nullable fields content and
      // reviewReply are still written, as explicit nulls.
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
      // nullable() writes a JSON null when there is no reply rather than passing null to
      // ReviewReply.
      ReviewReply.obj().nullable().toJson(writer, customScalarAdapters,
          value.reviewReply)
      writer.name("user")
      User1.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  public object User : Adapter<EbookReviewsQuery.User> {
    /**
     * Has the same six keys as User1; this adapter serves only the author of a ReviewReply.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "username", "displayName",
        "profileImage", "isOwner", "isMembership")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EbookReviewsQuery.User {
      // _id, isOwner and isMembership are required, while the three profile strings may be null or
      // absent.
      var _id: String? = null
      var _username: String? = null
      var _displayName: String? = null
      var _profileImage: String? = null
      var _isOwner: Boolean? = null
      var _isMembership: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _profileImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isOwner = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _isMembership = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"_id":"u","isOwner":false,"isMembership":true} builds a User with null
      // username, displayName and profileImage, while dropping isMembership throws at its !!.
      return EbookReviewsQuery.User(
        _id = _id!!,
        username = _username,
        displayName = _displayName,
        profileImage = _profileImage,
        isOwner = _isOwner!!,
        isMembership = _isMembership!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EbookReviewsQuery.User,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("username")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("profileImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileImage)
      writer.name("isOwner")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isOwner)
      writer.name("isMembership")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isMembership)
    }
  }

  public object User1 : Adapter<EbookReviewsQuery.User1> {
    /**
     * The key list is identical to User's, and the two adapters differ only in the model class
     * they produce, which is the type of Node's user field.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "username", "displayName",
        "profileImage", "isOwner", "isMembership")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EbookReviewsQuery.User1 {
      var _id: String? = null
      var _username: String? = null
      var _displayName: String? = null
      var _profileImage: String? = null
      var _isOwner: Boolean? = null
      var _isMembership: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _profileImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isOwner = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _isMembership = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return EbookReviewsQuery.User1(
        _id = _id!!,
        username = _username,
        displayName = _displayName,
        profileImage = _profileImage,
        isOwner = _isOwner!!,
        isMembership = _isMembership!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: EbookReviewsQuery.User1,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("username")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("profileImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileImage)
      writer.name("isOwner")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isOwner)
      writer.name("isMembership")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isMembership)
    }
  }

  public object ReviewReply : Adapter<EbookReviewsQuery.ReviewReply> {
    /**
     * Unlike Node, a reply has no rating or isOwner, and its content is required.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "content", "liked", "likesCount",
        "createdAt", "updatedAt", "user")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        EbookReviewsQuery.ReviewReply {
      var _id: String? = null
      var _content: String? = null
      var _liked: Boolean? = null
      var _likesCount: Int? = null
      var _createdAt: Date? = null
      var _updatedAt: Date? = null
      var _user: EbookReviewsQuery.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // content uses StringAdapter and ends in !!, so a reply must carry text, while a
          // review's content may be null.
          1 -> _content = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _liked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _likesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _createdAt =
              customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader,
              customScalarAdapters)
          5 -> _updatedAt =
              customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader,
              customScalarAdapters)
          // The reply's author is read with User, not User1, matching the type that
          // ReviewReply.user expects.
          6 -> _user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All seven fields are required, so a reply missing any one of them makes the whole response
      // fail, not just that review.
      return EbookReviewsQuery.ReviewReply(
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
      `value`: EbookReviewsQuery.ReviewReply,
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
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }
}
