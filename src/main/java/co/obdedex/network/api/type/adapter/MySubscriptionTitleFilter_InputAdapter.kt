/*
 * Serializes a MySubscriptionTitleFilter for a GraphQL request by writing a name and value for
 * each Present property and skipping Absent ones. The surrounding JSON object is opened and closed
 * by the caller.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.MySubscriptionTitleFilter
import co.obdedex.network.api.type.OneToOneHundredInt
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

public object MySubscriptionTitleFilter_InputAdapter :
    Adapter<MySubscriptionTitleFilter> {
  /**
   * Decoding is refused with IllegalStateException, since input types flow only from client to
   * server.
   */
  override
      fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MySubscriptionTitleFilter =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: MySubscriptionTitleFilter,
  ) {
    if (value.afterCursor is Optional.Present) {
      writer.name("afterCursor")
      // afterCursor uses the non-nullable StringAdapter, so a Present value must be a real string.
      // Keep the field Absent to omit it.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.afterCursor)
    }

    if (value.isActive is Optional.Present) {
      writer.name("isActive")
      // isActive can be Present(true), Present(false) or Present(null). Each is written as the
      // matching JSON literal, so an explicit null differs on the wire from leaving the field
      // Absent.
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isActive)
    }

    if (value.limit is Optional.Present) {
      writer.name("limit")
      // The limit adapter is resolved by the OneToOneHundredInt scalar type and is not nullable,
      // so a Present limit must hold a non-null Int.
      customScalarAdapters.responseAdapterFor<Int>(OneToOneHundredInt.type).present().toJson(writer, customScalarAdapters, value.limit)
    }
  }
}
