/*
 * Converts UserRelation between the enum and its JSON string form.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.UserRelation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UserRelation_ResponseAdapter : Adapter<UserRelation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserRelation {
    // The !! makes a null from nextString fail here. Otherwise safeValueOf maps the string.
    val rawValue = reader.nextString()!!
    return UserRelation.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserRelation,
  ) {
    // Writes rawValue as a JSON string.
    writer.value(value.rawValue)
  }
}
