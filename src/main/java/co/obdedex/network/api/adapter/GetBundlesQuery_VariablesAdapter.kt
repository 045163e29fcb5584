/*
 * Writes GetBundlesQuery's variables: filter is always written as a nested object, and owner is
 * written only when supplied. The keys appear in that order. Reading variables is not supported.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetBundlesQuery
import co.obdedex.network.api.type.adapter.EbookBundlesFilter_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object GetBundlesQuery_VariablesAdapter : Adapter<GetBundlesQuery> {
  /**
   * Parsing variables is an error, because they only flow outward.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBundlesQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetBundlesQuery,
  ) {
    writer.name("filter")
    // filter is not wrapped in Optional here, so it is written on every call as a nested JSON
    // object.
    EbookBundlesFilter_InputAdapter.obj().toJson(writer, customScalarAdapters, value.filter)
    // An Absent owner leaves the key out entirely, so the server sees no owner variable at all.
    if (value.owner is Optional.Present) {
      writer.name("owner")
      // NullableBooleanAdapter accepts null, so Present(null) writes "owner": null, while
      // Present(true) writes "owner": true.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.owner)
    }
  }
}
