/*
 * Writes the single required productSetId variable of AllUpcomingProductSetItemsQuery as a JSON
 * string. The adapter is write-only, and fromJson always fails with IllegalStateException.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.AllUpcomingProductSetItemsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object AllUpcomingProductSetItemsQuery_VariablesAdapter : Adapter<AllUpcomingProductSetItemsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AllUpcomingProductSetItemsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AllUpcomingProductSetItemsQuery,
  ) {
    // The pair is emitted into an object opened by the caller, so a productSetId of p1 becomes
    // "productSetId":"p1".
    writer.name("productSetId")
    StringAdapter.toJson(writer, customScalarAdapters, value.productSetId)
  }
}
