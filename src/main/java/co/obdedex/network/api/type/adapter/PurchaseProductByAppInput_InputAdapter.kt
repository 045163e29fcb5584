/*
 * Writes a PurchaseProductByAppInput as the fields of a JSON input object. No property is
 * Optional, so all six keys are always written, in a fixed alphabetical order, through
 * non-nullable adapters. Every field must therefore carry a value. Parsing this type from JSON
 * always throws.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.PurchaseProductByAppInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PurchaseProductByAppInput_InputAdapter : Adapter<PurchaseProductByAppInput> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PurchaseProductByAppInput {
    throw IllegalStateException("Input type used in output position")
  }

   override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: PurchaseProductByAppInput
  ) {
    // Both prices go out as JSON numbers through DoubleAdapter, each written separately. No
    // relation between originalPriceThb and priceThb is computed or checked here.
    writer.name("originalPriceThb")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.originalPriceThb)

    writer.name("platform")
    // The platform and productType enums are written through their own enum adapters rather than
    // as free strings.
    AppPriceTierPlatform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)

    writer.name("priceProductId")
    StringAdapter.toJson(writer, customScalarAdapters, value.priceProductId)

    writer.name("priceThb")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.priceThb)

    writer.name("productId")
    StringAdapter.toJson(writer, customScalarAdapters, value.productId)

    writer.name("productType")
    ProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.productType)
  }
}
