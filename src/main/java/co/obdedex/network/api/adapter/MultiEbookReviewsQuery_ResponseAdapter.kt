/*
 * Converts the JSON response of the multiEbookReviews query to and from MultiEbookReviewsQuery
 * model objects, with one adapter object per nested type. Data reads the top-level list and hands
 * each element to MultiEbookReview, which passes its optional reply to ReviewReply and its author
 * to User1; ReviewReply in turn passes its author to User. Every fromJson collects fields into
 * nullable locals while selectName matches a known name, then builds the model, forcing the
 * required fields with !!. Every toJson writes all fields back in the order of its RESPONSE_NAMES,
 * and DateTime fields go through the adapter registered in CustomScalarAdapters.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.MultiEbookReviewsQuery
import co.obdedex.network.api.type.DateTime
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.util.Date

public object MultiEbookReviewsQuery_ResponseAdapter {
  /**
   * Adapter for the root of the response: it reads names and writes a name directly, without
   * opening an object itself, so the enclosing JSON object must already be open on the reader or
   * writer.
   */
  public object Data : Adapter<MultiEbookReviewsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("multiEbookReviews")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MultiEbookReviewsQuery.Data {
      // Starts null so that a response without the field can be told apart from one that sent an
      // empty array.
      var multiEbookReviews: List<MultiEbookReviewsQuery.MultiEbookReview>? = null
      while (true) {
        // selectName gives the position of the next name in RESPONSE_NAMES; 0 is the only handled
        // case, and any other result ends the loop, so the list and the when branches must stay in
        // step.
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads the JSON array and obj() reads each entry as its own object through the
          // MultiEbookReview adapter; an empty array yields an empty list, not null.
          0 -> multiEbookReviews =
              MultiEbookReview.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The list itself is required, so a missing or null "multiEbookReviews" throws a
      // NullPointerException here.
      return MultiEbookReviewsQuery.Data(
        multiEbookReviews = multiEbookReviews!!
      )
    }

    /**
     * Writes only the one field, so the output has the same shape that fromJson reads.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MultiEbookReviewsQuery.Data
    ) {
      writer.name("multiEbookReviews")
      // Writes entries in list order, so a round trip keeps their positions.
      MultiEbookReview.obj().list().toJson(writer, customScalarAdapters,
          value.multiEbookReviews)
    }
  }

  public object MultiEbookReview : Adapter<MultiEbookReviewsQuery.MultiEbookReview> {
    /**
     * The when indexes in fromJson are positions in this list, so inserting or reordering a name
     * means renumbering every branch below and keeping toJson in the same order.
     */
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
      "user"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MultiEbookReviewsQuery.MultiEbookReview {
      // Every local starts null and each branch simply reassigns, so fields may arrive in any
      // order and a name sent twice keeps its later value.
      var _id: String? = null
      var content: String? = null
      var createdAt: Date? = null
      var updatedAt: Date? = null
      var liked: Boolean? = null
      var isOwner: Boolean? = null
      var likesCount: Int? = null
      var rating: Double? = null
      var reviewReply: MultiEbookReviewsQuery.ReviewReply? = null
      var user: MultiEbookReviewsQuery.User1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // For example, with {"_id":"r1","rating":4.5} the first selectName call returns 0 and
          // fills _id, and the second returns 7 and fills rating.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // content uses the nullable string adapter, so JSON null is accepted here, unlike the
          // required _id.
          1 -> content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // DateTime has no built-in adapter in this file; responseAdapterFor looks up the one
          // registered for DateTime.type, which must produce a java.util.Date for both createdAt
          // and updatedAt.
          2 -> createdAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type) .fromJson(reader, customScalarAdapters)
          3 -> updatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type) .fromJson(reader, customScalarAdapters)
          4 -> liked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> isOwner = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> likesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          7 -> rating = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets reviewReply be JSON null; in that case the ReviewReply adapter is not
          // called and the field stays null.
          8 -> reviewReply =
              ReviewReply.obj().nullable().fromJson(reader, customScalarAdapters)
          // No nullable() wrapper here, and the !! below also rejects an absent user, so every
          // review must carry its author.
          9 -> user = User1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Any missing field marked !! throws a NullPointerException here; only content and
      // reviewReply may be absent or null.
      return MultiEbookReviewsQuery.MultiEbookReview(
        _id = _id!!,
        content = content,
        createdAt = createdAt!!,
        updatedAt = updatedAt!!,
        liked = liked!!,
        isOwner = isOwner!!,
        likesCount = likesCount!!,
        rating = rating!!,
        reviewReply = reviewReply,
        user = user!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MultiEbookReviewsQuery.MultiEbookReview
    ) {
      // Writes every field, nulls included, in RESPONSE_NAMES order under the same names fromJson
      // reads, so the output can be read back by this adapter.
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("content")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type) .toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type) .toJson(writer, customScalarAdapters, value.updatedAt)
      writer.name("liked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.liked)
      writer.name("isOwner")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isOwner)
      writer.name("likesCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.likesCount)
      writer.name("rating")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.rating)
      writer.name("reviewReply")
      // A null reviewReply is written as JSON null rather than left out.
      ReviewReply.obj().nullable().toJson(writer, customScalarAdapters, value.reviewReply)
      writer.name("user")
      User1.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  public object ReviewReply : Adapter<MultiEbookReviewsQuery.ReviewReply> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "content",
      "liked",
      "likesCount",
      "createdAt",
      "updatedAt",
      "user"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MultiEbookReviewsQuery.ReviewReply {
      // Same collection pattern as MultiEbookReview, with indexes referring to this adapter's own
      // RESPONSE_NAMES list, whose order differs.
      var _id: String? = null
      var content: String? = null
      var liked: Boolean? = null
      var likesCount: Int? = null
      var createdAt: Date? = null
      var updatedAt: Date? = null
      var user: MultiEbookReviewsQuery.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike a review, a reply's content is read with the non-null StringAdapter and forced
          // below, so a reply with null content is rejected.
          1 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> liked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> likesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> createdAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type) .fromJson(reader, customScalarAdapters)
          5 -> updatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type) .fromJson(reader, customScalarAdapters)
          // A reply's author is built as MultiEbookReviewsQuery.User, while a review's author uses
          // User1, though both read the same six fields.
          6 -> user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every reply field is required; a missing one throws a NullPointerException at its !!.
      return MultiEbookReviewsQuery.ReviewReply(
        _id = _id!!,
        content = content!!,
        liked = liked!!,
        likesCount = likesCount!!,
        createdAt = createdAt!!,
        updatedAt = updatedAt!!,
        user = user!!
      )
    }

    /**
     * Writes the seven fields in RESPONSE_NAMES order, with content always as a string because the
     * model field is non-null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MultiEbookReviewsQuery.ReviewReply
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
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type) .toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type) .toJson(writer, customScalarAdapters, value.updatedAt)
      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  public object User : Adapter<MultiEbookReviewsQuery.User> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "username",
      "displayName",
      "profileImage",
      "isOwner",
      "isMembership"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MultiEbookReviewsQuery.User {
      var _id: String? = null
      var username: String? = null
      var displayName: String? = null
      var profileImage: String? = null
      var isOwner: Boolean? = null
      var isMembership: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // username, displayName and profileImage may be null or absent; only _id, isOwner and
          // isMembership are forced when the object is built.
          1 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> profileImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> isOwner = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> isMembership = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return MultiEbookReviewsQuery.User(
        _id = _id!!,
        username = username,
        displayName = displayName,
        profileImage = profileImage,
        isOwner = isOwner!!,
        isMembership = isMembership!!
      )
    }

    /**
     * The three nullable strings are written as JSON null when unset, so the output always
     * contains all six names.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MultiEbookReviewsQuery.User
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

  /**
   * Mirrors User field for field but builds MultiEbookReviewsQuery.User1, the type
   * MultiEbookReview uses for its author; the two adapters are separate objects, so a change to
   * one does not carry over to the other.
   */
  public object User1 : Adapter<MultiEbookReviewsQuery.User1> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "username",
      "displayName",
      "profileImage",
      "isOwner",
      "isMembership"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MultiEbookReviewsQuery.User1 {
      var _id: String? = null
      var username: String? = null
      var displayName: String? = null
      var profileImage: String? = null
      var isOwner: Boolean? = null
      var isMembership: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> profileImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> isOwner = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> isMembership = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in User, _id, isOwner and isMembership must be present and the three string fields stay
      // nullable.
      return MultiEbookReviewsQuery.User1(
        _id = _id!!,
        username = username,
        displayName = displayName,
        profileImage = profileImage,
        isOwner = isOwner!!,
        isMembership = isMembership!!
      )
    }

    /**
     * Writes the six fields in the same order as RESPONSE_NAMES, nulls written as JSON null.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MultiEbookReviewsQuery.User1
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
}
