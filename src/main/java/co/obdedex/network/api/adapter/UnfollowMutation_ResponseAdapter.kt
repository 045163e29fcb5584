/*
 * Converts the unfollow mutation's response to and from UnfollowMutation values. Data reads the
 * top-level "unfollow" object through Unfollow, which fills one local per field from a twelve-name
 * list and then builds the result. Only _id and type are required; the other ten fields stay null
 * when they are absent or null in the JSON. toJson writes every field in list order, nulls
 * included.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.UnfollowMutation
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

public object UnfollowMutation_ResponseAdapter {
  public object Data : Adapter<UnfollowMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "unfollow"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnfollowMutation.Data {
      var _unfollow: UnfollowMutation.Unfollow? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // Unfollow.obj() enters the nested object before Unfollow.fromJson reads its fields, and
          // leaves it afterwards.
          0 -> _unfollow = Unfollow.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UnfollowMutation.Data(
        unfollow = _unfollow!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UnfollowMutation.Data,
    ) {
      writer.name("unfollow")
      Unfollow.obj().toJson(writer, customScalarAdapters, value.unfollow)
    }
  }

  public object Unfollow : Adapter<UnfollowMutation.Unfollow> {
    /**
     * Each name's position is the number matched in fromJson's when, so adding, removing or
     * reordering a name means renumbering the branches to match. For example, "type" sits at index
     * 11 and "username" at 1.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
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
      "type"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnfollowMutation.Unfollow {
      var __id: String? = null
      var _username: String? = null
      var _displayName: String? = null
      var _canChangeUsername: Boolean? = null
      var _connectedFacebook: Boolean? = null
      var _coverImage: String? = null
      var _email: String? = null
      var _description: String? = null
      var _profileImage: String? = null
      var _hasPassword: Boolean? = null
      var _enableNCContent: Boolean? = null
      var _type: UserType? = null
      // selectName returns the index of the next listed field, each branch consumes that field's
      // value, and any other result ends the loop. For an object holding only "_id" and "type",
      // the loop takes 0, then 11, then breaks.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // _id goes through the non-nullable StringAdapter, so a JSON null here is rejected by
          // the reader rather than stored.
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _canChangeUsername = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _connectedFacebook = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _coverImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _email = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _profileImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          9 -> _hasPassword = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          10 -> _enableNCContent = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          // The type value is decoded by UserType_ResponseAdapter with no nullable wrapper, and
          // the !! in the constructor below makes the field required.
          11 -> _type = UserType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing _id or type throws a NullPointerException at its !! when the object is built;
      // the other fields are passed through as read and are null when absent.
      return UnfollowMutation.Unfollow(
        _id = __id!!,
        username = _username,
        displayName = _displayName,
        canChangeUsername = _canChangeUsername,
        connectedFacebook = _connectedFacebook,
        coverImage = _coverImage,
        email = _email,
        description = _description,
        profileImage = _profileImage,
        hasPassword = _hasPassword,
        enableNCContent = _enableNCContent,
        type = _type!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UnfollowMutation.Unfollow,
    ) {
      // Names are written without opening an object, because Data's obj() wrapper begins and ends
      // it around this call.
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("username")
      // Nullable adapters write a JSON null for a null value, so every key is emitted even when it
      // has no value.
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
      UserType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
