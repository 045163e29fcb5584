/*
 * Writes GetEbookEbookBundlesQuery's variables in a fixed order: ebookId as a string, then filter
 * as a nested object. Both are always written. Parsing variables throws.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetEbookEbookBundlesQuery
import co.obdedex.network.api.type.adapter.EbookBundlesByIdFilter_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object GetEbookEbookBundlesQuery_VariablesAdapter : Adapter<GetEbookEbookBundlesQuery> {
  /**
   * Variables are write-only, so reading them is rejected.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEbookEbookBundlesQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetEbookEbookBundlesQuery,
  ) {
    writer.name("ebookId")
    StringAdapter.toJson(writer, customScalarAdapters, value.ebookId)
    // filter is required here, so it is written on every call with no presence check, and it
    // follows ebookId in the output.
    writer.name("filter")
    // obj() makes the filter adapter wrap its fields in their own braces under the "filter" key.
    EbookBundlesByIdFilter_InputAdapter.obj().toJson(writer, customScalarAdapters, value.filter)
  }
}
