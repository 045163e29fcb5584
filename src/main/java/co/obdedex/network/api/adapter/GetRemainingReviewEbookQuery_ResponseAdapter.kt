/*
 * Turns the JSON response of GetRemainingReviewEbookQuery into its Kotlin model classes and back,
 * with one Apollo Adapter per nested object. Reading starts at Data, which hands
 * remainingReviewEbooks to RemainingReviewEbooks. That adapter reads a list of Edge items and a
 * PageInfo, each Edge reads a Node, and a Node reads User plus the optional MyReviewedV2 (which
 * reads User1) and EbookReviewCampaign. Every fromJson matches field names against its
 * RESPONSE_NAMES list with selectName, holds values in local variables, and builds the model after
 * the loop ends; every toJson writes the same names in list order.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetRemainingReviewEbookQuery
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.EbookReviewCampaignType
import co.obdedex.network.api.type.UserRelation
import co.obdedex.network.api.type.adapter.EbookReviewCampaignType_ResponseAdapter
import co.obdedex.network.api.type.adapter.UserRelation_ResponseAdapter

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
 * Holds the nested adapters; each one refers to the others by name through obj(), so the whole
 * tree is reached from Data without any shared state.
 */
object GetRemainingReviewEbookQuery_ResponseAdapter {
  /**
   * Adapter for the response root, which carries a single required field.
   */
  data object Data : Adapter<GetRemainingReviewEbookQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRemainingReviewEbookQuery.Data {
      // Starts as null so the build step below can tell a field that never appeared from one that
      // was read.
      var _remainingReviewEbooks: GetRemainingReviewEbookQuery.RemainingReviewEbooks? = null
      while (true) {
        // selectName returns the position of the current field name in RESPONSE_NAMES, so 0 means
        // "remainingReviewEbooks"; any other result, such as the -1 at the end of the object,
        // falls to else and ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so the JSON object is opened and closed around it; the
          // nested fromJson therefore starts already inside the braces.
          0 -> _remainingReviewEbooks = RemainingReviewEbooks.obj().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      // If the field was absent, the !! throws a NullPointerException, so a response without
      // remainingReviewEbooks fails instead of producing a partial Data.
      return GetRemainingReviewEbookQuery.Data(
        remainingReviewEbooks = _remainingReviewEbooks!!
      )
    }

