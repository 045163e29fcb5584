/*
 * Converts SellerPartnerState between the enum and a JSON string, in both directions.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.SellerPartnerState
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object SellerPartnerState_ResponseAdapter : Adapter<SellerPartnerState> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SellerPartnerState {
    // A null from nextString fails on the !!. The string is otherwise resolved by safeValueOf.
    val rawValue = reader.nextString()!!
    return SellerPartnerState.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SellerPartnerState,
  ) {
    // Writes the constant's rawValue as a JSON string, which matches what fromJson consumes.
    writer.value(value.rawValue)
  }
}
