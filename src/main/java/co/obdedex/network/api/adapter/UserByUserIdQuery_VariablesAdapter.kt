/*
 * Writes the userId variable of UserByUserIdQuery as one string pair inside an object that the
 * caller has already started.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.UserByUserIdQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UserByUserIdQuery_VariablesAdapter : Adapter<UserByUserIdQuery> {
  /**
   * Query variables are never read back, so every call throws an IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserByUserIdQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserByUserIdQuery,
  ) {
    writer.name("userId")
    // Exactly one string value follows the name, which completes the pair.
    StringAdapter.toJson(writer, customScalarAdapters, value.userId)
  }
}
