/*
 * Converts the JSON response of the current ebook review campaign query into Kotlin model objects
 * and back, using Apollo's Adapter interface. Data reads the single top-level field and hands the
 * nested object to CurrentEbookReviewCampaign, so parsing runs outer to inner. Each fromJson asks
 * the reader which listed name comes next, stores the value in a local variable, and builds the
 * model once the loop ends. Date fields use the Date adapter looked up in customScalarAdapters
 * under DateTime.type. The toJson methods write the same fields in the same order as
 * RESPONSE_NAMES.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetCurrentEbookReviewCampaignQuery
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.EbookReviewCampaignType
import co.obdedex.network.api.type.adapter.EbookReviewCampaignType_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import java.util.Date

object GetCurrentEbookReviewCampaignQuery_ResponseAdapter {
  object Data : Adapter<GetCurrentEbookReviewCampaignQuery.Data> {
    /**
     * The position of each name in this list is the number that selectName returns, and the when
     * branches below depend on that.
     */
    val RESPONSE_NAMES = listOf<String>(
      "currentEbookReviewCampaign"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentEbookReviewCampaignQuery.Data {
      var _currentEbookReviewCampaign: GetCurrentEbookReviewCampaignQuery.CurrentEbookReviewCampaign? = null
      // The loop runs until selectName gives a value that no branch matches, and the else branch
      // then breaks out.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so that it reads a whole JSON object, and nullable()
          // turns a JSON null into a null campaign.
          0 -> _currentEbookReviewCampaign = CurrentEbookReviewCampaign.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the response lacks the field, the campaign stays null rather than causing an error,
      // because this property is nullable.
      return GetCurrentEbookReviewCampaignQuery.Data(
        currentEbookReviewCampaign = _currentEbookReviewCampaign
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentEbookReviewCampaignQuery.Data) {
      writer.name("currentEbookReviewCampaign")
      // The same obj().nullable() chain writes a null campaign as JSON null.
      CurrentEbookReviewCampaign.obj().nullable().toJson(writer, customScalarAdapters, value.currentEbookReviewCampaign)
    }
  }

  object CurrentEbookReviewCampaign : Adapter<GetCurrentEbookReviewCampaignQuery.CurrentEbookReviewCampaign> {
    /**
     * The index of each name matches a branch in fromJson, so adding or reordering a name means
     * renumbering those branches. For example, "type" is index 11.
     */
    val RESPONSE_NAMES = listOf<String>(
      "_id",
      "bannerImageUrl",
      "createdAt",
      "endedAt",
      "goldCoinContentRate",
      "goldCoinStarRate",
      "isEnable",
      "longImageUrl",
      "minContentLength",
      "note",
      "startedAt",
      "type",
      "updatedAt"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetCurrentEbookReviewCampaignQuery.CurrentEbookReviewCampaign {
      // Every local starts as null. A required field that never appears in the JSON therefore
      // stays null until the constructor call below.
      var _id: String? = null
      var bannerImageUrl: String? = null
      var createdAt: Date? = null
      var endedAt: Date? = null
      var goldCoinContentRate: Double? = null
      var goldCoinStarRate: Double? = null
      var isEnable: Boolean? = null
      var longImageUrl: String? = null
      var minContentLength: Int? = null
      var note: String? = null
      var startedAt: Date? = null
      var type: EbookReviewCampaignType? = null
      var updatedAt: Date? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> bannerImageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> createdAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          // endedAt and startedAt go through nullable() and accept JSON null. createdAt and
          // updatedAt use the bare Date adapter.
          3 -> endedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> goldCoinContentRate = DoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> goldCoinStarRate = DoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> isEnable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> longImageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          8 -> minContentLength = IntAdapter.fromJson(reader, customScalarAdapters)
          // note is the only string field read with NullableStringAdapter. The other strings use
          // StringAdapter, which expects a non-null value.
          9 -> note = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          10 -> startedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // The enum is read by EbookReviewCampaignType_ResponseAdapter and not by the scalar
          // registry.
          11 -> type = EbookReviewCampaignType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          12 -> updatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws a NullPointerException when its required field was missing. For example, a
      // campaign object with no "type" key leaves type null, and type!! fails. Only endedAt, note
      // and startedAt may stay null.
      return GetCurrentEbookReviewCampaignQuery.CurrentEbookReviewCampaign(
        _id = _id!!,
        bannerImageUrl = bannerImageUrl!!,
        createdAt = createdAt!!,
        endedAt = endedAt,
        goldCoinContentRate = goldCoinContentRate!!,
        goldCoinStarRate = goldCoinStarRate!!,
        isEnable = isEnable!!,
        longImageUrl = longImageUrl!!,
        minContentLength = minContentLength!!,
        note = note,
        startedAt = startedAt,
        type = type!!,
        updatedAt = updatedAt!!
      )
    }

    /**
     * Fields are written in RESPONSE_NAMES order. Each writer.name call must come before its
     * value, and nullable fields write JSON null when they are empty.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetCurrentEbookReviewCampaignQuery.CurrentEbookReviewCampaign) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("bannerImageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.bannerImageUrl)
      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("endedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.endedAt)
      writer.name("goldCoinContentRate")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.goldCoinContentRate)
      writer.name("goldCoinStarRate")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.goldCoinStarRate)
      writer.name("isEnable")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnable)
      writer.name("longImageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.longImageUrl)
      writer.name("minContentLength")
      IntAdapter.toJson(writer, customScalarAdapters, value.minContentLength)
      writer.name("note")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.note)
      writer.name("startedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.startedAt)
      writer.name("type")
      // The type enum is written back through the same adapter that reads it, so the two
      // directions match.
      EbookReviewCampaignType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.updatedAt)
    }
  }
}
