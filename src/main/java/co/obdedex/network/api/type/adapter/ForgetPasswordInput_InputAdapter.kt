/*
 * Writes the required email string of a password-reset request as one field of a JSON object that
 * the caller has already opened.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.ForgetPasswordInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ForgetPasswordInput_InputAdapter : Adapter<ForgetPasswordInput> {
  /**
   * Writing is the only direction supported; fromJson always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ForgetPasswordInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ForgetPasswordInput,
  ) {
    // The email is written with the non-nullable StringAdapter, with no presence check.
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)
  }
}
