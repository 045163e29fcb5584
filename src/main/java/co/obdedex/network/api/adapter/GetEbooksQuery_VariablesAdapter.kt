/*
 * Writes GetEbooksQuery's optional filter as a nested object when it is supplied. Otherwise it
 * writes no entries. Deserialization is refused.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetEbooksQuery
import co.obdedex.network.api.type.adapter.EbooksFilter_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object GetEbooksQuery_VariablesAdapter : Adapter<GetEbooksQuery> {
  /**
   * Reading variables back is an error, so this always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEbooksQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetEbooksQuery,
  ) {
    // Only Present leads to output. Absent omits the key, which leaves the server to apply its own
    // default.
    if (value.filter is Optional.Present) {
      writer.name("filter")
      EbooksFilter_InputAdapter.obj().present().toJson(writer, customScalarAdapters, value.filter)
    }
  }
}
