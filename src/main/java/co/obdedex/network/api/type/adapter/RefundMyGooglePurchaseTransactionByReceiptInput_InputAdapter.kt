/*
 * Serializes the refund-by-receipt input into request JSON. The two Google payment strings are
 * required and always written. purchaseTransactionId is written only when it is Optional.Present.
 * Reading throws because the type is input-only.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.RefundMyGooglePurchaseTransactionByReceiptInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object RefundMyGooglePurchaseTransactionByReceiptInput_InputAdapter : Adapter<RefundMyGooglePurchaseTransactionByReceiptInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RefundMyGooglePurchaseTransactionByReceiptInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: RefundMyGooglePurchaseTransactionByReceiptInput,
  ) {
    // The name must be written before its value, inside an object the caller has already begun.
    writer.name("googlePaymentData")
    StringAdapter.toJson(writer, customScalarAdapters, value.googlePaymentData)

    writer.name("googlePaymentSignature")
    StringAdapter.toJson(writer, customScalarAdapters, value.googlePaymentSignature)

    // Absent leaves the key out. Present(null) writes "purchaseTransactionId": null, because
    // NullableStringAdapter accepts null. Present("abc") writes "abc".
    if (value.purchaseTransactionId is Optional.Present) {
      writer.name("purchaseTransactionId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.purchaseTransactionId)
    }
  }
}
