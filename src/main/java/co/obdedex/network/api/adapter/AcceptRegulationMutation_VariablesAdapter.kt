/*
 * Writes the single regulationId variable of AcceptRegulationMutation as a JSON string field.
 * Variables are only sent, so reading them back throws.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.AcceptRegulationMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object AcceptRegulationMutation_VariablesAdapter : Adapter<AcceptRegulationMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptRegulationMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AcceptRegulationMutation,
  ) {
    // Only the name and value are written; opening and closing the enclosing object is left to the
    // caller.
    writer.name("regulationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.regulationId)
  }
}
