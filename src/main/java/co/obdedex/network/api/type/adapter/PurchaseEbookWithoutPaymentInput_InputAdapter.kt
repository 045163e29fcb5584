/*
 * Serializes a purchase without payment as two required fields, the ebookId string and the
 * platform enum. They are written into a JSON object that the caller has already opened.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.PurchaseEbookWithoutPaymentInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PurchaseEbookWithoutPaymentInput_InputAdapter : Adapter<PurchaseEbookWithoutPaymentInput> {
  /**
   * Input-only; reading it from a response throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PurchaseEbookWithoutPaymentInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PurchaseEbookWithoutPaymentInput,
  ) {
    writer.name("ebookId")
    StringAdapter.toJson(writer, customScalarAdapters, value.ebookId)

    writer.name("platform")
    // The platform enum here is written by ClientPlatform_ResponseAdapter, unlike the
    // purchase-by-app input, which uses AppPriceTierPlatform_ResponseAdapter.
    ClientPlatform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
  }
}
