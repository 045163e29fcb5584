/*
 * Writes a MySubscriptionPaymentHistoriesFilter into the variables of a GraphQL request, emitting
 * only the properties marked Present and none for Absent ones. It never opens or closes the JSON
 * object itself.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.MySubscriptionPaymentHistoriesFilter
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

public object MySubscriptionPaymentHistoriesFilter_InputAdapter :
    Adapter<MySubscriptionPaymentHistoriesFilter> {
  /**
   * Throws IllegalStateException on every call, because this filter is an input type and is never
   * decoded from a response.
   */
  override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MySubscriptionPaymentHistoriesFilter =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MySubscriptionPaymentHistoriesFilter,
  ) {
    if (value.afterCursor is Optional.Present) {
      writer.name("afterCursor")
      // A Present afterCursor is passed to StringAdapter, which has no nullable wrapper here, so
      // the string inside must be non-null.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.afterCursor)
    }

    if (value.limit is Optional.Present) {
      writer.name("limit")
      // The client's adapter registered for OneToOneHundredInt.type writes the limit. With no
      // nullable() wrapper, a Present limit must hold a non-null Int.
      customScalarAdapters.responseAdapterFor<Int>(OneToOneHundredInt.type).present().toJson(writer, customScalarAdapters, value.limit)
    }

    if (value.status is Optional.Present) {
      writer.name("status")
      // Only the payment status can be sent as an explicit JSON null; a non-null value is handed
      // to the subscription payment status enum adapter.
      SubscriptionTitlePaymentStatus_ResponseAdapter.nullable().present().toJson(writer,
          customScalarAdapters, value.status)
    }
  }
}
