/*
 * Converts AccountRemovalState values to and from their raw JSON string form. fromJson reads the
 * string and toJson writes rawValue, and the customScalarAdapters argument goes unused in both
 * directions.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.AccountRemovalState
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object AccountRemovalState_ResponseAdapter : Adapter<AccountRemovalState> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AccountRemovalState {
    // The !! turns a null result from nextString into an exception, so this method never returns
    // null.
    val rawValue = reader.nextString()!!
    return AccountRemovalState.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AccountRemovalState,
  ) {
    writer.value(value.rawValue)
  }
}
