/*
 * Writes RegisterMutation's one variable, "input", by delegating the nested object to the register
 * input adapter. Only writing is supported.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.RegisterMutation
import co.obdedex.network.api.type.adapter.RegisterInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object RegisterMutation_VariablesAdapter : Adapter<RegisterMutation> {
  /**
   * Variables flow only toward the server, so this direction always fails with an
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RegisterMutation,
  ) {
    // Writes the key only. The caller must have begun the outer JSON object before calling toJson.
    writer.name("input")
    // obj() adds the begin and end of the nested object around the fields that the input adapter
    // writes.
    RegisterInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
