/*
 * Serializes a purchase-transaction filter with three required fields: platform, productId and
 * productType. They are written in that order into an already opened JSON object, and each enum is
 * delegated to its own adapter.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.MyActiveAppPurchaseTransactionByProductFilter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object MyActiveAppPurchaseTransactionByProductFilter_InputAdapter : Adapter<MyActiveAppPurchaseTransactionByProductFilter> {
  /**
   * This adapter only writes; fromJson always throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyActiveAppPurchaseTransactionByProductFilter = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MyActiveAppPurchaseTransactionByProductFilter,
  ) {
    writer.name("platform")
    // The platform enum is handed to AppPlatform_ResponseAdapter with no presence check.
    AppPlatform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)

    writer.name("productId")
    StringAdapter.toJson(writer, customScalarAdapters, value.productId)

    writer.name("productType")
    // productType is written through ProductType_ResponseAdapter, which emits the enum's rawValue
    // string.
    ProductType_ResponseAdapter.toJson(writer, customScalarAdapters, value.productType)
  }
}
