/*
 * Writes the variables of CheckRefundableMyGooglePurchaseTransactionsByReceiptMutation, a single
 * required input object, as JSON. fromJson always throws because variables only travel outward.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.CheckRefundableMyGooglePurchaseTransactionsByReceiptMutation
import co.obdedex.network.api.type.adapter.CheckRefundableMyGooglePurchaseTransactionsByReceiptInput_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object CheckRefundableMyGooglePurchaseTransactionsByReceiptMutation_VariablesAdapter : Adapter<CheckRefundableMyGooglePurchaseTransactionsByReceiptMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckRefundableMyGooglePurchaseTransactionsByReceiptMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CheckRefundableMyGooglePurchaseTransactionsByReceiptMutation,
  ) {
    // The input is always written, and obj() makes
    // CheckRefundableMyGooglePurchaseTransactionsByReceiptInput_InputAdapter emit its fields as a
    // nested object under "input". The V2 mutation's adapter uses the same input adapter, so
    // changes to that adapter affect both.
    writer.name("input")
    CheckRefundableMyGooglePurchaseTransactionsByReceiptInput_InputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
  }
}
