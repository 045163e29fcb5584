/*
 * Writes GetCategoryQuery's categoryId as a single string entry in the JSON object open on the
 * writer. Deserialization is refused.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetCategoryQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object GetCategoryQuery_VariablesAdapter : Adapter<GetCategoryQuery> {
  /**
   * Every call throws, since variables are never read back.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCategoryQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetCategoryQuery,
  ) {
    // The name is emitted before the value. Both go into an object the caller must already have
    // begun.
    writer.name("categoryId")
    StringAdapter.toJson(writer, customScalarAdapters, value.categoryId)
  }
}
