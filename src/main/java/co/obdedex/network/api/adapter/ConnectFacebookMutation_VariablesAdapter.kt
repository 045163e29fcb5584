/*
 * Writes the token variable of ConnectFacebookMutation as a JSON string. fromJson rejects any
 * attempt to read variables back with IllegalStateException.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.ConnectFacebookMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ConnectFacebookMutation_VariablesAdapter : Adapter<ConnectFacebookMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectFacebookMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ConnectFacebookMutation,
  ) {
    // The token is required and is written on every call, into an object the caller has already
    // begun.
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }
}
