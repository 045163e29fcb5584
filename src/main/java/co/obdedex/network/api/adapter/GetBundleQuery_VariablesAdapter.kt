/*
 * Writes GetBundleQuery's only variable, ebookBundleId, as a string entry in the open JSON object.
 * Parsing is refused.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetBundleQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object GetBundleQuery_VariablesAdapter : Adapter<GetBundleQuery> {
  /**
   * This adapter only serializes, so reading always throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBundleQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetBundleQuery,
  ) {
    // The key must be written first, inside an object the caller has already begun.
    writer.name("ebookBundleId")
    StringAdapter.toJson(writer, customScalarAdapters, value.ebookBundleId)
  }
}
