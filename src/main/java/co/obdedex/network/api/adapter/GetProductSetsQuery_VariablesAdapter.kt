/*
 * Writes GetProductSetsQuery's optional, nullable filter into the open JSON object. If the filter
 * is absent, no entries are written. Parsing variables throws.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetProductSetsQuery
import co.obdedex.network.api.type.adapter.ProductSetsFilter_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object GetProductSetsQuery_VariablesAdapter : Adapter<GetProductSetsQuery> {
  /**
   * This adapter only writes, so reading is always rejected.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductSetsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetProductSetsQuery,
  ) {
    // When filter is Absent, the caller's object stays {} and the server sees no filter variable.
    if (value.filter is Optional.Present) {
      writer.name("filter")
      // present() unwraps the value, nullable() writes null for Present(null), and obj() encloses
      // a non-null filter in its own braces.
      ProductSetsFilter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
  }
}
