/*
 * Turns a MyRefillTransactionsFilter into GraphQL variable fields: each property set to Present
 * gets its key and value, Absent ones are omitted, and the enclosing object is the caller's to
 * open and close.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.MyRefillTransactionsFilter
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

public object MyRefillTransactionsFilter_InputAdapter :
    Adapter<MyRefillTransactionsFilter> {
  /**
   * Only the write direction exists; calling fromJson throws IllegalStateException.
   */
  override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyRefillTransactionsFilter =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MyRefillTransactionsFilter,
  ) {
    if (value.afterCursor is Optional.Present) {
      writer.name("afterCursor")
      // No null can be sent for afterCursor, because StringAdapter accepts only non-null strings.
      // An unset cursor must stay Absent.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.afterCursor)
    }

    if (value.limit is Optional.Present) {
      writer.name("limit")
      // limit is resolved through customScalarAdapters for OneToOneHundredInt.type and is not
      // nullable, so Present must wrap an actual Int.
      customScalarAdapters.responseAdapterFor<Int>(OneToOneHundredInt.type).present().toJson(writer, customScalarAdapters, value.limit)
    }

    if (value.status is Optional.Present) {
      writer.name("status")
      // The refill status enum accepts an explicit null, which is written as JSON null. An Absent
      // status is left out of the object entirely.
      RefillTransactionStatus_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters,
          value.status)
    }
  }
}
