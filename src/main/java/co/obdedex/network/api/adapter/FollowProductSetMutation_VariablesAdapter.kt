/*
 * Writes FollowProductSetMutation's productSetId as a plain string entry in the JSON object the
 * caller has open. The reverse direction is refused.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.FollowProductSetMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object FollowProductSetMutation_VariablesAdapter : Adapter<FollowProductSetMutation> {
  /**
   * Reading is rejected with IllegalStateException, since variables are never parsed from a
   * response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowProductSetMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FollowProductSetMutation,
  ) {
    // Name and value are written as a pair. Emitting a name without a following value would leave
    // the writer's object incomplete.
    writer.name("productSetId")
    StringAdapter.toJson(writer, customScalarAdapters, value.productSetId)
  }
}
