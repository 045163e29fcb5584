/*
 * Converts the connectFacebook mutation response into ConnectFacebookMutation.Data and back. The
 * outer Data adapter reads or writes the connectFacebook field and delegates its object to
 * ConnectFacebook through obj(), which supplies the braces. ConnectFacebook reads or writes that
 * object's single String field, _id.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.ConnectFacebookMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ConnectFacebookMutation_ResponseAdapter {

  object Data : Adapter<ConnectFacebookMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "connectFacebook"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectFacebookMutation.Data {
      var connectFacebook: ConnectFacebookMutation.ConnectFacebook? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> connectFacebook = ConnectFacebook.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return ConnectFacebookMutation.Data(
        connectFacebook = connectFacebook!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectFacebookMutation.Data) {
      writer.name("connectFacebook")
      // Goes through obj() so the nested _id sits inside its own JSON object rather than beside
      // connectFacebook.
      ConnectFacebook.obj().toJson(writer, customScalarAdapters, value.connectFacebook)
    }
  }

  object ConnectFacebook : Adapter<ConnectFacebookMutation.ConnectFacebook> {
    val RESPONSE_NAMES: List<String> = listOf(
      "_id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectFacebookMutation.ConnectFacebook {
      var _id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter reads _id as a plain JSON string; a repeated key replaces the earlier
          // value.
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // _id is required, so a response whose object lacks it makes the !! throw
      // NullPointerException.
      return ConnectFacebookMutation.ConnectFacebook(
        _id = _id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectFacebookMutation.ConnectFacebook) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
    }
  }
}
