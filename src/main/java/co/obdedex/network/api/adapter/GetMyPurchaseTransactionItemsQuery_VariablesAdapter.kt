/*
 * Writes GetMyPurchaseTransactionItemsQuery's variables: an optional, nullable filter object
 * first, then the required purchaseTransactionId string. Key order follows these steps. Reading
 * throws.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetMyPurchaseTransactionItemsQuery
import co.obdedex.network.api.type.adapter.MyPurchaseTransactionItemV2Filter_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

public object GetMyPurchaseTransactionItemsQuery_VariablesAdapter : Adapter<GetMyPurchaseTransactionItemsQuery> {
  /**
   * This adapter only serializes, so parsing always fails.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetMyPurchaseTransactionItemsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetMyPurchaseTransactionItemsQuery,
  ) {
    // An Absent filter skips both the name and the value, so only purchaseTransactionId is
    // written.
    if (value.filter is Optional.Present) {
      writer.name("filter")
      // nullable() lets Present(null) be written as "filter": null. This differs from Absent,
      // where the key is left out entirely.
      MyPurchaseTransactionItemV2Filter_InputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, value.filter)
    }
    // This runs whatever the filter branch did, so purchaseTransactionId is always written, and it
    // comes after filter when filter is present.
    writer.name("purchaseTransactionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.purchaseTransactionId)
  }
}
