/*
 * Writes the subscription payment input. The data and signature strings are always written, and
 * paymentId only when it is set. fromJson throws IllegalStateException on every call.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.VerifyGoogleSubscriptionTitlePaymentInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object VerifyGoogleSubscriptionTitlePaymentInput_InputAdapter : Adapter<VerifyGoogleSubscriptionTitlePaymentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VerifyGoogleSubscriptionTitlePaymentInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: VerifyGoogleSubscriptionTitlePaymentInput,
  ) {
    writer.name("googlePaymentData")
    StringAdapter.toJson(writer, customScalarAdapters, value.googlePaymentData)

    writer.name("googlePaymentSignature")
    StringAdapter.toJson(writer, customScalarAdapters, value.googlePaymentSignature)

    // Optional.Absent leaves the key out. Present(null) writes "paymentId": null, and
    // Present("p1") writes "paymentId": "p1".
    if (value.paymentId is Optional.Present) {
      writer.name("paymentId")
      // present() unwraps the Optional, and NullableStringAdapter then writes the string or a
      // null.
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.paymentId)
    }
  }
}
