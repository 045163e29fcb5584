/*
 * Serializes a filter holding one required platform field into a JSON object that the caller has
 * already opened. The enum itself is written by AppPlatform_ResponseAdapter.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.MyActiveAppPurchaseTransactionByEbookIdFilter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object MyActiveAppPurchaseTransactionByEbookIdFilter_InputAdapter : Adapter<MyActiveAppPurchaseTransactionByEbookIdFilter> {
  /**
   * Reading this input type from a response throws IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyActiveAppPurchaseTransactionByEbookIdFilter = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MyActiveAppPurchaseTransactionByEbookIdFilter,
  ) {
    writer.name("platform")
    // platform has no presence check, so it is written on every call.
    AppPlatform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
  }
}
