/*
 * Serializes a PurchaseProductWithoutPaymentInput into the JSON variables of a GraphQL request and
 * refuses to read one back. The three required fields are always written, each as a name followed
 * by its value. sellerPartnerUserId is written only when it was set.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.PurchaseProductWithoutPaymentInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object PurchaseProductWithoutPaymentInput_InputAdapter : Adapter<PurchaseProductWithoutPaymentInput> {
  /**
   * Always throws, because this type is only sent to the server and never parsed from a response.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PurchaseProductWithoutPaymentInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PurchaseProductWithoutPaymentInput,
  ) {
    // Only name/value pairs are written here, and the object is never opened or closed, so the
    // caller must have begun the JSON object before calling.
    writer.name("platform")
    ClientPlatform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)

    writer.name("productId")
    StringAdapter.toJson(writer, customScalarAdapters, value.productId)

    writer.name("productType")
    ProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.productType)

    // When the field is Optional.Absent, no key is written at all. For Present("abc"), present()
    // unwraps the value and "sellerPartnerUserId": "abc" is written.
    if (value.sellerPartnerUserId is Optional.Present) {
      writer.name("sellerPartnerUserId")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.sellerPartnerUserId)
    }
  }
}
