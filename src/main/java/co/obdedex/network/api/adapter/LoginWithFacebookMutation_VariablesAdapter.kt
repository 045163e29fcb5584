/*
 * Serializes LoginWithFacebookMutation's single "token" string into the caller's open JSON object.
 * The reverse direction is refused.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.LoginWithFacebookMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object LoginWithFacebookMutation_VariablesAdapter : Adapter<LoginWithFacebookMutation> {
  /**
   * Throws on every call, because these mutation variables are only written.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginWithFacebookMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LoginWithFacebookMutation,
  ) {
    // The token is written as a plain JSON string, with no braces of its own around the pair.
    writer.name("token")
    StringAdapter.toJson(writer, customScalarAdapters, value.token)
  }
}
