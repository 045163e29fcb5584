/*
 * Writes a ProductSetsFilter as the name/value pairs of a JSON input object. Each of its eight
 * properties is an Optional. toJson emits the key and value only for Optional.Present, in
 * alphabetical key order, and skips Absent ones entirely. No adapter here is wrapped with
 * nullable(), so every present value is written as a plain string, number or enum value. Reading
 * this type back from JSON is rejected with an exception.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.OneToOneHundredInt
import co.obdedex.network.api.type.ProductSetsFilter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object ProductSetsFilter_InputAdapter : Adapter<ProductSetsFilter> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductSetsFilter {
    throw IllegalStateException("Input type used in output position")
  }

   /**
    * There is no beginObject or endObject call here, so the writer must already be inside an
    * object. For example, afterCursor = Present("c1") with all else Absent yields just the pair
    * "afterCursor": "c1".
    */
   override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: ProductSetsFilter
  ) {
    if (value.afterCursor is Optional.Present) {
      writer.name("afterCursor")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.afterCursor)
    }
    if (value.categoryId is Optional.Present) {
      writer.name("categoryId")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.categoryId)
    }
    if (value.limit is Optional.Present) {
      writer.name("limit")
      // Here limit has no nullable() wrapper, so the registered scalar adapter receives the
      // unwrapped Int.
      customScalarAdapters.responseAdapterFor<Int>(OneToOneHundredInt.type).present().toJson(writer, customScalarAdapters, value.limit)
    }
    if (value.q is Optional.Present) {
      writer.name("q")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.q)
    }
    if (value.sortBy is Optional.Present) {
      writer.name("sortBy")
      ProductSetsSortBy_ResponseAdapter.present().toJson(writer, customScalarAdapters, value.sortBy)
    }
    if (value.sortType is Optional.Present) {
      writer.name("sortType")
      SortType_ResponseAdapter.present().toJson(writer, customScalarAdapters, value.sortType)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      ProductSetStatus_ResponseAdapter.present().toJson(writer, customScalarAdapters, value.status)
    }
    if (value.userId is Optional.Present) {
      writer.name("userId")
      StringAdapter.present().toJson(writer, customScalarAdapters, value.userId)
    }
  }
}
