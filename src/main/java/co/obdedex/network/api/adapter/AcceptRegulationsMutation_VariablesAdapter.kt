/*
 * Writes the regulationIds variable of AcceptRegulationsMutation as a JSON array of strings.
 * Reading variables back throws.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.AcceptRegulationsMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

public object AcceptRegulationsMutation_VariablesAdapter : Adapter<AcceptRegulationsMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptRegulationsMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AcceptRegulationsMutation,
  ) {
    writer.name("regulationIds")
    // For ids a and b this writes "regulationIds":["a","b"]; an empty list writes [].
    StringAdapter.list().toJson(writer, customScalarAdapters, value.regulationIds)
  }
}
