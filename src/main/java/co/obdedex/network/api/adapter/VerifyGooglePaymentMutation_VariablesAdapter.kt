/*
 * Writes the two variables of VerifyGooglePaymentMutation, a nested "input" object followed by a
 * "purchaseTransactionId" string, into the JSON object that the caller has opened. This is the
 * only adapter here that writes more than one pair.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.VerifyGooglePaymentMutation
import co.obdedex.network.api.type.adapter.VerifyGooglePaymentInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object VerifyGooglePaymentMutation_VariablesAdapter : Adapter<VerifyGooglePaymentMutation> {
  /**
   * Variables are never parsed from responses, so this always throws an IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyGooglePaymentMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VerifyGooglePaymentMutation,
  ) {
    // Each name() must be followed by exactly one value before the next name(). Writing the two
    // names back to back would break the JSON.
    writer.name("input")
    // obj() encloses the payment input's fields in their own nested object.
    VerifyGooglePaymentInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    writer.name("purchaseTransactionId")
    // StringAdapter writes the transaction id as a non-null JSON string, which completes the
    // second pair.
    StringAdapter.toJson(writer, customScalarAdapters, value.purchaseTransactionId)
  }
}
