/*
 * Writes GenerateProductShortLinkMutation's "input" variable as a nested JSON object inside the
 * variables object the caller has opened. It cannot read variables back.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GenerateProductShortLinkMutation
import co.obdedex.network.api.type.adapter.GenerateProductShortLinkInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object GenerateProductShortLinkMutation_VariablesAdapter : Adapter<GenerateProductShortLinkMutation> {
  /**
   * Any attempt to parse variables throws. This adapter only writes them.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenerateProductShortLinkMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GenerateProductShortLinkMutation,
  ) {
    writer.name("input")
    // obj() makes the input adapter open and close its own JSON object, so the result has the form
    // "input": {…} with the input's fields inside the braces.
    GenerateProductShortLinkInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
