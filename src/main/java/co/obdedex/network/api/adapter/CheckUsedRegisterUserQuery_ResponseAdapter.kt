/*
 * Converts a response object with two Boolean fields, checkUsedEmail and checkUsedUsername, into
 * CheckUsedRegisterUserQuery.Data and back. The read loop accepts the fields in any order and
 * leaves each one null until it is seen. Output writes email first, then username, inside an
 * object whose braces the caller supplies.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.CheckUsedRegisterUserQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CheckUsedRegisterUserQuery_ResponseAdapter {

  object Data : Adapter<CheckUsedRegisterUserQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "checkUsedEmail",
      "checkUsedUsername"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckUsedRegisterUserQuery.Data {
      var checkUsedEmail: Boolean? = null
      var checkUsedUsername: Boolean? = null

      while (true) {
        // selectName returns the field's position in RESPONSE_NAMES, so 0 is checkUsedEmail and 1
        // is checkUsedUsername; reordering the list without the branches would swap the two
        // values.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> checkUsedEmail = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> checkUsedUsername = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return CheckUsedRegisterUserQuery.Data(
        checkUsedEmail = checkUsedEmail!!,
        checkUsedUsername = checkUsedUsername!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckUsedRegisterUserQuery.Data) {
      writer.name("checkUsedEmail")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.checkUsedEmail)

      writer.name("checkUsedUsername")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.checkUsedUsername)
    }
  }
}
