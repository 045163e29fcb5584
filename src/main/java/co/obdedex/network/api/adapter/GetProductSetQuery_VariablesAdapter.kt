/*
 * Writes GetProductSetQuery's productSetId as the single string entry in the open JSON object.
 * Reading is refused.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetProductSetQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object GetProductSetQuery_VariablesAdapter : Adapter<GetProductSetQuery> {
  /**
   * Variables only flow outward, so parsing throws.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductSetQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetProductSetQuery,
  ) {
    // The name is written before the value, inside an object the caller has already begun.
    writer.name("productSetId")
    StringAdapter.toJson(writer, customScalarAdapters, value.productSetId)
  }
}
