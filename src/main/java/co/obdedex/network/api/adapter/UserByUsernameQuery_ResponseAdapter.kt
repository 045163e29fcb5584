/*
 * Converts the JSON of a user-by-username query response to and from UserByUsernameQuery model
 * objects. Data reads the top-level object and hands the nested userByUsername object to
 * UserByUsername through obj(), which reads and writes the opening and closing braces, so
 * UserByUsername itself only handles fields. Each fromJson collects fields into local nullables in
 * whatever order the JSON gives them, then builds the model once the object ends. Each toJson
 * writes the same fields back in the fixed list order. The adapter objects keep no state between
 * calls.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.UserByUsernameQuery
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

object UserByUsernameQuery_ResponseAdapter {
  object Data : Adapter<UserByUsernameQuery.Data> {
    /**
     * The index selectName returns for a name is its position in this list, and the when branches
     * in fromJson match on that index.
     */
    val RESPONSE_NAMES: List<String> = listOf(
          "userByUsername"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserByUsernameQuery.Data {
      var userByUsername: UserByUsernameQuery.UserByUsername? = null
      // selectName gives the index of the next listed field and -1 once the object has no more
      // names; -1 falls to else and ends the loop.
      while (true) {
          when (reader.selectName(RESPONSE_NAMES)) {
            0 -> userByUsername = UserByUsername.obj().fromJson(reader, customScalarAdapters)
            else -> break
          }
      }
       // The model field is non-null, so the !! throws NullPointerException if the response had no
       // userByUsername field.
       return UserByUsernameQuery.Data(
          userByUsername!!
       )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserByUsernameQuery.Data) {
      // Writes only the name/value pair, so the caller must already have opened the enclosing JSON
      // object.
      writer.name("userByUsername")
      UserByUsername.obj().toJson(writer, customScalarAdapters, value.userByUsername)
    }
  }

  object UserByUsername : Adapter<UserByUsernameQuery.UserByUsername> {
    /**
     * Each name's index here must equal the number of its when branch in fromJson. For example,
     * "followersCount" is at index 13 and is read by branch 13. Adding or moving a name means
     * updating both the list and the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf(
          "_id",
          "username",
          "displayName",
          "canChangeUsername",
          "connectedFacebook",
          "coverImage",
          "email",
          "description",
          "profileImage",
          "hasPassword",
          "enableNCContent",
          "publicEbooksCount",
          "type",
          "followersCount",
          "followingsCount",
          "relation",
          "isMembership"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserByUsernameQuery.UserByUsername {
      // Every field starts as null so that a field missing from the JSON is still null after the
      // loop; for nullable fields that null is also the final value.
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
            // _id uses the non-null StringAdapter, so a JSON null for it fails while reading
            // instead of being stored.
            0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
            // Fields read through the Nullable adapters accept a JSON null and leave the variable
            // null.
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
            // The counts and isMembership use non-null adapters, and they are also enforced with
            // !! when the model is built.
            11 -> publicEbooksCount = IntAdapter.fromJson(reader, customScalarAdapters)
            // type and relation are decoded by the enum adapters for UserType and UserRelation.
            12 -> type = UserType_ResponseAdapter.fromJson(reader, customScalarAdapters)
            13 -> followersCount = IntAdapter.fromJson(reader, customScalarAdapters)
            14 -> followingsCount = IntAdapter.fromJson(reader, customScalarAdapters)
            15 -> relation = UserRelation_ResponseAdapter.fromJson(reader, customScalarAdapters)
            16 -> isMembership = BooleanAdapter.fromJson(reader, customScalarAdapters)
            else -> break
          }
      }
       // Seven fields are required through !!: _id, publicEbooksCount, type, followersCount,
       // followingsCount, relation and isMembership. If any of these is absent from the JSON, this
       // throws NullPointerException. The other ten fields stay null when missing.
       return UserByUsernameQuery.UserByUsername(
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

    /**
     * Writes all 17 fields in RESPONSE_NAMES order, with unset nullable ones written as JSON null,
     * so the output carries every field that fromJson requires.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UserByUsernameQuery.UserByUsername) {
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