    /**
     * Writes only names and values, not the braces; the obj() wrapper that callers use opens and
     * closes the object around this call.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRemainingReviewEbookQuery.Data,
    ) {
      writer.name("remainingReviewEbooks")
      RemainingReviewEbooks.obj().toJson(writer, customScalarAdapters,
          value.remainingReviewEbooks)
    }

    /**
     * The index of each name here must match the branch number in fromJson. Reordering this list
     * without renumbering those branches would store values in the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("remainingReviewEbooks")
  }

  /**
   * Adapter for the paged connection: a list of edges and the paging information, both required.
   */
  data object RemainingReviewEbooks : Adapter<GetRemainingReviewEbookQuery.RemainingReviewEbooks> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRemainingReviewEbookQuery.RemainingReviewEbooks {
      var _edges: List<GetRemainingReviewEbookQuery.Edge>? = null
      var _pageInfo: GetRemainingReviewEbookQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the Edge object adapter to each element, so an
          // empty array gives an empty list rather than null.
          0 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields must have appeared. For example, {"edges": [], "pageInfo": {"endCursor": null,
      // "hasNextPage": false}} yields an empty edges list and a PageInfo of (null, false).
      return GetRemainingReviewEbookQuery.RemainingReviewEbooks(
        edges = _edges!!,
        pageInfo = _pageInfo!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRemainingReviewEbookQuery.RemainingReviewEbooks,
    ) {
      // Writes edges before pageInfo, the same order as RESPONSE_NAMES.
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }

    /**
     * Positions 0 and 1 feed the edges and pageInfo branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")
  }

  /**
   * Adapter for one connection edge: a required cursor string and a required node object.
   */
  data object Edge : Adapter<GetRemainingReviewEbookQuery.Edge> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRemainingReviewEbookQuery.Edge {
      var _cursor: String? = null
      var _node: GetRemainingReviewEbookQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter is the non-null variant, so the cursor must be a JSON string.
          0 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _node = Node.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing cursor or node makes the matching !! throw during the read.
      return GetRemainingReviewEbookQuery.Edge(
        cursor = _cursor!!,
        node = _node!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRemainingReviewEbookQuery.Edge,
    ) {
      writer.name("cursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("node")
      Node.obj().toJson(writer, customScalarAdapters, value.node)
    }

    val RESPONSE_NAMES: List<String> = listOf("cursor", "node")
  }

  /**
   * Adapter for paging information; unlike its siblings, both fields are nullable, so fromJson
   * never throws for absent fields.
   */
  data object PageInfo : Adapter<GetRemainingReviewEbookQuery.PageInfo> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRemainingReviewEbookQuery.PageInfo {
      var _endCursor: String? = null
      var _hasNextPage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // NullableBooleanAdapter accepts a JSON null, so hasNextPage can be true, false or null;
          // callers must handle the null case themselves.
          1 -> _hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No !! here: a missing name leaves its variable null, and the model gets that null. An
      // empty object {} therefore gives PageInfo(null, null).
      return GetRemainingReviewEbookQuery.PageInfo(
        endCursor = _endCursor,
        hasNextPage = _hasNextPage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRemainingReviewEbookQuery.PageInfo,
    ) {
      writer.name("endCursor")
      // The nullable adapters write JSON null for a null value, so both names always appear in the
      // output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }

    val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage")
  }

  /**
   * Adapter for one ebook node: scalar fields, two Date fields, a required User and two optional
   * nested objects.
   */
  data object Node : Adapter<GetRemainingReviewEbookQuery.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRemainingReviewEbookQuery.Node {
      var _id: String? = null
      var _title: String? = null
      var _coverImageUrl: String? = null
      // Dates are not read by a built-in adapter. They come from whatever adapter the passed
      // CustomScalarAdapters returns for the DateTime scalar.
      var _updatedAt: Date? = null
      var _productSetVol: Int? = null
      var _reviewed: Boolean? = null
      var _isWriter: Boolean? = null
      var _isBlocked: Boolean? = null
      var _publishedAt: Date? = null
      var _user: GetRemainingReviewEbookQuery.User? = null
      var _myReviewedV2: GetRemainingReviewEbookQuery.MyReviewedV2? = null
      var _ebookReviewCampaign: GetRemainingReviewEbookQuery.EbookReviewCampaign? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _coverImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // updatedAt is required, so the DateTime adapter is used without nullable(), and a
          // missing value fails at the !! below.
          3 -> _updatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          4 -> _productSetVol = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _reviewed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _isWriter = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _isBlocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null through as a Kotlin null before the DateTime adapter is
          // consulted; this is how publishedAt differs from updatedAt.
          8 -> _publishedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          9 -> _user = User.obj().fromJson(reader, customScalarAdapters)
          // The order matters: obj() wraps first and nullable() second, so a JSON null is accepted
          // without entering the object adapter.
          10 -> _myReviewedV2 = MyReviewedV2.obj().nullable().fromJson(reader,
              customScalarAdapters)

          11 -> _ebookReviewCampaign = EbookReviewCampaign.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The required fields are _id, updatedAt, reviewed, isWriter, isBlocked and user; if any of
      // them is missing, its !! throws. If a name appears twice, the later value has overwritten
      // the earlier one by this point.
      return GetRemainingReviewEbookQuery.Node(
        _id = _id!!,
        title = _title,
        coverImageUrl = _coverImageUrl,
        updatedAt = _updatedAt!!,
        productSetVol = _productSetVol,
        reviewed = _reviewed!!,
        isWriter = _isWriter!!,
        isBlocked = _isBlocked!!,
        publishedAt = _publishedAt,
        user = _user!!,
        myReviewedV2 = _myReviewedV2,
        ebookReviewCampaign = _ebookReviewCampaign
      )
    }

    /**
     * Writes all twelve fields in RESPONSE_NAMES order, including nulls for the optional ones.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRemainingReviewEbookQuery.Node,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("coverImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverImageUrl)
      writer.name("updatedAt")
      // Uses the same DateTime lookup as fromJson, so the text written for a Date matches what the
      // registered adapter reads back.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer,
          customScalarAdapters, value.updatedAt)
      writer.name("productSetVol")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.productSetVol)
      writer.name("reviewed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.reviewed)
      writer.name("isWriter")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isWriter)
      writer.name("isBlocked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBlocked)
      writer.name("publishedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.publishedAt)
      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
      writer.name("myReviewedV2")
      MyReviewedV2.obj().nullable().toJson(writer, customScalarAdapters,
          value.myReviewedV2)
      writer.name("ebookReviewCampaign")
      EbookReviewCampaign.obj().nullable().toJson(writer,
          customScalarAdapters, value.ebookReviewCampaign)
    }

    /**
     * As an example of the index mapping, "reviewed" sits at position 5, so selectName returns 5
     * and the branch numbered 5 stores it in _reviewed.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "title", "coverImageUrl", "updatedAt",
        "productSetVol", "reviewed", "isWriter", "isBlocked", "publishedAt", "user", "myReviewedV2",
        "ebookReviewCampaign")
  }

  /**
   * Adapter for the node's user view; both fields are required.
   */
  data object User : Adapter<GetRemainingReviewEbookQuery.User> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRemainingReviewEbookQuery.User {
      var _isOwner: Boolean? = null
      var _ebookReviewsGoldCoin: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isOwner = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // IntAdapter is the non-null integer variant, so ebookReviewsGoldCoin must be present as
          // a number.
          1 -> _ebookReviewsGoldCoin = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without isOwner or ebookReviewsGoldCoin throws here.
      return GetRemainingReviewEbookQuery.User(
        isOwner = _isOwner!!,
        ebookReviewsGoldCoin = _ebookReviewsGoldCoin!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRemainingReviewEbookQuery.User,
    ) {
      writer.name("isOwner")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isOwner)
      writer.name("ebookReviewsGoldCoin")
      IntAdapter.toJson(writer, customScalarAdapters, value.ebookReviewsGoldCoin)
    }

    val RESPONSE_NAMES: List<String> = listOf("isOwner", "ebookReviewsGoldCoin")
  }

  /**
   * Adapter for the current user's review of the node, read only when the node's myReviewedV2 is
   * not JSON null.
   */
  data object MyReviewedV2 : Adapter<GetRemainingReviewEbookQuery.MyReviewedV2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRemainingReviewEbookQuery.MyReviewedV2 {
      var _id: String? = null
      var _content: String? = null
      var _createdAt: Date? = null
      var _deletedAt: Date? = null
      var _editedAt: Date? = null
      var _isOwner: Boolean? = null
      var _liked: Boolean? = null
      var _likesCount: Int? = null
      var _rating: Double? = null
      // reviewCampaignGoldCoin is a nullable Double, while rating is a required Double; the two
      // use different adapters for that reason.
      var _reviewCampaignGoldCoin: Double? = null
      var _updatedAt: Date? = null
      var _user: GetRemainingReviewEbookQuery.User1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _createdAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          // deletedAt and editedAt are optional dates and pass through nullable(); createdAt and
          // updatedAt are not wrapped.
          3 -> _deletedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> _editedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          5 -> _isOwner = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _liked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _likesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // DoubleAdapter rejects a JSON null, so a review must carry a numeric rating.
          8 -> _rating = DoubleAdapter.fromJson(reader, customScalarAdapters)
          9 -> _reviewCampaignGoldCoin = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)

          10 -> _updatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          // The reviewer is read with User1, which has a different field set from the node's User.
          11 -> _user = User1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required here are _id, createdAt, isOwner, liked, likesCount, rating, updatedAt and user;
      // content, deletedAt, editedAt and reviewCampaignGoldCoin may stay null.
      return GetRemainingReviewEbookQuery.MyReviewedV2(
        _id = _id!!,
        content = _content,
        createdAt = _createdAt!!,
        deletedAt = _deletedAt,
        editedAt = _editedAt,
        isOwner = _isOwner!!,
        liked = _liked!!,
        likesCount = _likesCount!!,
        rating = _rating!!,
        reviewCampaignGoldCoin = _reviewCampaignGoldCoin,
        updatedAt = _updatedAt!!,
        user = _user!!
      )
    }

    /**
     * Mirrors fromJson field for field, choosing the nullable or required adapter exactly as the
     * read side does.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRemainingReviewEbookQuery.MyReviewedV2,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("content")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer,
          customScalarAdapters, value.createdAt)
      writer.name("deletedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.deletedAt)
      writer.name("editedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.editedAt)
      writer.name("isOwner")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isOwner)
      writer.name("liked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.liked)
      writer.name("likesCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.likesCount)
      writer.name("rating")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.rating)
      writer.name("reviewCampaignGoldCoin")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.reviewCampaignGoldCoin)
      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer,
          customScalarAdapters, value.updatedAt)
      writer.name("user")
      User1.obj().toJson(writer, customScalarAdapters, value.user)
    }

    /**
     * The twelve positions line up with branches 0 to 11 in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "content", "createdAt", "deletedAt", "editedAt",
        "isOwner", "liked", "likesCount", "rating", "reviewCampaignGoldCoin", "updatedAt", "user")
  }

  /**
   * Adapter for the reviewer's profile; only _id and relation are required.
   */
  data object User1 : Adapter<GetRemainingReviewEbookQuery.User1> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRemainingReviewEbookQuery.User1 {
      var _id: String? = null
      var _displayName: String? = null
      var _profileImage: String? = null
      var _coverImage: String? = null
      var _username: String? = null
      var _relation: UserRelation? = null
      var _deletedAt: Date? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _profileImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _coverImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // relation is decoded by the separate UserRelation adapter, so the accepted values are
          // decided there.
          5 -> _relation = UserRelation_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> _deletedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The four profile strings and deletedAt may be null; a missing _id or relation throws.
      return GetRemainingReviewEbookQuery.User1(
        _id = _id!!,
        displayName = _displayName,
        profileImage = _profileImage,
        coverImage = _coverImage,
        username = _username,
        relation = _relation!!,
        deletedAt = _deletedAt
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRemainingReviewEbookQuery.User1,
    ) {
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
      // Writing also goes through the UserRelation adapter, so the enum is written the same way it
      // is read.
      UserRelation_ResponseAdapter.toJson(writer, customScalarAdapters, value.relation)
      writer.name("deletedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.deletedAt)
    }

    /**
     * The seven names match branches 0 to 6 in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "displayName", "profileImage", "coverImage",
        "username", "relation", "deletedAt")
  }

  /**
   * Adapter for the review campaign attached to a node, read only when that field is not JSON
   * null.
   */
  data object EbookReviewCampaign : Adapter<GetRemainingReviewEbookQuery.EbookReviewCampaign> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetRemainingReviewEbookQuery.EbookReviewCampaign {
      var _id: String? = null
      var _bannerImageUrl: String? = null
      var _createdAt: Date? = null
      var _endedAt: Date? = null
      var _goldCoinContentRate: Double? = null
      var _goldCoinStarRate: Double? = null
      var _isEnable: Boolean? = null
      var _longImageUrl: String? = null
      var _minContentLength: Int? = null
      var _note: String? = null
      var _startedAt: Date? = null
      var _type: EbookReviewCampaignType? = null
      var _updatedAt: Date? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // bannerImageUrl and longImageUrl use the non-null StringAdapter, while note below is
          // nullable.
          1 -> _bannerImageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _createdAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          // endedAt and startedAt are optional dates, so a campaign may lack either bound;
          // createdAt and updatedAt are required.
          3 -> _endedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> _goldCoinContentRate = DoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _goldCoinStarRate = DoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> _isEnable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _longImageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _minContentLength = IntAdapter.fromJson(reader, customScalarAdapters)
          9 -> _note = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> _startedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // type is decoded by the EbookReviewCampaignType adapter, which decides how its values
          // are mapped.
          11 -> _type = EbookReviewCampaignType_ResponseAdapter.fromJson(reader,
              customScalarAdapters)

          12 -> _updatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Of the thirteen fields, only endedAt, note and startedAt may be null; any other missing
      // field makes its !! throw.
      return GetRemainingReviewEbookQuery.EbookReviewCampaign(
        _id = _id!!,
        bannerImageUrl = _bannerImageUrl!!,
        createdAt = _createdAt!!,
        endedAt = _endedAt,
        goldCoinContentRate = _goldCoinContentRate!!,
        goldCoinStarRate = _goldCoinStarRate!!,
        isEnable = _isEnable!!,
        longImageUrl = _longImageUrl!!,
        minContentLength = _minContentLength!!,
        note = _note,
        startedAt = _startedAt,
        type = _type!!,
        updatedAt = _updatedAt!!
      )
    }

    /**
     * Writes the thirteen fields in RESPONSE_NAMES order, with JSON null for the three nullable
     * ones when they are unset.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetRemainingReviewEbookQuery.EbookReviewCampaign,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("bannerImageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.bannerImageUrl)
      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer,
          customScalarAdapters, value.createdAt)
      writer.name("endedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.endedAt)
      writer.name("goldCoinContentRate")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.goldCoinContentRate)
      writer.name("goldCoinStarRate")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.goldCoinStarRate)
      writer.name("isEnable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnable)
      writer.name("longImageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.longImageUrl)
      writer.name("minContentLength")
      IntAdapter.toJson(writer, customScalarAdapters, value.minContentLength)
      writer.name("note")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.note)
      writer.name("startedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.startedAt)
      writer.name("type")
      EbookReviewCampaignType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer,
          customScalarAdapters, value.updatedAt)
    }

    /**
     * Thirteen names; each position must keep matching its branch number in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "bannerImageUrl", "createdAt", "endedAt",
        "goldCoinContentRate", "goldCoinStarRate", "isEnable", "longImageUrl", "minContentLength",
        "note", "startedAt", "type", "updatedAt")
  }
}
