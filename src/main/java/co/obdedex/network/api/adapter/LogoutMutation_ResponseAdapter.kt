/*
 * Converts a response whose only field, logout, holds an object with a boolean success flag, to
 * and from LogoutMutation.Data. Data reads the top-level field and hands the nested object to
 * Logout through obj(), which opens and closes that JSON object around Logout's field loop. Each
 * toJson follows the same path when writing.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.LogoutMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object LogoutMutation_ResponseAdapter {
  object Data : Adapter<LogoutMutation.Data> {
    /**
     * Entry 0 matches the 0 branch in fromJson, so the order of this list matters.
     */
    val RESPONSE_NAMES = listOf("logout")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoutMutation.Data {
      var logout: LogoutMutation.Logout? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> logout = Logout.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response has no logout field, the variable stays null and !! throws. If the field
      // appears twice, the last value read is kept.
      return LogoutMutation.Data(
        logout = logout!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogoutMutation.Data) {
      writer.name("logout")
      Logout.obj().toJson(writer, customScalarAdapters, value.logout)
    }
  }

  object Logout : Adapter<LogoutMutation.Logout> {
    val RESPONSE_NAMES = listOf("success")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoutMutation.Logout {
      var success: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> success = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing success field throws here instead of defaulting to false.
      return LogoutMutation.Logout(
        success = success!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LogoutMutation.Logout) {
      writer.name("success")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
    }
  }
}
