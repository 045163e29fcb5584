/*
 * Serializes a short-link request by writing the required productId string and the productType
 * enum, in that order, into an already opened JSON object.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.GenerateProductShortLinkInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object GenerateProductShortLinkInput_InputAdapter : Adapter<GenerateProductShortLinkInput> {
  /**
   * Decoding is not supported and throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GenerateProductShortLinkInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GenerateProductShortLinkInput,
  ) {
    writer.name("productId")
    StringAdapter.toJson(writer, customScalarAdapters, value.productId)

    writer.name("productType")
    // The enum is delegated to ProductShortLinkProductType_ResponseAdapter, whose toJson writes
    // the enum's rawValue, so this field carries a plain string.
    ProductShortLinkProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.productType)
  }
}
