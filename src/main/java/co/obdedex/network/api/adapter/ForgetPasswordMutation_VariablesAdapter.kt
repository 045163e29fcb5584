/*
 * Serializes ForgetPasswordMutation's one variable, "input", as a nested JSON object built by its
 * input-type adapter. Deserialization always throws.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.ForgetPasswordMutation
import co.obdedex.network.api.type.adapter.ForgetPasswordInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object ForgetPasswordMutation_VariablesAdapter : Adapter<ForgetPasswordMutation> {
  /**
   * Variables are write-only, so parsing them is an error.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForgetPasswordMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ForgetPasswordMutation,
  ) {
    writer.name("input")
    // obj() wraps the input-type adapter so its fields are enclosed in their own JSON object under
    // the "input" key, rather than spilling into the outer variables object.
    ForgetPasswordInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
