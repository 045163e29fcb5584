/*
 * Writes LoginWithPasswordMutation's "input" variable as a nested JSON object inside the caller's
 * open object. LoginInput_InputAdapter supplies that object's fields.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.LoginWithPasswordMutation
import co.obdedex.network.api.type.adapter.LoginInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object LoginWithPasswordMutation_VariablesAdapter : Adapter<LoginWithPasswordMutation> {
  /**
   * Always throws, since variables flow only from client to server.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginWithPasswordMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LoginWithPasswordMutation,
  ) {
    // The input is required, so the key is written on every call. obj() then wraps the fields of
    // LoginInput_InputAdapter in their own braces.
    writer.name("input")
    LoginInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
