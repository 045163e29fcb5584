/*
 * Writes the searchHistoryId variable of DeleteSearchHistoryMutation as a JSON string. Reading
 * variables is unsupported, so fromJson always throws.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.DeleteSearchHistoryMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object DeleteSearchHistoryMutation_VariablesAdapter : Adapter<DeleteSearchHistoryMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteSearchHistoryMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DeleteSearchHistoryMutation,
  ) {
    // The id is required and is written on every call, so a searchHistoryId of h1 becomes
    // "searchHistoryId":"h1" within the caller's object.
    writer.name("searchHistoryId")
    StringAdapter.toJson(writer, customScalarAdapters, value.searchHistoryId)
  }
}
