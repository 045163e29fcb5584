/*
 * Reads and writes the result of the query that checks a Facebook token. Data holds a single
 * required boolean, checkRegisteredFacebookByToken, read from and written to the JSON field of
 * that name.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.CheckRegisteredFacebookByTokenQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object CheckRegisteredFacebookByTokenQuery_ResponseAdapter {
  object Data : Adapter<CheckRegisteredFacebookByTokenQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CheckRegisteredFacebookByTokenQuery.Data {
      var checkRegisteredFacebookByToken: Boolean? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> checkRegisteredFacebookByToken =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The boolean is required: a response lacking the field, for example {}, leaves the local
      // null and throws NullPointerException at the !!, so false is never substituted for a
      // missing value.
      return CheckRegisteredFacebookByTokenQuery.Data(
        checkRegisteredFacebookByToken!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CheckRegisteredFacebookByTokenQuery.Data,
    ) {
      writer.name("checkRegisteredFacebookByToken")
      BooleanAdapter.toJson(writer, customScalarAdapters,
          value.checkRegisteredFacebookByToken)
    }

    val RESPONSE_NAMES: List<String> = listOf("checkRegisteredFacebookByToken")
  }
}
