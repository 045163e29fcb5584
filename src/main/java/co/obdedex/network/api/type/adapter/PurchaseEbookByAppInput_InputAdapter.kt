/*
 * Serializes an in-app ebook purchase with five required fields: ebookId, originalPriceThb,
 * platform, priceProductId and priceThb. They are written in that order, with no presence checks,
 * into a JSON object that the caller has already opened. Prices go through DoubleAdapter, and the
 * platform enum goes through AppPriceTierPlatform_ResponseAdapter.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.PurchaseEbookByAppInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object PurchaseEbookByAppInput_InputAdapter : Adapter<PurchaseEbookByAppInput> {
  /**
   * Decoding this input type throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PurchaseEbookByAppInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PurchaseEbookByAppInput,
  ) {
    writer.name("ebookId")
    StringAdapter.toJson(writer, customScalarAdapters, value.ebookId)

    writer.name("originalPriceThb")
    // Both prices are sent as separate JSON numbers, for example originalPriceThb 120.0 here and
    // priceThb 99.0 further down.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.originalPriceThb)

    writer.name("platform")
    // platform is delegated to AppPriceTierPlatform_ResponseAdapter rather than to the AppPlatform
    // adapter used by the transaction filters.
    AppPriceTierPlatform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)

    writer.name("priceProductId")
    StringAdapter.toJson(writer, customScalarAdapters, value.priceProductId)

    writer.name("priceThb")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.priceThb)
  }
}
