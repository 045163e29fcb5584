/*
 * Writes GetProductSetEbookBundlesQuery's two required variables: productSetId as a string, then
 * filter as a nested object, always in that order. Reading throws.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetProductSetEbookBundlesQuery
import co.obdedex.network.api.type.adapter.EbookBundlesByProductSetFilter_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object GetProductSetEbookBundlesQuery_VariablesAdapter : Adapter<GetProductSetEbookBundlesQuery> {
  /**
   * This adapter never parses, so reading raises IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductSetEbookBundlesQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetProductSetEbookBundlesQuery,
  ) {
    // productSetId is written first and without condition.
    writer.name("productSetId")
    StringAdapter.toJson(writer, customScalarAdapters, value.productSetId)
    writer.name("filter")
    // filter is not optional here, so it is written on every call. obj() places its fields in a
    // nested object under "filter".
    EbookBundlesByProductSetFilter_InputAdapter.obj().toJson(writer, customScalarAdapters, value.filter)
  }
}
