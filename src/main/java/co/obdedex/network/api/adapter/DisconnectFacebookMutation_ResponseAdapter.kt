/*
 * Maps the disconnect-Facebook mutation's response between JSON and
 * DisconnectFacebookMutation.Data through Apollo's Adapter interface. Data finds the
 * disconnectFacebook key and reads its object with the DisconnectFacebook adapter wrapped by
 * obj(), which keeps only the _id string. Writing follows the same path in reverse: the field name
 * first, then the nested value.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.DisconnectFacebookMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object DisconnectFacebookMutation_ResponseAdapter {
  object Data : Adapter<DisconnectFacebookMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("disconnectFacebook")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisconnectFacebookMutation.Data {
      var _disconnectFacebook: DisconnectFacebookMutation.DisconnectFacebook? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so that it reads the value as a JSON object of its own
          // rather than as fields of Data.
          0 -> _disconnectFacebook = DisconnectFacebook.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DisconnectFacebookMutation.Data(
        disconnectFacebook = _disconnectFacebook!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DisconnectFacebookMutation.Data) {
      writer.name("disconnectFacebook")
      DisconnectFacebook.obj().toJson(writer, customScalarAdapters, value.disconnectFacebook)
    }
  }

  object DisconnectFacebook : Adapter<DisconnectFacebookMutation.DisconnectFacebook> {
    val RESPONSE_NAMES: List<String> = listOf("_id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisconnectFacebookMutation.DisconnectFacebook {
      var __id: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Any selectName result other than 0 ends the loop and leaves __id as it was.
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing _id leaves __id null, so the !! throws and no DisconnectFacebook is built.
      return DisconnectFacebookMutation.DisconnectFacebook(
        _id = __id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DisconnectFacebookMutation.DisconnectFacebook) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
    }
  }
}
