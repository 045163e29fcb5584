/*
 * Writes the two required variables of CheckUsedRegisterUserQuery, email and username, as JSON
 * strings. fromJson always throws because variables are only serialized.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.CheckUsedRegisterUserQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CheckUsedRegisterUserQuery_VariablesAdapter : Adapter<CheckUsedRegisterUserQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckUsedRegisterUserQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CheckUsedRegisterUserQuery,
  ) {
    // Both keys are written on every call, email first and then username. Values e and u give
    // {"email":"e","username":"u"} once the caller wraps them in an object.
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
    writer.name("username")
    StringAdapter.toJson(writer, customScalarAdapters, value.username)
  }
}
