/*
 * Writes a CreateMyEbookReviewInput into a caller-opened JSON object: the optional content string,
 * then the required rating, then the optional reviewCampaignGoldCoin. Reading it back throws,
 * because the type is input-only.
 */
package co.obdedex.network.api.type.adapter

import co.obdedex.network.api.type.CreateMyEbookReviewInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present

public object CreateMyEbookReviewInput_InputAdapter : Adapter<CreateMyEbookReviewInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateMyEbookReviewInput = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CreateMyEbookReviewInput,
  ) {
    // A field left as Optional.Absent produces no key at all, while Present(null) produces an
    // explicit null.
    if (value.content is Optional.Present) {
      writer.name("content")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.content)
    }

    writer.name("rating")
    // rating is a non-null Double and is written on every call, e.g. 4.5 becomes "rating":4.5.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.rating)

    if (value.reviewCampaignGoldCoin is Optional.Present) {
      writer.name("reviewCampaignGoldCoin")
      // This follows the same presence rule as content, but goes through the nullable Double
      // adapter.
      NullableDoubleAdapter.present().toJson(writer, customScalarAdapters, value.reviewCampaignGoldCoin)
    }
  }
}
