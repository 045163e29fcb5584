/*
 * Converts the JSON response of GetReviewedEbooksQuery to and from its Kotlin model classes, with
 * one adapter object for each nested selection. Reading starts at Data, which passes the
 * reviewedEbooks object to ReviewedEbooks. That reads a list of Edge objects and one PageInfo,
 * each Edge reads a Node, and each Node reads a User, an optional MyReviewedV2 (which reads a
 * User1) and an optional EbookReviewCampaign. Every fromJson follows one pattern: locals start
 * null, a loop matches keys to RESPONSE_NAMES by index, and the constructor call asserts required
 * fields with !!. Every toJson writes the same keys in RESPONSE_NAMES order, so its output can be
 * read back by fromJson.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetReviewedEbooksQuery
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.EbookReviewCampaignType
import co.obdedex.network.api.type.UserRelation
import co.obdedex.network.api.type.adapter.EbookReviewCampaignType_ResponseAdapter
import co.obdedex.network.api.type.adapter.UserRelation_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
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
 * Holds no state of its own, so the nested adapter objects can be used from any caller. They refer
 * to each other by name, so the adapter tree mirrors the tree of the query's selections.
 */
public object GetReviewedEbooksQuery_ResponseAdapter {
  /**
   * Unlike the nested adapters, Data is not wrapped with obj() inside this file, so fromJson
   * starts reading names at once and the reader must already be inside the data object; toJson
   * likewise writes no braces.
   */
  public object Data : Adapter<GetReviewedEbooksQuery.Data> {
    /**
     * selectName returns the position of a key in this list, so the when branches below depend on
     * this order: adding or reordering a name means renumbering the branches.
     */
    public val RESPONSE_NAMES: List<String> = listOf("reviewedEbooks")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetReviewedEbooksQuery.Data {
      // Starts null so that a response without reviewedEbooks is caught by the !! check below.
      var _reviewedEbooks: GetReviewedEbooksQuery.ReviewedEbooks? = null
      while (true) {
        // Each pass reads one key. The loop ends on the first selectName result that no branch
        // handles. If a key appears twice, the later value overwrites the earlier one, and the
        // same holds in every loop of this file.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the adapter so the nested object's opening and closing are consumed around
          // ReviewedEbooks.fromJson.
          0 -> _reviewedEbooks = ReviewedEbooks.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // reviewedEbooks is required: if the key never appeared, !! throws a NullPointerException
      // instead of building a Data without it.
      return GetReviewedEbooksQuery.Data(
        reviewedEbooks = _reviewedEbooks!!
      )
    }

    /**
     * Writes only the name and value pair, matching fromJson, which reads only names; the
     * enclosing braces belong to the caller.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetReviewedEbooksQuery.Data
    ) {
      writer.name("reviewedEbooks")
      ReviewedEbooks.obj().toJson(writer, customScalarAdapters, value.reviewedEbooks)
    }
  }

  /**
   * Reads a page of results: the list of edges plus the paging state in pageInfo.
   */
  public object ReviewedEbooks : Adapter<GetReviewedEbooksQuery.ReviewedEbooks> {
    public val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetReviewedEbooksQuery.ReviewedEbooks {
      var _edges: List<GetReviewedEbooksQuery.Edge>? = null
      var _pageInfo: GetReviewedEbooksQuery.PageInfo? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and applies the obj-wrapped Edge adapter to each element in
          // order. An empty array gives an empty list, which passes the !! check below.
          0 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both keys are required; if either is missing, its !! throws before the object is built.
      return GetReviewedEbooksQuery.ReviewedEbooks(
        edges = _edges!!,
        pageInfo = _pageInfo!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetReviewedEbooksQuery.ReviewedEbooks
    ) {
      writer.name("edges")
      // The same list and obj wrapping as in fromJson writes the edges as an array of objects,
      // keeping the round trip symmetric.
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)

      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }

  /**
   * Each edge holds exactly one node. The single name in RESPONSE_NAMES means only index 0 stores
   * a value.
   */
  public object Edge : Adapter<GetReviewedEbooksQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetReviewedEbooksQuery.Edge {
      var _node: GetReviewedEbooksQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _node = Node.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // An edge without a node key, or one whose node was never read, fails here at !!.
      return GetReviewedEbooksQuery.Edge(
        node = _node!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetReviewedEbooksQuery.Edge
    ) {
      writer.name("node")
      Node.obj().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Reads one ebook entry. Of its twelve fields, six are required (_id, updatedAt, reviewed,
   * isWriter, isBlocked, user) and asserted with !!. The other six may be absent or JSON null and
   * then stay null in the model.
   */
  public object Node : Adapter<GetReviewedEbooksQuery.Node> {
    /**
     * Branch indexes 0 to 11 below follow this order, for example index 3 for updatedAt and index
     * 9 for user.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "title", "coverImageUrl", "updatedAt",
        "productSetVol", "reviewed", "isWriter", "isBlocked", "publishedAt", "user",
        "myReviewedV2", "ebookReviewCampaign")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetReviewedEbooksQuery.Node {
      // Every local starts null, so a key that never appears leaves its field null, and for
      // required fields that null is then rejected at the constructor call.
      var _id: String? = null
      var title: String? = null
      var coverImageUrl: String? = null
      var updatedAt: Date? = null
      var productSetVol: Int? = null
      var reviewed: Boolean? = null
      var isWriter: Boolean? = null
      var isBlocked: Boolean? = null
      var publishedAt: Date? = null
      var user: GetReviewedEbooksQuery.User? = null
      var myReviewedV2: GetReviewedEbooksQuery.MyReviewedV2? = null
      var ebookReviewCampaign: GetReviewedEbooksQuery.EbookReviewCampaign? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> coverImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // DateTime values become Date through the adapter registered for the DateTime type in
          // customScalarAdapters. updatedAt is read without nullable(), unlike publishedAt.
          3 -> updatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          4 -> productSetVol = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> reviewed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> isWriter = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> isBlocked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a Kotlin null instead of passing it to the Date
          // adapter.
          8 -> publishedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // The ebook's user is read with the two-field User shape, not User1, although both sit
          // under a key named user.
          9 -> user = User.obj().fromJson(reader, customScalarAdapters)
          // nullable() is applied on top of obj(), so a JSON null yields null without trying to
          // open an object.
          10 -> myReviewedV2 = MyReviewedV2.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> ebookReviewCampaign = EbookReviewCampaign.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For example, node JSON with _id, updatedAt, reviewed, isWriter, isBlocked and user but no
      // title gives a Node whose title is null, while leaving out user instead makes user!! throw.
      return GetReviewedEbooksQuery.Node(
        _id = _id!!,
        title = title,
        coverImageUrl = coverImageUrl,
        updatedAt = updatedAt!!,
        productSetVol = productSetVol,
        reviewed = reviewed!!,
        isWriter = isWriter!!,
        isBlocked = isBlocked!!,
        publishedAt = publishedAt,
        user = user!!,
        myReviewedV2 = myReviewedV2,
        ebookReviewCampaign = ebookReviewCampaign
      )
    }

    /**
     * Writes all twelve keys in RESPONSE_NAMES order, optional ones included; the nullable
     * adapters write a null value as an explicit JSON null rather than skipping the key.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetReviewedEbooksQuery.Node
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("coverImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverImageUrl)

      writer.name("updatedAt")
      // Uses the same registered DateTime adapter as fromJson, so the written form of the date
      // depends on that adapter.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.updatedAt)

      writer.name("productSetVol")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.productSetVol)

      writer.name("reviewed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.reviewed)

      writer.name("isWriter")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isWriter)

      writer.name("isBlocked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isBlocked)

      writer.name("publishedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.publishedAt)

      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)

      // When value.myReviewedV2 is null, the nullable wrapper writes null and obj() opens no
      // object.
      writer.name("myReviewedV2")
      MyReviewedV2.obj().nullable().toJson(writer, customScalarAdapters,
          value.myReviewedV2)

      writer.name("ebookReviewCampaign")
      EbookReviewCampaign.obj().nullable().toJson(writer, customScalarAdapters,
          value.ebookReviewCampaign)
    }
  }

  /**
   * Reads the review object found under myReviewedV2. Eight fields are required, and four
   * (content, deletedAt, editedAt, reviewCampaignGoldCoin) may be null.
   */
  public object MyReviewedV2 : Adapter<GetReviewedEbooksQuery.MyReviewedV2> {
    public val RESPONSE_NAMES: List<String> = listOf("_id", "content", "createdAt", "deletedAt",
        "editedAt", "isOwner", "liked", "likesCount", "rating", "reviewCampaignGoldCoin", "updatedAt",
        "user")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetReviewedEbooksQuery.MyReviewedV2 {
      var _id: String? = null
      var content: String? = null
      var createdAt: Date? = null
      var deletedAt: Date? = null
      var editedAt: Date? = null
      var isOwner: Boolean? = null
      var liked: Boolean? = null
      var likesCount: Int? = null
      var rating: Double? = null
      var reviewCampaignGoldCoin: Double? = null
      var updatedAt: Date? = null
      var user: GetReviewedEbooksQuery.User1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // createdAt and updatedAt are read without nullable(), while deletedAt and editedAt
          // accept JSON null.
          2 -> createdAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> deletedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> editedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          5 -> isOwner = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> liked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // likesCount is a required Int read with IntAdapter.
          7 -> likesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // rating is required and read as a Double, so an integral JSON number such as 4 becomes
          // 4.0.
          8 -> rating = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // reviewCampaignGoldCoin is a nullable Double, while User.ebookReviewsGoldCoin is a
          // required Int; the two coin fields are parsed with different types.
          9 -> reviewCampaignGoldCoin = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          10 -> updatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          // The review's user is read with User1, which has a different set of fields from the
          // node's User.
          11 -> user = User1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Missing any of the eight required keys throws at its !!; the four optional ones pass
      // through as read.
      return GetReviewedEbooksQuery.MyReviewedV2(
        _id = _id!!,
        content = content,
        createdAt = createdAt!!,
        deletedAt = deletedAt,
        editedAt = editedAt,
        isOwner = isOwner!!,
        liked = liked!!,
        likesCount = likesCount!!,
        rating = rating!!,
        reviewCampaignGoldCoin = reviewCampaignGoldCoin,
        updatedAt = updatedAt!!,
        user = user!!
      )
    }

    /**
     * Mirrors fromJson key for key, so the twelve names and their adapters must stay in step with
     * RESPONSE_NAMES.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetReviewedEbooksQuery.MyReviewedV2
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("content")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)

      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("deletedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.deletedAt)

      writer.name("editedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.editedAt)

      writer.name("isOwner")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isOwner)

      writer.name("liked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.liked)

      writer.name("likesCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.likesCount)

      writer.name("rating")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.rating)

      writer.name("reviewCampaignGoldCoin")
      // A null reviewCampaignGoldCoin is written as an explicit JSON null.
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.reviewCampaignGoldCoin)

      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.updatedAt)

      writer.name("user")
      User1.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * Both fields are required. This is the shape for the user under a node, not for the user who
   * wrote a review.
   */
  public object User : Adapter<GetReviewedEbooksQuery.User> {
    public val RESPONSE_NAMES: List<String> = listOf("isOwner", "ebookReviewsGoldCoin")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetReviewedEbooksQuery.User {
      var _isOwner: Boolean? = null
      var _ebookReviewsGoldCoin: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _isOwner = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _ebookReviewsGoldCoin = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing isOwner or ebookReviewsGoldCoin throws at !!.
      return GetReviewedEbooksQuery.User(
        isOwner = _isOwner!!,
        ebookReviewsGoldCoin = _ebookReviewsGoldCoin!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetReviewedEbooksQuery.User
    ) {
      writer.name("isOwner")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isOwner)

      writer.name("ebookReviewsGoldCoin")
      IntAdapter.toJson(writer, customScalarAdapters, value.ebookReviewsGoldCoin)
    }
  }

  /**
   * Reads the campaign attached to a node. Of its thirteen fields, only endedAt, note and
   * startedAt are nullable; bannerImageUrl and longImageUrl are required strings, unlike the
   * nullable image fields of User1.
   */
  public object EbookReviewCampaign : Adapter<GetReviewedEbooksQuery.EbookReviewCampaign> {
    public val RESPONSE_NAMES: List<String> = listOf("_id", "bannerImageUrl", "createdAt", "endedAt",
        "goldCoinContentRate", "goldCoinStarRate", "isEnable", "longImageUrl", "minContentLength",
        "note", "startedAt", "type", "updatedAt")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetReviewedEbooksQuery.EbookReviewCampaign {
      var _id: String? = null
      var bannerImageUrl: String? = null
      var createdAt: Date? = null
      var endedAt: Date? = null
      var goldCoinContentRate: Double? = null
      var goldCoinStarRate: Double? = null
      var isEnable: Boolean? = null
      var longImageUrl: String? = null
      var minContentLength: Int? = null
      var note: String? = null
      var startedAt: Date? = null
      var type: EbookReviewCampaignType? = null
      var updatedAt: Date? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> bannerImageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> createdAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          // endedAt and startedAt accept JSON null through nullable(), while createdAt and
          // updatedAt do not.
          3 -> endedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> goldCoinContentRate = DoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> goldCoinStarRate = DoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> isEnable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> longImageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          // minContentLength is a required Int; the two gold coin rates above are required
          // Doubles.
          8 -> minContentLength = IntAdapter.fromJson(reader, customScalarAdapters)
          9 -> note = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> startedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // type is converted by EbookReviewCampaignType_ResponseAdapter and is required.
          11 -> type = EbookReviewCampaignType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          12 -> updatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Ten of the thirteen arguments are asserted with !!, so a campaign object missing any of
      // them fails here even though the campaign itself is optional on Node.
      return GetReviewedEbooksQuery.EbookReviewCampaign(
        _id = _id!!,
        bannerImageUrl = bannerImageUrl!!,
        createdAt = createdAt!!,
        endedAt = endedAt,
        goldCoinContentRate = goldCoinContentRate!!,
        goldCoinStarRate = goldCoinStarRate!!,
        isEnable = isEnable!!,
        longImageUrl = longImageUrl!!,
        minContentLength = minContentLength!!,
        note = note,
        startedAt = startedAt,
        type = type!!,
        updatedAt = updatedAt!!
      )
    }

    /**
     * Writes the thirteen keys in RESPONSE_NAMES order, with nulls written explicitly for the
     * three optional fields.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetReviewedEbooksQuery.EbookReviewCampaign
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("bannerImageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.bannerImageUrl)

      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.createdAt)

      writer.name("endedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.endedAt)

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
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.startedAt)

      writer.name("type")
      // The enum goes back out through the same adapter that read it.
      EbookReviewCampaignType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.updatedAt)
    }
  }

  /**
   * Reads the user attached to a review. Only _id and relation are required; the name, image and
   * username fields and deletedAt may be null.
   */
  public object User1 : Adapter<GetReviewedEbooksQuery.User1> {
    public val RESPONSE_NAMES: List<String> = listOf("_id", "displayName", "profileImage",
        "coverImage", "username", "relation", "deletedAt")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetReviewedEbooksQuery.User1 {
      var _id: String? = null
      var displayName: String? = null
      var profileImage: String? = null
      var coverImage: String? = null
      var username: String? = null
      var relation: UserRelation? = null
      var deletedAt: Date? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> profileImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> coverImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // relation is read by UserRelation_ResponseAdapter and is required.
          5 -> relation = UserRelation_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // deletedAt accepts JSON null through nullable().
          6 -> deletedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If _id or relation never appeared, the matching !! throws; the five optional fields stay
      // null when absent.
      return GetReviewedEbooksQuery.User1(
        _id = _id!!,
        displayName = displayName,
        profileImage = profileImage,
        coverImage = coverImage,
        username = username,
        relation = relation!!,
        deletedAt = deletedAt
      )
    }

    /**
     * Writes all seven keys in RESPONSE_NAMES order, with explicit nulls for absent optional
     * values.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetReviewedEbooksQuery.User1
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
      UserRelation_ResponseAdapter.toJson(writer, customScalarAdapters, value.relation)

      writer.name("deletedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.deletedAt)
    }
  }

  /**
   * Reads the paging state. Both fields are nullable and the constructor uses no !!, so, unlike
   * every other adapter here, a missing key never throws: an empty object gives PageInfo with both
   * fields null.
   */
  public object PageInfo : Adapter<GetReviewedEbooksQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetReviewedEbooksQuery.PageInfo {
      var _endCursor: String? = null
      var _hasNextPage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // hasNextPage is a Boolean? read with NullableBooleanAdapter, so a null here is kept
          // distinct from false.
          1 -> _hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Passes both values through unchecked.
      return GetReviewedEbooksQuery.PageInfo(
        endCursor = _endCursor,
        hasNextPage = _hasNextPage
      )
    }

    /**
     * Writes both keys even when null, so the output always has endCursor and hasNextPage.
     */
    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetReviewedEbooksQuery.PageInfo
    ) {
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)

      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }
}
