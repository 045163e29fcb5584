/*
 * Converts the RemoveUserMutation JSON response to and from Data holding a RemoveUser, whose only
 * field is a required "success" flag. Data passes the nested object to RemoveUser through obj().
 * Each fromJson fills a nullable local in a name-matching loop before building its result, and
 * each toJson writes the single key back.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.RemoveUserMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object RemoveUserMutation_ResponseAdapter {
  /**
   * @link [co.obdedex.network.api.RemoveUserMutation.Data]
   */
  public object Data : Adapter<RemoveUserMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "removeUser"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveUserMutation.Data {
      var _removeUser: RemoveUserMutation.RemoveUser? = null

      // The loop stops at the first selectName result other than 0, having stored the "removeUser"
      // value if the key appeared.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _removeUser = RemoveUser.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without "removeUser" makes the !! throw a NullPointerException.
      return RemoveUserMutation.Data(
        removeUser = _removeUser!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RemoveUserMutation.Data,
    ) {
      writer.name("removeUser")
      RemoveUser.obj().toJson(writer, customScalarAdapters, value.removeUser)
    }
  }

  /**
   * @link [co.obdedex.network.api.RemoveUserMutation.RemoveUser]
   */
  public object RemoveUser : Adapter<RemoveUserMutation.RemoveUser> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "success"
    )

    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        RemoveUserMutation.RemoveUser {
      var _success: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // BooleanAdapter reads a non-null JSON boolean into _success.
          0 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing "success" key leaves _success null, so !! throws instead of returning a
      // RemoveUser.
      return RemoveUserMutation.RemoveUser(
        success = _success!!
      )
    }

    public override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: RemoveUserMutation.RemoveUser,
    ) {
      // Writes only the name and value; the surrounding object comes from obj() in Data.toJson.
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
