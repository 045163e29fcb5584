/*
 * Writes the followedUserId variable of UnfollowMutation as one string pair inside the JSON object
 * that the caller has opened.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.UnfollowMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UnfollowMutation_VariablesAdapter : Adapter<UnfollowMutation> {
  /**
   * Variables travel only outward, so every read attempt throws an IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnfollowMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UnfollowMutation,
  ) {
    writer.name("followedUserId")
    // Written as a non-null JSON string, because StringAdapter only accepts a String.
    StringAdapter.toJson(writer, customScalarAdapters, value.followedUserId)
  }
}
