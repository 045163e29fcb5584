/*
 * Writes the token variable of ValidateLoginWithQrMutation as a single string pair inside the
 * caller's open JSON object.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.ValidateLoginWithQrMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ValidateLoginWithQrMutation_VariablesAdapter : Adapter<ValidateLoginWithQrMutation> {
  /**
   * Variables are write-only, so any attempt to decode them throws an IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidateLoginWithQrMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ValidateLoginWithQrMutation,
  ) {
    writer.name("token")
    // StringAdapter writes the token as a JSON string. It accepts only a non-null String, so null
    // never reaches the output.
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }
}
