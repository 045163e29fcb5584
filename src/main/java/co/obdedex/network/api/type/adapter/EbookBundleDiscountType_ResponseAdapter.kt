/*
 * Parses EbookBundleDiscountType from a JSON string with safeValueOf and serializes it as
 * rawValue, so reading and writing both go through the raw string.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.EbookBundleDiscountType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object EbookBundleDiscountType_ResponseAdapter : Adapter<EbookBundleDiscountType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EbookBundleDiscountType {
    // The !! means a null token throws here rather than becoming a value.
    val rawValue = reader.nextString()!!
    return EbookBundleDiscountType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EbookBundleDiscountType,
  ) {
    writer.value(value.rawValue)
  }
}
