/*
 * Serializes the variables of FollowEbooksMutation as one "input" entry in the JSON object already
 * open on the writer. It can only write: reading variables back is refused.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.FollowEbooksMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list

public object FollowEbooksMutation_VariablesAdapter : Adapter<FollowEbooksMutation> {
  /**
   * Variables only go out with a request, so any attempt to parse them throws
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowEbooksMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FollowEbooksMutation,
  ) {
    writer.name("input")
    // The list wrapper writes value.input as a JSON array of strings, so two ids give ["a","b"]
    // and an empty list gives [].
    StringAdapter.list().toJson(writer, customScalarAdapters, value.input)
  }
}
