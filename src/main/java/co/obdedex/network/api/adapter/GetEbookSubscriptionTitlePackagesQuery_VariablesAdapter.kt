/*
 * Writes GetEbookSubscriptionTitlePackagesQuery's two required variables in order: id as a string,
 * then filter as a nested object. No field is optional. Parsing throws.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetEbookSubscriptionTitlePackagesQuery
import co.obdedex.network.api.type.adapter.SubscriptionPackageByIdFilter_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object GetEbookSubscriptionTitlePackagesQuery_VariablesAdapter : Adapter<GetEbookSubscriptionTitlePackagesQuery> {
  /**
   * This adapter only writes variables, so reading always fails.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEbookSubscriptionTitlePackagesQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetEbookSubscriptionTitlePackagesQuery,
  ) {
    // id is written first and unconditionally, so the output always begins with this key.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("filter")
    // The filter is enclosed in its own JSON object by obj(), which gives the form "filter": {…}.
    // It is written on every call, with no Optional check.
    SubscriptionPackageByIdFilter_InputAdapter.obj().toJson(writer, customScalarAdapters, value.filter)
  }
}
