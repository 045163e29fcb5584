/*
 * Writes FollowMutation's single variable, followedUserId, as a string entry in the JSON object
 * open on the writer. Parsing is not supported.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.FollowMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object FollowMutation_VariablesAdapter : Adapter<FollowMutation> {
  /**
   * Every call throws, because this adapter only serializes.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FollowMutation,
  ) {
    // The key has to be written before its value, and the caller must already have an object open
    // on the writer.
    writer.name("followedUserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.followedUserId)
  }
}
