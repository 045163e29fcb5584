/*
 * Serializes LogoutMutation's one variable, the "fcmToken" string, into a JSON object that the
 * caller has already opened.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.LogoutMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object LogoutMutation_VariablesAdapter : Adapter<LogoutMutation> {
  /**
   * Throws IllegalStateException on any call, because these variables are write-only.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LogoutMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LogoutMutation,
  ) {
    // Emits only the pair itself. The caller must begin the enclosing object first and end it
    // afterwards.
    writer.name("fcmToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.fcmToken)
  }
}
