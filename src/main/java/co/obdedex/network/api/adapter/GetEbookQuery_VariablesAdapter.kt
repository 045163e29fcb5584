/*
 * Writes GetEbookQuery's single ebookId variable as a string entry in the open JSON object.
 * Reading is not supported.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetEbookQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object GetEbookQuery_VariablesAdapter : Adapter<GetEbookQuery> {
  /**
   * Any parse attempt throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEbookQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetEbookQuery,
  ) {
    // The key is written first, inside an object the caller has already opened.
    writer.name("ebookId")
    StringAdapter.toJson(writer, customScalarAdapters, value.ebookId)
  }
}
