/*
 * Serializes a MyPurchaseTransactionsFilter into request variables, writing a key and value for
 * each Present property and nothing for Absent ones. The caller opens and closes the surrounding
 * JSON object.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.MyPurchaseTransactionsFilter
import co.obdedex.network.api.type.OneToOneHundredInt
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

public object MyPurchaseTransactionsFilter_InputAdapter :
    Adapter<MyPurchaseTransactionsFilter> {
  /**
   * Reading this input type from JSON is unsupported and throws IllegalStateException.
   */
  override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyPurchaseTransactionsFilter =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MyPurchaseTransactionsFilter,
  ) {
    if (value.afterCursor is Optional.Present) {
      writer.name("afterCursor")
      // The cursor adapter is non-nullable, so a Present afterCursor cannot carry null. Omitting
      // the field is the way to request the first page.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.afterCursor)
    }

    if (value.limit is Optional.Present) {
      writer.name("limit")
      // The Int is written by whatever adapter the client registered for OneToOneHundredInt.type.
      // Without nullable(), the Present value must be non-null.
      customScalarAdapters.responseAdapterFor<Int>(OneToOneHundredInt.type).present().toJson(writer, customScalarAdapters, value.limit)
    }

    if (value.status is Optional.Present) {
      writer.name("status")
      // status goes through nullable(), so a Present null is sent as JSON null while a Present
      // PaymentStatus goes to the enum adapter.
      PaymentStatus_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.status)
    }
  }
}
