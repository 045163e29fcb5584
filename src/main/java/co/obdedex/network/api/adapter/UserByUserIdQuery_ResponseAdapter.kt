/*
 * Converts the user-by-id query's JSON response into UserByUserIdQuery objects and back. Data
 * reads the single user field and hands its object to User, which reads seventeen fields. User
 * maps type and relation through the UserType and UserRelation response adapters, and the rest
 * through Apollo's string, boolean and int adapters. Fields read with a Nullable adapter may stay
 * null, while the others are checked with !! when the User is built. A response missing any of
 * those checked fields therefore fails instead of yielding a partial user. toJson writes the same
 * fields in the same order.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.UserByUserIdQuery
import co.obdedex.network.api.type.UserRelation
import co.obdedex.network.api.type.UserType
import co.obdedex.network.api.type.adapter.UserRelation_ResponseAdapter
import co.obdedex.network.api.type.adapter.UserType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
public object UserByUserIdQuery_ResponseAdapter {
  /**
   * @link UserByUserIdQuery.Data
   */
  public object Data : Adapter<UserByUserIdQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("user")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserByUserIdQuery.Data {
      var user: UserByUserIdQuery.User? = null

      // The loop ends when selectName returns -1 at the end of the object; the reader skips any
      // field other than user.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If the response lacks user, the variable is still null, so !! throws NullPointerException
      // here.
      return UserByUserIdQuery.Data(
        user = user!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserByUserIdQuery.Data,
    ) {
      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * @link UserByUserIdQuery.User
   */
  public object User : Adapter<UserByUserIdQuery.User> {
    /**
     * Each name's position is the branch number in fromJson and must stay in step with it. For
     * example, "type" sits at position 12, so branch 12 decodes it with UserType_ResponseAdapter.
     * Changing this list means renumbering the branches to match.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "username", "displayName",
        "canChangeUsername", "connectedFacebook", "coverImage", "email", "description",
        "profileImage", "hasPassword", "enableNCContent", "publicEbooksCount", "type",
        "followersCount", "followingsCount", "relation", "isMembership")

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        UserByUserIdQuery.User {
      // Every variable starts null so the constructor call below can tell which fields the
      // response supplied; for the optional fields, null also stands for a JSON null.
      var _id: String? = null
      var username: String? = null
      var displayName: String? = null
      var canChangeUsername: Boolean? = null
      var connectedFacebook: Boolean? = null
      var coverImage: String? = null
      var email: String? = null
      var description: String? = null
      var profileImage: String? = null
      var hasPassword: Boolean? = null
      var enableNCContent: Boolean? = null
      var publicEbooksCount: Int? = null
      var type: UserType? = null
      var followersCount: Int? = null
      var followingsCount: Int? = null
      var relation: UserRelation? = null
      var isMembership: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The ten fields at positions 1 to 10 use Nullable adapters, so a JSON null is accepted
          // and stored as null rather than failing the parse.
          1 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> canChangeUsername = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> connectedFacebook = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> coverImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> profileImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> hasPassword = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> enableNCContent = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The counts use the non-nullable IntAdapter and are forced with !! below, so a missing
          // count fails the whole parse rather than defaulting to zero.
          11 -> publicEbooksCount = IntAdapter.fromJson(reader, customScalarAdapters)
          12 -> type = UserType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          13 -> followersCount = IntAdapter.fromJson(reader, customScalarAdapters)
          14 -> followingsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          15 -> relation = UserRelation_ResponseAdapter.fromJson(reader, customScalarAdapters)
          16 -> isMembership = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Seven fields are forced with !!: _id, publicEbooksCount, type, followersCount,
      // followingsCount, relation and isMembership. The other ten pass through as read, and stay
      // null when the response omitted them.
      return UserByUserIdQuery.User(
        _id = _id!!,
        username = username,
        displayName = displayName,
        canChangeUsername = canChangeUsername,
        connectedFacebook = connectedFacebook,
        coverImage = coverImage,
        email = email,
        description = description,
        profileImage = profileImage,
        hasPassword = hasPassword,
        enableNCContent = enableNCContent,
        publicEbooksCount = publicEbooksCount!!,
        type = type!!,
        followersCount = followersCount!!,
        followingsCount = followingsCount!!,
        relation = relation!!,
        isMembership = isMembership!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: UserByUserIdQuery.User,
    ) {
      // Fields are written in RESPONSE_NAMES order, and the nullable ones are written even when
      // null, so the output always carries all seventeen names.
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("username")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("canChangeUsername")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.canChangeUsername)
      writer.name("connectedFacebook")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.connectedFacebook)
      writer.name("coverImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverImage)
      writer.name("email")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.email)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("profileImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileImage)
      writer.name("hasPassword")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasPassword)
      writer.name("enableNCContent")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.enableNCContent)
      writer.name("publicEbooksCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.publicEbooksCount)
      writer.name("type")
      // The UserType value goes back through the same adapter that decoded it in branch 12, which
      // keeps the read and write mappings paired.
      UserType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("followersCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.followersCount)
      writer.name("followingsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.followingsCount)
      writer.name("relation")
      UserRelation_ResponseAdapter.toJson(writer, customScalarAdapters, value.relation)
      writer.name("isMembership")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isMembership)
    }
  }
}
