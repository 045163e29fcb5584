/*
 * Turns a SearchEbooksFilter into the fields of a JSON input object for an ebook search. toJson
 * walks the fourteen Optional properties in alphabetical key order and writes each one only when
 * it is Optional.Present, so Absent filters leave no key. Every adapter except afterCursor's
 * allows null, so Present(null) writes an explicit null rather than dropping the key. The four
 * any* filters are lists of enum values. The price and rating bounds are doubles, and limit goes
 * through a custom scalar adapter. Reading from JSON always throws.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.OneToOneHundredInt
import co.obdedex.network.api.type.SearchEbooksFilter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object SearchEbooksFilter_InputAdapter : Adapter<SearchEbooksFilter> {
   override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchEbooksFilter {
    throw IllegalStateException("Input type used in output position")
  }

   override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SearchEbooksFilter
  ) {
    if (value.afterCursor is Optional.Present) {
      writer.name("afterCursor")
      // afterCursor uses the non-nullable StringAdapter, so a present cursor must be an actual
      // string.
      StringAdapter.present().toJson(writer, customScalarAdapters, value.afterCursor)
    }
    if (value.anyFileTypes is Optional.Present) {
      writer.name("anyFileTypes")
      // list() writes a JSON array with each element passed through the enum adapter. An empty
      // list gives [] and Present(null) gives null, so Present(listOf(a, b)) becomes a two-element
      // array.
      EbookFileType_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.anyFileTypes)
    }
    if (value.anyPriceTypes is Optional.Present) {
      writer.name("anyPriceTypes")
      EbookPriceType_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.anyPriceTypes)
    }
    if (value.anyTypes is Optional.Present) {
      writer.name("anyTypes")
      EbookType_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.anyTypes)
    }
    if (value.anyWritingTypes is Optional.Present) {
      writer.name("anyWritingTypes")
      EbookWritingType_ResponseAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.anyWritingTypes)
    }
    if (value.categoryId is Optional.Present) {
      writer.name("categoryId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.categoryId)
    }
    if (value.field is Optional.Present) {
      writer.name("field")
      EbookSearchField_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.field)
    }
    if (value.gtePriceThb is Optional.Present) {
      writer.name("gtePriceThb")
      // gtePriceThb and ltePriceThb are written independently, so either bound can be sent alone.
      // Nothing here compares the lower bound with the upper one.
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.gtePriceThb)
    }
    if (value.gteRating is Optional.Present) {
      writer.name("gteRating")
      // gteRating is a nullable double written as given, with no rounding or range handling in
      // this method.
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.gteRating)
    }
    if (value.limit is Optional.Present) {
      writer.name("limit")
      // The Int goes through the adapter registered for OneToOneHundredInt in
      // customScalarAdapters, wrapped so that a present null is allowed.
      customScalarAdapters.responseAdapterFor<Int>(OneToOneHundredInt.type).nullable().present().toJson(writer, customScalarAdapters, value.limit)
    }
    if (value.ltePriceThb is Optional.Present) {
      writer.name("ltePriceThb")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.ltePriceThb)
    }
    if (value.sortBy is Optional.Present) {
      writer.name("sortBy")
      SearchEbooksSortBy_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.sortBy)
    }
    if (value.sortType is Optional.Present) {
      writer.name("sortType")
      SortType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.sortType)
    }
    if (value.status is Optional.Present) {
      writer.name("status")
      SearchEbookStatus_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.status)
    }
  }
}
