/*
 * Writes an EbooksFilter as the fields of a GraphQL input object for request variables and refuses
 * to read one back. toJson emits only name/value pairs, so the caller must already have opened the
 * enclosing JSON object and must close it afterwards. Each property is an Optional, checked in the
 * fixed order below. For each Present one the key is written, then the wrapped value through an
 * adapter built for that field's shape: plain scalar, nullable list, enum or client-registered
 * custom scalar.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.EbooksFilter
import co.obdedex.network.api.type.OneToOneHundredInt
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

// Only absent fields are skipped; present ones are written even when null.
public object EbooksFilter_InputAdapter : Adapter<EbooksFilter> {
  /**
   * Input objects are only serialized into requests, so any attempt to parse one from a response
   * fails at once with IllegalStateException instead of returning a value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EbooksFilter = throw IllegalStateException("Input type used in output position")

  /**
   * Worked case: with every property Absent except hasDiscount = Present(true) and q =
   * Present(null), the output is "hasDiscount": true followed by "q": null. That order comes from
   * the sequence of checks below, not from the order the caller set them.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EbooksFilter,
  ) {
    // The is-check both skips Absent values and smart-casts to Optional.Present, the only type the
    // present() wrapper accepts. Keeping name() and the value write in one branch means a key is
    // never written without its value.
    if (value.afterCursor is Optional.Present) {
      writer.name("afterCursor")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.afterCursor)
    }

    if (value.anyCategoryIds is Optional.Present) {
      writer.name("anyCategoryIds")
      // NullableStringAdapter inside list() lets single category ids be null as well as the whole
      // list, unlike the id lists further down, which take only non-null string elements.
      NullableStringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.anyCategoryIds)
    }

    if (value.anyFileTypes is Optional.Present) {
      writer.name("anyFileTypes")
      // Enum lists use the enum adapters of this package, and the outer nullable() lets a present
      // null list go out as JSON null.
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

    if (value.blacklistIds is Optional.Present) {
      writer.name("blacklistIds")
      // Blacklist and whitelist id lists use StringAdapter elements: the list as a whole may be
      // sent as null, but each id in it must be a non-null string.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.blacklistIds)
    }

    if (value.blacklistProductSetIds is Optional.Present) {
      writer.name("blacklistProductSetIds")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.blacklistProductSetIds)
    }

    if (value.blacklistUserIds is Optional.Present) {
      writer.name("blacklistUserIds")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.blacklistUserIds)
    }

    if (value.categoryId is Optional.Present) {
      writer.name("categoryId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.categoryId)
    }

    if (value.exactCategoryId is Optional.Present) {
      writer.name("exactCategoryId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.exactCategoryId)
    }

    if (value.gtePriceThb is Optional.Present) {
      writer.name("gtePriceThb")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.gtePriceThb)
    }

    if (value.gteRating is Optional.Present) {
      writer.name("gteRating")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.gteRating)
    }

    if (value.hasDiscount is Optional.Present) {
      writer.name("hasDiscount")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.hasDiscount)
    }

    if (value.isFree is Optional.Present) {
      writer.name("isFree")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters, value.isFree)
    }

    if (value.limit is Optional.Present) {
      writer.name("limit")
      // The limit adapter is looked up at call time in customScalarAdapters by the
      // OneToOneHundredInt scalar type, so the mapping registered on the client decides how the
      // Int is written. nullable() lets an explicit null through.
      customScalarAdapters.responseAdapterFor<Int>(OneToOneHundredInt.type).nullable().present().toJson(writer, customScalarAdapters, value.limit)
    }

    if (value.ltePriceThb is Optional.Present) {
      writer.name("ltePriceThb")
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.ltePriceThb)
    }

    if (value.platform is Optional.Present) {
      writer.name("platform")
      // Single enum fields wrap their adapter in nullable(), so a present null is written as JSON
      // null instead of reaching the enum adapter.
      AppPriceTierPlatform_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.platform)
    }

    if (value.q is Optional.Present) {
      writer.name("q")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.q)
    }

    if (value.sortBy is Optional.Present) {
      writer.name("sortBy")
      EbooksFilterSortType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.sortBy)
    }

    if (value.sortType is Optional.Present) {
      writer.name("sortType")
      SortType_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.sortType)
    }

    if (value.status is Optional.Present) {
      writer.name("status")
      EbooksFilterStatus_ResponseAdapter.nullable().present().toJson(writer, customScalarAdapters, value.status)
    }

    if (value.userId is Optional.Present) {
      writer.name("userId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.userId)
    }

    if (value.whitelistIds is Optional.Present) {
      writer.name("whitelistIds")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.whitelistIds)
    }

    if (value.whitelistUserIds is Optional.Present) {
      writer.name("whitelistUserIds")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.whitelistUserIds)
    }
  }
}
