/*
 * Converts a response object holding one Boolean field, checkUsedEmail, into
 * CheckUsedEmailQuery.Data and back. fromJson never calls beginObject, so the reader must already
 * be inside the JSON object. toJson writes just the name and value, so whoever calls it also
 * supplies the braces on output.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.CheckUsedEmailQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CheckUsedEmailQuery_ResponseAdapter {

  object Data : Adapter<CheckUsedEmailQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "checkUsedEmail"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckUsedEmailQuery.Data {
      var checkUsedEmail: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> checkUsedEmail = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If checkUsedEmail never appeared, the !! throws NullPointerException instead of building
      // Data.
      return CheckUsedEmailQuery.Data(
        checkUsedEmail = checkUsedEmail!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckUsedEmailQuery.Data) {
      writer.name("checkUsedEmail")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.checkUsedEmail)
    }
  }
}
