/*
 * Writes the Present fields of a MyPurchaseTransactionItemV2Filter into an already open JSON
 * object for a GraphQL request and skips Absent ones. Only serialization is supported.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.MyPurchaseTransactionItemV2Filter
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

public object MyPurchaseTransactionItemV2Filter_InputAdapter :
    Adapter<MyPurchaseTransactionItemV2Filter> {
  /**
   * Always throws IllegalStateException, since this input type is never read from a response.
   */
  override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyPurchaseTransactionItemV2Filter =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MyPurchaseTransactionItemV2Filter,
  ) {
    if (value.afterCursor is Optional.Present) {
      writer.name("afterCursor")
      // StringAdapter has no nullable() wrapper, so a present afterCursor must carry a non-null
      // string. Leaving it Absent is the only way to leave it unset.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.afterCursor)
    }

    if (value.limit is Optional.Present) {
      writer.name("limit")
      // Unlike EbooksFilter's limit, this scalar adapter is not made nullable, so a present limit
      // must hold a non-null Int. The adapter comes from the client's registration for
      // OneToOneHundredInt.type.
      customScalarAdapters.responseAdapterFor<Int>(OneToOneHundredInt.type).present().toJson(writer, customScalarAdapters, value.limit)
    }

    if (value.sortType is Optional.Present) {
      writer.name("sortType")
      // sortType is the one field here that accepts an explicit null, which it writes as JSON
      // null.
      SortType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.sortType)
    }
  }
}
