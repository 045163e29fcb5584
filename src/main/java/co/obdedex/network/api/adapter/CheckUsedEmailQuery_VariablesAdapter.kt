/*
 * Writes the email variable of CheckUsedEmailQuery as a JSON string. Reading variables back is
 * unsupported, so fromJson always throws.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.CheckUsedEmailQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CheckUsedEmailQuery_VariablesAdapter : Adapter<CheckUsedEmailQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckUsedEmailQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CheckUsedEmailQuery,
  ) {
    // No validation or normalization happens here; the email is written exactly as it is held in
    // the query.
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
  }
}
