/*
 * Converts the token-registration mutation's response between JSON and its generated Kotlin types.
 * Data reads the single top-level field and passes that object's body to AddFcmToken, which reads
 * the Boolean inside. On the way out, toJson walks the same two levels, writing each name before
 * its value.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.AddFcmTokenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object AddFcmTokenMutation_ResponseAdapter {
  object Data : Adapter<AddFcmTokenMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddFcmTokenMutation.Data {
      var addFcmToken_: AddFcmTokenMutation.AddFcmToken? = null
      while (true) {
        // selectName gives the position of the next field name in RESPONSE_NAMES, and any other
        // result ends the loop. Fields can therefore arrive in any order, and a repeated field
        // keeps its last value.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> addFcmToken_ = AddFcmToken.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws if the response had no addFcmToken field, so a missing required field fails
      // the parse instead of producing a partial Data.
      return AddFcmTokenMutation.Data(
        addFcmToken = addFcmToken_!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddFcmTokenMutation.Data) {
      writer.name("addFcmToken")
      AddFcmToken.obj().toJson(writer, customScalarAdapters, value.addFcmToken)
    }

    val RESPONSE_NAMES: List<String> = listOf("addFcmToken")
  }

  object AddFcmToken : Adapter<AddFcmTokenMutation.AddFcmToken> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddFcmTokenMutation.AddFcmToken {
      var success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AddFcmTokenMutation.AddFcmToken(
        success = success!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddFcmTokenMutation.AddFcmToken) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }

    val RESPONSE_NAMES: List<String> = listOf("success")
  }
}
