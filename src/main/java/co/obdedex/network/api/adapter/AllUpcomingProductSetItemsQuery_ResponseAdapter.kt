/*
 * Converts the JSON response of the upcoming product-set items query into typed result objects and
 * back. Each nested adapter handles one level of the response. Data reads the top-level list and
 * hands every element to AllUpcomingProductSetItem, which passes its category and its two Google
 * price tiers to their own adapters. Reading stores each field in a local nullable variable as its
 * name is matched, then builds the result and forces the required fields with !!. Writing emits
 * the same names in a fixed order with the matching adapters, so the two directions must be
 * changed together.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.AllUpcomingProductSetItemsQuery
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.api.type.EbookRelation
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.api.type.adapter.AppPriceTierPlatform_ResponseAdapter
import co.obdedex.network.api.type.adapter.EbookFreeType_ResponseAdapter
import co.obdedex.network.api.type.adapter.EbookRelation_ResponseAdapter
import co.obdedex.network.api.type.adapter.EbookStatus_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import java.util.Date

/**
 * Holds one stateless adapter object per response type. The adapters call each other by name: Data
 * uses AllUpcomingProductSetItem, which uses Category, GooglePriceTier and
 * GoogleOriginalPriceTier.
 */
object AllUpcomingProductSetItemsQuery_ResponseAdapter {
  object Data : Adapter<AllUpcomingProductSetItemsQuery.Data> {
    /**
     * The position of each name is the branch number that selectName returns in fromJson, so this
     * list and the when branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("allUpcomingProductSetItems")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AllUpcomingProductSetItemsQuery.Data {
      // Stays null until the field is read; if the response lacks the key, the !! below throws a
      // NullPointerException instead of building a partial result.
      var _allUpcomingProductSetItems: List<AllUpcomingProductSetItemsQuery.AllUpcomingProductSetItem>? = null

      // Walks the object's keys in whatever order they arrive. selectName maps each key to its
      // index in RESPONSE_NAMES, and any other result ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() reads each element as a JSON object and list() applies that to every array
          // element, so a JSON null in place of the array or of an element is not accepted by this
          // chain.
          0 -> _allUpcomingProductSetItems = AllUpcomingProductSetItem.obj().list().fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }
      return AllUpcomingProductSetItemsQuery.Data(
          allUpcomingProductSetItems = _allUpcomingProductSetItems!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AllUpcomingProductSetItemsQuery.Data
    ) {
      // Writes only the name and its value; opening and closing the enclosing object is left to
      // the caller.
      writer.name("allUpcomingProductSetItems")
      AllUpcomingProductSetItem.obj().list().toJson(writer, customScalarAdapters,
          value.allUpcomingProductSetItems)
    }
  }

  /**
   * Reads one item with seventeen fields. Required fields use non-null adapters and are forced
   * with !!, while optional fields use nullable adapters and may stay null when absent.
   */
  object AllUpcomingProductSetItem : Adapter<AllUpcomingProductSetItemsQuery.AllUpcomingProductSetItem> {
    /**
     * The branch numbers below follow this order: for example "status" is index 10 and
     * "googleFreeType" is index 16. Adding a field means appending a name here and adding a branch
     * with the next number.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "title", "authorNames", "coverImageUrl",
        "originalPriceThb", "priceThb", "discountRatio", "relation", "category", "productSetVol",
        "status", "publishedAt", "googlePriceTier", "googleDiscountRatio", "googleOriginalPriceTier",
        "freeType", "googleFreeType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AllUpcomingProductSetItemsQuery.AllUpcomingProductSetItem {
      // Every field starts as null. For optional fields, a missing key and an explicit JSON null
      // both end up as null in the result.
      var _id: String? = null
      var title: String? = null
      var authorNames: List<String>? = null
      var coverImageUrl: String? = null
      var originalPriceThb: Double? = null
      var priceThb: Double? = null
      var discountRatio: Double? = null
      var relation: EbookRelation? = null
      var category: AllUpcomingProductSetItemsQuery.Category? = null
      var productSetVol: Int? = null
      var status: EbookStatus? = null
      var publishedAt: Date? = null
      var googlePriceTier: AllUpcomingProductSetItemsQuery.GooglePriceTier? = null
      var googleDiscountRatio: Double? = null
      var googleOriginalPriceTier: AllUpcomingProductSetItemsQuery.GoogleOriginalPriceTier? = null
      var freeType: EbookFreeType? = null
      var googleFreeType: EbookFreeType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> authorNames = StringAdapter.list().fromJson(reader, customScalarAdapters)
          3 -> coverImageUrl = NullableStringAdapter.fromJson(reader,
              customScalarAdapters)
          4 -> originalPriceThb = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          5 -> priceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> discountRatio = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          // Enum fields go through their own enum adapters. relation, status, freeType and
          // googleFreeType are required, so a missing key makes the matching !! throw.
          7 -> relation = EbookRelation_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null category into null before obj() would try to read it as
          // an object.
          8 -> category =
              Category.obj().nullable().fromJson(reader, customScalarAdapters)
          9 -> productSetVol = NullableIntAdapter.fromJson(reader,
              customScalarAdapters)
          10 -> status = EbookStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // DateTime is a custom scalar. The adapter that turns it into java.util.Date is looked
          // up in customScalarAdapters on each read, so the conversion is whatever the client was
          // configured with.
          11 -> publishedAt =
              customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          12 -> googlePriceTier =
              GooglePriceTier.obj().nullable().fromJson(reader, customScalarAdapters)
          13 -> googleDiscountRatio = NullableDoubleAdapter.fromJson(reader,
              customScalarAdapters)
          14 -> googleOriginalPriceTier =
              GoogleOriginalPriceTier.obj().nullable().fromJson(reader, customScalarAdapters)
          15 -> freeType = EbookFreeType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // freeType and googleFreeType share the same enum type and adapter but are stored as
          // separate fields.
          16 -> googleFreeType = EbookFreeType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Builds the item once the loop ends. For example, a response that has "_id", "authorNames",
      // "relation", "status", "freeType" and "googleFreeType" but no "title" gives an item whose
      // title is null, while dropping "status" instead throws at status!!.
      return AllUpcomingProductSetItemsQuery.AllUpcomingProductSetItem(
          _id = _id!!,
          title = title,
          authorNames = authorNames!!,
          coverImageUrl = coverImageUrl,
          originalPriceThb = originalPriceThb,
          priceThb = priceThb,
          discountRatio = discountRatio,
          relation = relation!!,
          category = category,
          productSetVol = productSetVol,
          status = status!!,
          publishedAt = publishedAt,
          googlePriceTier = googlePriceTier,
          googleDiscountRatio = googleDiscountRatio,
          googleOriginalPriceTier = googleOriginalPriceTier,
          freeType = freeType!!,
          googleFreeType = googleFreeType!!
      )
    }

    /**
     * Writes every field in the same order as RESPONSE_NAMES, null or not, so optional fields come
     * out as JSON null rather than being left out.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AllUpcomingProductSetItemsQuery.AllUpcomingProductSetItem
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("authorNames")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.authorNames)
      writer.name("coverImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters,
          value.coverImageUrl)
      writer.name("originalPriceThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.originalPriceThb)
      writer.name("priceThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.priceThb)
      writer.name("discountRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.discountRatio)
      writer.name("relation")
      EbookRelation_ResponseAdapter.toJson(writer, customScalarAdapters, value.relation)
      writer.name("category")
      Category.obj().nullable().toJson(writer, customScalarAdapters,
          value.category)
      writer.name("productSetVol")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.productSetVol)
      writer.name("status")
      EbookStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("publishedAt")
      // Takes the DateTime adapter from customScalarAdapters as fromJson does, so reading and
      // writing use one conversion.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.publishedAt)
      writer.name("googlePriceTier")
      GooglePriceTier.obj().nullable().toJson(writer, customScalarAdapters,
          value.googlePriceTier)
      writer.name("googleDiscountRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters,
          value.googleDiscountRatio)
      writer.name("googleOriginalPriceTier")
      GoogleOriginalPriceTier.obj().nullable().toJson(writer, customScalarAdapters,
          value.googleOriginalPriceTier)
      writer.name("freeType")
      EbookFreeType_ResponseAdapter.toJson(writer, customScalarAdapters, value.freeType)
      writer.name("googleFreeType")
      EbookFreeType_ResponseAdapter.toJson(writer, customScalarAdapters, value.googleFreeType)
    }
  }

  /**
   * Reads the category object, whose only field, name, is required.
   */
  object Category : Adapter<AllUpcomingProductSetItemsQuery.Category> {
    val RESPONSE_NAMES: List<String> = listOf("name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AllUpcomingProductSetItemsQuery.Category {
      var _name: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AllUpcomingProductSetItemsQuery.Category(
          name = _name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AllUpcomingProductSetItemsQuery.Category
    ) {
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Reads a Google price tier. _id, platform, thb and usd are required; productId may be null.
   */
  object GooglePriceTier : Adapter<AllUpcomingProductSetItemsQuery.GooglePriceTier> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "platform", "productId", "thb", "usd")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AllUpcomingProductSetItemsQuery.GooglePriceTier {
      var _id: String? = null
      var platform: AppPriceTierPlatform? = null
      var productId: String? = null
      var thb: Double? = null
      var usd: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> platform = AppPriceTierPlatform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // thb and usd use the non-null DoubleAdapter, so a JSON null here fails instead of
          // leaving the variable null.
          3 -> thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> usd = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, a tier with thb 35.0 and usd 0.99 but no productId builds with productId
      // null; the same tier without usd throws at usd!!.
      return AllUpcomingProductSetItemsQuery.GooglePriceTier(
          _id = _id!!,
          platform = platform!!,
          productId = productId,
          thb = thb!!,
          usd = usd!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AllUpcomingProductSetItemsQuery.GooglePriceTier
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("platform")
      AppPriceTierPlatform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
      writer.name("productId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productId)
      writer.name("thb")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.thb)
      writer.name("usd")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.usd)
    }
  }

  /**
   * Uses the same field names, adapters and null rules as GooglePriceTier but builds the separate
   * GoogleOriginalPriceTier type, so a change to one shape needs the same change here.
   */
  object GoogleOriginalPriceTier : Adapter<AllUpcomingProductSetItemsQuery.GoogleOriginalPriceTier> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "platform", "productId", "thb", "usd")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AllUpcomingProductSetItemsQuery.GoogleOriginalPriceTier {
      var _id: String? = null
      var platform: AppPriceTierPlatform? = null
      var productId: String? = null
      var thb: Double? = null
      var usd: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> platform = AppPriceTierPlatform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> usd = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return AllUpcomingProductSetItemsQuery.GoogleOriginalPriceTier(
          _id = _id!!,
          platform = platform!!,
          productId = productId,
          thb = thb!!,
          usd = usd!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AllUpcomingProductSetItemsQuery.GoogleOriginalPriceTier
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("platform")
      AppPriceTierPlatform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
      writer.name("productId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.productId)
      writer.name("thb")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.thb)
      writer.name("usd")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.usd)
    }
  }
}
