/*
 * Reads and writes the UserType enum as a bare JSON string: fromJson takes the next string and
 * maps it through UserType.safeValueOf, and toJson writes the value's rawValue.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.UserType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UserType_ResponseAdapter : Adapter<UserType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UserType {
    // A JSON null here fails with a NullPointerException.
    val rawValue = reader.nextString()!!
    return UserType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UserType,
  ) {
    writer.value(value.rawValue)
  }
}
