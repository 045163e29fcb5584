/*
 * Converts a response object holding one Boolean field, checkUsedUsername, into
 * CheckUsedUsernameQuery.Data and back, with the caller opening and closing the JSON object around
 * both fromJson and toJson.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.CheckUsedUsernameQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CheckUsedUsernameQuery_ResponseAdapter {

  object Data : Adapter<CheckUsedUsernameQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "checkUsedUsername"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckUsedUsernameQuery.Data {
      var checkUsedUsername: Boolean? = null

      // Loops until selectName yields no matching name; a repeated checkUsedUsername key
      // overwrites the earlier value, so the last one wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> checkUsedUsername = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing field makes the !! throw.
      return CheckUsedUsernameQuery.Data(
        checkUsedUsername = checkUsedUsername!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckUsedUsernameQuery.Data) {
      writer.name("checkUsedUsername")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.checkUsedUsername)
    }
  }
}
