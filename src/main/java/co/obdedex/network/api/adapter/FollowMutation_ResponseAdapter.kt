/*
 * Maps the FollowMutation response between JSON and FollowMutation.Data, where the follow field
 * carries a user record. Data delegates that nested object to Follow, which reads up to twelve
 * fields. Of these, _id and type are required, the rest are nullable strings and booleans, and
 * type is decoded by UserType_ResponseAdapter. Parsing matches keys by their index in
 * RESPONSE_NAMES, while writing emits all twelve names in a fixed order, null values included.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.FollowMutation
import co.obdedex.network.api.type.UserType
import co.obdedex.network.api.type.adapter.UserType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object FollowMutation_ResponseAdapter {
  object Data : Adapter<FollowMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowMutation.Data {
      var _follow: FollowMutation.Follow? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _follow = Follow.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the follow key is missing, the !! throws instead of returning Data without a user.
      return FollowMutation.Data(
        _follow!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FollowMutation.Data
    ) {
      writer.name("follow")
      Follow.obj().toJson(writer, customScalarAdapters, value.follow)
    }

    val RESPONSE_NAMES: List<String> = listOf("follow")
  }

  object Follow : Adapter<FollowMutation.Follow> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowMutation.Follow {
      // Every field starts as null, so a key absent from the response stays null. Only _id and
      // _type are later forced to be non-null.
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
      var _type: UserType? = null
      while (true) {
        // Each branch number is the position of the JSON key in RESPONSE_NAMES. For example,
        // "email" sits at index 6, so it fills email, and "type" sits at index 11, so it fills
        // _type. Adding or moving a name in that list requires renumbering these branches.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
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
          // The JSON key is "type" but the local is named _type, and its value goes through
          // UserType_ResponseAdapter instead of a plain string adapter.
          11 -> _type = UserType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments follow the Follow constructor's parameter order. A response lacking _id or type
      // throws NullPointerException, while the ten nullable fields pass through as null.
      return FollowMutation.Follow(
        _id!!,
        username,
        displayName,
        canChangeUsername,
        connectedFacebook,
        coverImage,
        email,
        description,
        profileImage,
        hasPassword,
        enableNCContent,
        _type!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FollowMutation.Follow
    ) {
      // Fields are written in RESPONSE_NAMES order, whatever order they arrived in. No beginObject
      // or endObject appears here because obj() in Data supplies the enclosing braces.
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
      writer.name("type")
      // The property is read as value.type and written under "type", which matches the key that
      // fromJson accepts at index 11.
      UserType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    val RESPONSE_NAMES: List<String> = listOf("_id", "username", "displayName", "canChangeUsername", "connectedFacebook", "coverImage", "email", "description", "profileImage", "hasPassword", "enableNCContent", "type")
  }
}
