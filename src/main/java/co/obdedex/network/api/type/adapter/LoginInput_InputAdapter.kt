/*
 * Writes login credentials as two required string fields, password and username, into a JSON
 * object that the caller has already opened.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.LoginInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object LoginInput_InputAdapter : Adapter<LoginInput> {
  /**
   * Input-only adapter; reading it from a response throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LoginInput,
  ) {
    // Both fields use the non-nullable StringAdapter and are written unconditionally, password
    // first and then username.
    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)

    writer.name("username")
    StringAdapter.toJson(writer, customScalarAdapters, value.username)
  }
}
