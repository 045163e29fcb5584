/*
 * Writes the token variable of CheckRegisteredFacebookByTokenQuery as a JSON string. The adapter
 * serializes only, and fromJson always throws IllegalStateException.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.CheckRegisteredFacebookByTokenQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CheckRegisteredFacebookByTokenQuery_VariablesAdapter : Adapter<CheckRegisteredFacebookByTokenQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckRegisteredFacebookByTokenQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CheckRegisteredFacebookByTokenQuery,
  ) {
    // The token is written unconditionally, with no trimming or null handling, into an object the
    // caller has already opened.
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }
}
