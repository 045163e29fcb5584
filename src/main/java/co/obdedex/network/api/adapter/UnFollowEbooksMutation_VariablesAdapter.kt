/*
 * Writes the "input" variable of UnFollowEbooksMutation as a JSON array of strings under one key.
 * Only the write direction works.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.UnFollowEbooksMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

public object UnFollowEbooksMutation_VariablesAdapter : Adapter<UnFollowEbooksMutation> {
  /**
   * Variables are never read back, so every call throws an IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnFollowEbooksMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UnFollowEbooksMutation,
  ) {
    writer.name("input")
    // list() opens a JSON array and writes each string through StringAdapter in list order. An
    // empty list becomes [] and duplicates are kept as given.
    StringAdapter.list().toJson(writer, customScalarAdapters, value.input)
  }
}
