/*
 * Serializes the purchaseTransactionId variable of CancelMyPurchaseTransactionMutation as a JSON
 * string. Reading variables is unsupported, so fromJson always throws IllegalStateException.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.CancelMyPurchaseTransactionMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CancelMyPurchaseTransactionMutation_VariablesAdapter : Adapter<CancelMyPurchaseTransactionMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelMyPurchaseTransactionMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CancelMyPurchaseTransactionMutation,
  ) {
    // StringAdapter takes a non-null String, so this variable has no absent or null case and the
    // key is written on every call.
    writer.name("purchaseTransactionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.purchaseTransactionId)
  }
}
