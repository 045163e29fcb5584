/*
 * Writes a CheckRefundableMyGooglePurchaseTransactionsByReceiptInput as two required string
 * fields, googlePaymentData then googlePaymentSignature, into a JSON object opened by the caller.
 * The type is input-only: fromJson always throws, so it is never built from a parsed response.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.CheckRefundableMyGooglePurchaseTransactionsByReceiptInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CheckRefundableMyGooglePurchaseTransactionsByReceiptInput_InputAdapter : Adapter<CheckRefundableMyGooglePurchaseTransactionsByReceiptInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckRefundableMyGooglePurchaseTransactionsByReceiptInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CheckRefundableMyGooglePurchaseTransactionsByReceiptInput,
  ) {
    // Both fields are non-optional and written on every call, with their string values passed
    // through unchanged.
    writer.name("googlePaymentData")
    StringAdapter.toJson(writer, customScalarAdapters, value.googlePaymentData)

    writer.name("googlePaymentSignature")
    StringAdapter.toJson(writer, customScalarAdapters, value.googlePaymentSignature)
  }
}
