/*
 * Serializes AddFcmTokenMutation's one variable, fcmToken, as a JSON string inside an object that
 * the caller opens and closes.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.AddFcmTokenMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object AddFcmTokenMutation_VariablesAdapter : Adapter<AddFcmTokenMutation> {
  /**
   * Variables only flow outward into the request, so deserializing them is rejected with
   * IllegalStateException rather than attempted.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddFcmTokenMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AddFcmTokenMutation,
  ) {
    writer.name("fcmToken")
    StringAdapter.toJson(writer, customScalarAdapters, value.fcmToken)
  }
}
