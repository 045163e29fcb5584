/*
 * Writes UserByUsernameQuery's username variable as one JSON string pair. The caller owns the
 * enclosing object.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.UserByUsernameQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UserByUsernameQuery_VariablesAdapter : Adapter<UserByUsernameQuery> {
  /**
   * Reading is rejected on every call, because variables flow only into requests.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserByUsernameQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserByUsernameQuery,
  ) {
    writer.name("username")
    // The username is written as given, with no trimming or case change in this code.
    StringAdapter.toJson(writer, customScalarAdapters, value.username)
  }
}
