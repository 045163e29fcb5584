/*
 * Converts the createMyEbookReview mutation response between JSON and CreateMyEbookReviewMutation
 * objects, in three nested levels. Data reads the top-level field and passes it through obj() to
 * CreateMyEbookReview. That adapter reads the review's id, update time, rating, optional text and
 * author, and passes the author object to User in the same way. obj() begins and ends each nested
 * JSON object, so the adapters read and write only names and values. The update time is a custom
 * DateTime scalar, so its conversion to Date depends on the adapter registered in
 * customScalarAdapters.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.CreateMyEbookReviewMutation
import co.obdedex.network.api.type.DateTime

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import java.util.Date

object CreateMyEbookReviewMutation_ResponseAdapter {

  object Data : Adapter<CreateMyEbookReviewMutation.Data> {
    val RESPONSE_NAMES = listOf("createMyEbookReview")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMyEbookReviewMutation.Data {
      var _createMyEbookReview: CreateMyEbookReviewMutation.CreateMyEbookReview? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _createMyEbookReview = CreateMyEbookReview.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CreateMyEbookReviewMutation.Data(
        createMyEbookReview = _createMyEbookReview!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateMyEbookReviewMutation.Data) {
      writer.name("createMyEbookReview")
      CreateMyEbookReview.obj().toJson(writer, customScalarAdapters, value.createMyEbookReview)
    }
  }

  object CreateMyEbookReview : Adapter<CreateMyEbookReviewMutation.CreateMyEbookReview> {
    /**
     * The position of each name here is the index matched in fromJson below, and toJson writes the
     * fields in this same order. Reordering the list without changing the when branches would send
     * values to the wrong fields.
     */
    val RESPONSE_NAMES = listOf("_id", "updatedAt", "rating", "content", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMyEbookReviewMutation.CreateMyEbookReview {
      var _id: String? = null
      var updatedAt: Date? = null
      var rating: Double? = null
      var content: String? = null
      var user: CreateMyEbookReviewMutation.User? = null

      // Fields are filled in whatever order the JSON gives them. For example, "rating" maps to
      // index 2 and is read with DoubleAdapter. Any selectName result outside 0 to 4 ends the
      // loop.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The value is parsed by whichever Date adapter customScalarAdapters holds for DateTime.
          // toJson below uses the same lookup, so reading and writing share one conversion.
          1 -> updatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          2 -> rating = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // content uses the nullable adapter and skips !! when the review is built, so it may be
          // null or absent without failing the parse.
          3 -> content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      // Each !! throws if its key never appeared, so a review lacking _id, updatedAt, rating or
      // user cannot be built; only content may be left null.
      return CreateMyEbookReviewMutation.CreateMyEbookReview(
        _id = _id!!,
        updatedAt = updatedAt!!,
        rating = rating!!,
        content = content,
        user = user!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateMyEbookReviewMutation.CreateMyEbookReview) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.updatedAt)

      writer.name("rating")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.rating)

      writer.name("content")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)

      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  object User : Adapter<CreateMyEbookReviewMutation.User> {
    val RESPONSE_NAMES = listOf("profileImage", "displayName", "isMembership")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMyEbookReviewMutation.User {
      var profileImage: String? = null
      var displayName: String? = null
      var isMembership: Boolean? = null

      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // profileImage and displayName are nullable and may be missing. isMembership is the only
          // required field of the author, enforced by the !! below.
          0 -> profileImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isMembership = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }

      return CreateMyEbookReviewMutation.User(
        profileImage = profileImage,
        displayName = displayName,
        isMembership = isMembership!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateMyEbookReviewMutation.User) {
      writer.name("profileImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileImage)

      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)

      writer.name("isMembership")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isMembership)
    }
  }
}
