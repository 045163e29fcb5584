/*
 * Converts the JSON response of MyEbookReviewQuery to and from its model classes. Data reads a
 * single myEbookReview object through MyEbookReview, which hands its reviewReply and user
 * sub-objects to ReviewReply and User1; ReviewReply in turn passes its own user to User. Each
 * fromJson walks the keys of one object with selectName, keeps each known value in a local, and
 * builds the model once the loop ends; each toJson writes the same field names in list order.
 * DateTime fields are decoded and encoded by whatever adapter customScalarAdapters holds for
 * DateTime.type, and nested objects go through obj(), which opens and closes the JSON object
 * around the field logic.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.MyEbookReviewQuery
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
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.util.Date

object MyEbookReviewQuery_ResponseAdapter {
  object Data : Adapter<MyEbookReviewQuery.Data> {
    /**
     * A name's position in this list is the index selectName returns, and the when branches below
     * match on those indexes, so the list and the branches must be reordered together.
     */
    val RESPONSE_NAMES: List<String> = listOf("myEbookReview")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyEbookReviewQuery.Data {
      var myEbookReview: MyEbookReviewQuery.MyEbookReview? = null
      // Keys may arrive in any order and a repeated key simply overwrites the earlier value; any
      // result outside the list's indexes falls to else and ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> myEbookReview = MyEbookReviewQuery_ResponseAdapter.MyEbookReview.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the key never appeared, myEbookReview is still null here and the !! throws a
      // NullPointerException instead of returning partial data.
      return MyEbookReviewQuery.Data(
        myEbookReview = myEbookReview!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyEbookReviewQuery.Data
    ) {
      // No beginObject or endObject is written here, so the caller must already have opened the
      // enclosing object.
      writer.name("myEbookReview")
      // value.myEbookReview is non-null by type, so unlike reviewReply below it is not wrapped in
      // nullable().
      MyEbookReviewQuery_ResponseAdapter.MyEbookReview.obj().toJson(writer, customScalarAdapters, value.myEbookReview)
    }
  }

  object MyEbookReview : Adapter<MyEbookReviewQuery.MyEbookReview> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "content", "updatedAt", "liked",
        "likesCount", "rating", "reviewReply", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyEbookReviewQuery.MyEbookReview {
      // Every local starts as null, so after the loop null means either the key was absent or, for
      // nullable fields, it was sent as JSON null.
      var _id: String? = null
      var content: String? = null
      var updatedAt: Date? = null
      var liked: Boolean? = null
      var likesCount: Int? = null
      var rating: Double? = null
      var reviewReply: MyEbookReviewQuery.ReviewReply? = null
      var user: MyEbookReviewQuery.User1? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // content goes through NullableStringAdapter, so a JSON null stays null here, unlike in
          // ReviewReply where content is required.
          1 -> content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The DateTime adapter is looked up in customScalarAdapters on each call rather than
          // cached in this object.
          2 -> updatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> liked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> likesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> rating = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // nullable() lets a JSON null reviewReply come through as null without entering the
          // ReviewReply adapter.
          6 -> reviewReply = MyEbookReviewQuery_ResponseAdapter.ReviewReply.obj().nullable().fromJson(reader,
              customScalarAdapters)
          // The review's author is read as User1, which carries profileImage; the reply's author
          // uses User instead.
          7 -> user = MyEbookReviewQuery_ResponseAdapter.User1.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // _id, updatedAt, liked, likesCount, rating and user must all be present; for example, a
      // response without "rating" reaches here with rating null and throws. content and
      // reviewReply may stay null.
      return MyEbookReviewQuery.MyEbookReview(
        _id = _id!!,
        content = content,
        updatedAt = updatedAt!!,
        liked = liked!!,
        likesCount = likesCount!!,
        rating = rating!!,
        reviewReply = reviewReply,
        user = user!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyEbookReviewQuery.MyEbookReview
    ) {
      // All eight fields are written in RESPONSE_NAMES order, and null content or reviewReply is
      // written out as a JSON null rather than being skipped.
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("content")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)

      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer,
          customScalarAdapters, value.updatedAt)

      writer.name("liked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.liked)

      writer.name("likesCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.likesCount)

      writer.name("rating")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.rating)

      writer.name("reviewReply")
      // A null reviewReply is written as JSON null through the nullable() wrapper.
      MyEbookReviewQuery_ResponseAdapter.ReviewReply.obj().nullable().toJson(writer, customScalarAdapters, value.reviewReply)

      writer.name("user")
      MyEbookReviewQuery_ResponseAdapter.User1.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  object ReviewReply : Adapter<MyEbookReviewQuery.ReviewReply> {
    /**
     * The order here differs from MyEbookReview's list, for example updatedAt sits at index 4, so
     * the indexes in this when are not interchangeable with the ones above.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "content", "liked", "likesCount",
        "updatedAt", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyEbookReviewQuery.ReviewReply {
      var _id: String? = null
      var content: String? = null
      var liked: Boolean? = null
      var likesCount: Int? = null
      var updatedAt: Date? = null
      var user: MyEbookReviewQuery.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // In a reply, content is a non-null String, so StringAdapter is used here and content
          // gets !! below.
          1 -> content = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> liked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> likesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> updatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          // The reply's user is read with User, which has no profileImage field.
          5 -> user = MyEbookReviewQuery_ResponseAdapter.User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Every field of a reply is required, so any key missing from the JSON makes its !! throw.
      return MyEbookReviewQuery.ReviewReply(
        _id = _id!!,
        content = content!!,
        liked = liked!!,
        likesCount = likesCount!!,
        updatedAt = updatedAt!!,
        user = user!!
      )
    }

    /**
     * Writes all six reply fields in the same order as RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyEbookReviewQuery.ReviewReply
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)

      writer.name("liked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.liked)

      writer.name("likesCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.likesCount)

      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer,
          customScalarAdapters, value.updatedAt)

      writer.name("user")
      MyEbookReviewQuery_ResponseAdapter.User.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  object User : Adapter<MyEbookReviewQuery.User> {
    /**
     * Field indexes 0 to 3 here match the when branches in fromJson below.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "displayName", "deletedAt",
        "isMembership")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyEbookReviewQuery.User {
      var _id: String? = null
      var displayName: String? = null
      var deletedAt: Date? = null
      var isMembership: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // deletedAt is optional, and nullable() keeps a JSON null from ever reaching the
          // DateTime adapter.
          2 -> deletedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          3 -> isMembership = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only _id and isMembership are required; displayName and deletedAt may be null.
      return MyEbookReviewQuery.User(
        _id = _id!!,
        displayName = displayName,
        deletedAt = deletedAt,
        isMembership = isMembership!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyEbookReviewQuery.User
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("deletedAt")
      // A null deletedAt is written as JSON null.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.deletedAt)

      writer.name("isMembership")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isMembership)
    }
  }

  object User1 : Adapter<MyEbookReviewQuery.User1> {
    /**
     * These are the same fields as User plus profileImage at index 1, which moves displayName,
     * deletedAt and isMembership up one index compared with User.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "profileImage", "displayName",
        "deletedAt", "isMembership")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyEbookReviewQuery.User1 {
      var _id: String? = null
      var profileImage: String? = null
      var displayName: String? = null
      var deletedAt: Date? = null
      var isMembership: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> profileImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> deletedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          4 -> isMembership = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The required set is the same as in User, _id and isMembership, and profileImage,
      // displayName and deletedAt may stay null.
      return MyEbookReviewQuery.User1(
        _id = _id!!,
        profileImage = profileImage,
        displayName = displayName,
        deletedAt = deletedAt,
        isMembership = isMembership!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MyEbookReviewQuery.User1
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("profileImage")
      // A null profileImage is written as JSON null, so the key is always present in the output.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileImage)

      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("deletedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.deletedAt)

      writer.name("isMembership")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isMembership)
    }
  }
}
