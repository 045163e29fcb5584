/*
 * Writes RemoveUserMutation's single password variable as a JSON string pair inside the caller's
 * open object.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.RemoveUserMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object RemoveUserMutation_VariablesAdapter : Adapter<RemoveUserMutation> {
  /**
   * Reading variables is rejected on every call with an IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveUserMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RemoveUserMutation,
  ) {
    writer.name("password")
    // The password is written exactly as held in value.password; no encoding or change is applied
    // in this code.
    StringAdapter.toJson(writer, customScalarAdapters, value.password)
  }
}
