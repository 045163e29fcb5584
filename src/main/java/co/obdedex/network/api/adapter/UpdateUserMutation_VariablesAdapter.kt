/*
 * Writes the "input" variable of UpdateUserMutation. The nested object's fields come from the
 * update-user input adapter, and this object contributes only the key.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.UpdateUserMutation
import co.obdedex.network.api.type.adapter.UpdateUserInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object UpdateUserMutation_VariablesAdapter : Adapter<UpdateUserMutation> {
  /**
   * Variables are output-only, so this direction throws an IllegalStateException on every call.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateUserMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateUserMutation,
  ) {
    // Writes into the caller's already-opened object. The nested object's value follows on the
    // next line.
    writer.name("input")
    // obj() brackets the input's fields in their own JSON object, so the server receives "input"
    // as an object rather than as loose fields.
    UpdateUserInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
