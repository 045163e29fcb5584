/*
 * Serializes RegisterInput into request JSON as three required string fields. Parsing always
 * throws because the type is input-only.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.RegisterInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object RegisterInput_InputAdapter : Adapter<RegisterInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RegisterInput,
  ) {
    // No field is optional, so every call writes email, password and username, in that order,
    // inside an object the caller has already opened.
    writer.name("email")
    StringAdapter.toJson(writer, customScalarAdapters, value.email)

    writer.name("password")
    StringAdapter.toJson(writer, customScalarAdapters, value.password)

    writer.name("username")
    StringAdapter.toJson(writer, customScalarAdapters, value.username)
  }
}
