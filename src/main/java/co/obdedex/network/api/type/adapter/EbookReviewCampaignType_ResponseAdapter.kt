/*
 * Reads EbookReviewCampaignType from one JSON string by handing it to safeValueOf and writes it as
 * the enum's rawValue; the customScalarAdapters parameter is unused in both methods.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.EbookReviewCampaignType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object EbookReviewCampaignType_ResponseAdapter : Adapter<EbookReviewCampaignType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EbookReviewCampaignType {
    // A null token throws at !! rather than being passed on.
    val rawValue = reader.nextString()!!
    return EbookReviewCampaignType.safeValueOf(rawValue)
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: EbookReviewCampaignType,
  ) {
    writer.value(value.rawValue)
  }
}
