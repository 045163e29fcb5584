/*
 * Serializes MyGiftVoucherRedemptionsQuery's required "filter" variable as a nested object inside
 * a JSON object that the caller has already opened.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.MyGiftVoucherRedemptionsQuery
import co.obdedex.network.api.type.adapter.MyGiftVoucherRedemptionsFilter_InputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object MyGiftVoucherRedemptionsQuery_VariablesAdapter : Adapter<MyGiftVoucherRedemptionsQuery> {
  /**
   * Throws on every call, because these variables are only serialized.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyGiftVoucherRedemptionsQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MyGiftVoucherRedemptionsQuery,
  ) {
    // There is no Optional check, so the key is always written. obj() puts
    // MyGiftVoucherRedemptionsFilter_InputAdapter's fields inside their own braces.
    writer.name("filter")
    MyGiftVoucherRedemptionsFilter_InputAdapter.obj().toJson(writer, customScalarAdapters, value.filter)
  }
}
