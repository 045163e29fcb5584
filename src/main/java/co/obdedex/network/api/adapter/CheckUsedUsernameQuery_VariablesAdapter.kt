/*
 * Writes the username variable of CheckUsedUsernameQuery as a JSON string. The adapter only
 * serializes, and fromJson always throws IllegalStateException.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.CheckUsedUsernameQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CheckUsedUsernameQuery_VariablesAdapter : Adapter<CheckUsedUsernameQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckUsedUsernameQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CheckUsedUsernameQuery,
  ) {
    // The username is always written unchanged into the object the caller has open, so a username
    // of u1 gives "username":"u1".
    writer.name("username")
    StringAdapter.toJson(writer, customScalarAdapters, value.username)
  }
}
