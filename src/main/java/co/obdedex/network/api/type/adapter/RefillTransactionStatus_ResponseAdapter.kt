/*
 * Reads and writes RefillTransactionStatus as a single JSON string token.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.RefillTransactionStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object RefillTransactionStatus_ResponseAdapter : Adapter<RefillTransactionStatus> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefillTransactionStatus {
    // A null from nextString fails on the !!. Any non-null string is passed to safeValueOf for
    // mapping.
    val rawValue = reader.nextString()!!
    return RefillTransactionStatus.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RefillTransactionStatus,
  ) {
    // Writes rawValue as a JSON string, which is the form fromJson expects to read.
    writer.value(value.rawValue)
  }
}
