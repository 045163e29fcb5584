/*
 * Converts the JSON response of the ebook subscription title packages query to and from its typed
 * Kotlin model. The top-level Data adapter reads a list of package objects. Each package delegates
 * its nested subscriptionTitle and googlePriceTier objects to the sibling SubscriptionTitle and
 * GooglePriceTier adapters, and delegates the package-type enum to
 * SubscriptionTitlePackageType_ResponseAdapter. Reading and writing use the same field names, so a
 * written object can be read back by the same adapter.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetEbookSubscriptionTitlePackagesQuery
import co.obdedex.network.api.type.SubscriptionTitlePackageType
import co.obdedex.network.api.type.adapter.SubscriptionTitlePackageType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object GetEbookSubscriptionTitlePackagesQuery_ResponseAdapter {
  object Data : Adapter<GetEbookSubscriptionTitlePackagesQuery.Data> {
    /**
     * The position of each name in this list is the index selectName returns, which is why the
     * when branches below use 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("ebookSubscriptionTitlePackages")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEbookSubscriptionTitlePackagesQuery.Data {
      // Starts null so that a response without this field fails at the non-null assertion below
      // rather than producing an empty list.
      var _ebookSubscriptionTitlePackages: List<GetEbookSubscriptionTitlePackagesQuery.EbookSubscriptionTitlePackage>? = null
      while (true) {
        // The loop keeps reading fields until selectName returns an index with no matching branch,
        // which breaks out. If a name repeats, its later value overwrites the earlier one.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _ebookSubscriptionTitlePackages = EbookSubscriptionTitlePackage.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws NullPointerException when the list field never appeared in the JSON.
      return GetEbookSubscriptionTitlePackagesQuery.Data(
        ebookSubscriptionTitlePackages = _ebookSubscriptionTitlePackages!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetEbookSubscriptionTitlePackagesQuery.Data
    ) {
      // Writes only the field name and list value. The surrounding object braces are left to
      // whatever calls this adapter.
      writer.name("ebookSubscriptionTitlePackages")
      EbookSubscriptionTitlePackage.obj().list().toJson(writer, customScalarAdapters, value.ebookSubscriptionTitlePackages)
    }
  }

  object EbookSubscriptionTitlePackage : Adapter<GetEbookSubscriptionTitlePackagesQuery.EbookSubscriptionTitlePackage> {
    /**
     * Order matters: the index of each entry here must match its branch number in fromJson, so
     * inserting a name shifts every later branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "subscriptionTitleId", "subscriptionTitle",
        "googleProductId", "googlePriceTier", "isEnabled", "packageType", "period", "priceThb")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEbookSubscriptionTitlePackagesQuery.EbookSubscriptionTitlePackage {
      // Every field starts null. Only the ones asserted with !! at construction are required,
      // while googleProductId, googlePriceTier, period and priceThb may stay null.
      var __id: String? = null
      var _subscriptionTitleId: String? = null
      var _subscriptionTitle: GetEbookSubscriptionTitlePackagesQuery.SubscriptionTitle? = null
      var _googleProductId: String? = null
      var _googlePriceTier: GetEbookSubscriptionTitlePackagesQuery.GooglePriceTier? = null
      var _isEnabled: Boolean? = null
      var _packageType: SubscriptionTitlePackageType? = null
      var _period: String? = null
      var _priceThb: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _subscriptionTitleId =
              StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() wraps the nested adapter so it reads a whole JSON object, not bare fields.
          2 -> _subscriptionTitle =
              SubscriptionTitle.obj().fromJson(reader, customScalarAdapters)
          3 -> _googleProductId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The nullable() wrapper lets a JSON null here become a Kotlin null instead of failing
          // inside GooglePriceTier.fromJson.
          4 -> _googlePriceTier =
              GooglePriceTier.obj().nullable().fromJson(reader, customScalarAdapters)
          5 -> _isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The enum value is decoded by the shared type adapter, not by a plain string adapter.
          6 -> _packageType =
              SubscriptionTitlePackageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          7 -> _period = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          8 -> _priceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, JSON that holds _id, subscriptionTitleId, subscriptionTitle, isEnabled and
      // packageType but has no priceThb builds a package whose priceThb is null. Dropping
      // isEnabled instead would throw here.
      return GetEbookSubscriptionTitlePackagesQuery.EbookSubscriptionTitlePackage(
        _id = __id!!,
        subscriptionTitleId = _subscriptionTitleId!!,
        subscriptionTitle = _subscriptionTitle!!,
        googleProductId = _googleProductId,
        googlePriceTier = _googlePriceTier,
        isEnabled = _isEnabled!!,
        packageType = _packageType!!,
        period = _period,
        priceThb = _priceThb
      )
    }

    /**
     * Writes all nine fields in the same order as RESPONSE_NAMES, including null values for the
     * optional ones.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetEbookSubscriptionTitlePackagesQuery.EbookSubscriptionTitlePackage
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("subscriptionTitleId")
      StringAdapter.toJson(writer, customScalarAdapters, value.subscriptionTitleId)
      writer.name("subscriptionTitle")
      SubscriptionTitle.obj().toJson(writer, customScalarAdapters, value.subscriptionTitle)
      writer.name("googleProductId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.googleProductId)
      writer.name("googlePriceTier")
      // A null googlePriceTier is written as a JSON null through the nullable() wrapper.
      GooglePriceTier.obj().nullable().toJson(writer, customScalarAdapters, value.googlePriceTier)
      writer.name("isEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnabled)
      writer.name("packageType")
      SubscriptionTitlePackageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.packageType)
      writer.name("period")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.period)
      writer.name("priceThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.priceThb)
    }
  }

  object SubscriptionTitle : Adapter<GetEbookSubscriptionTitlePackagesQuery.SubscriptionTitle> {
    val RESPONSE_NAMES: List<String> = listOf("_id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEbookSubscriptionTitlePackagesQuery.SubscriptionTitle {
      // The single required _id must appear, or the assertion in the constructor call throws.
      var __id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetEbookSubscriptionTitlePackagesQuery.SubscriptionTitle(
        _id = __id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetEbookSubscriptionTitlePackagesQuery.SubscriptionTitle
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
    }
  }

  /**
   * Unlike the optional googlePriceTier field on a package, both fields inside a price tier are
   * required once the object is present.
   */
  object GooglePriceTier : Adapter<GetEbookSubscriptionTitlePackagesQuery.GooglePriceTier> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "thb")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetEbookSubscriptionTitlePackagesQuery.GooglePriceTier {
      var __id: String? = null
      var _thb: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          // thb uses the non-nullable DoubleAdapter, whereas the package-level priceThb uses
          // NullableDoubleAdapter.
          1 -> _thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both _id and thb are asserted non-null, so a tier object missing either field throws
      // NullPointerException.
      return GetEbookSubscriptionTitlePackagesQuery.GooglePriceTier(
        _id = __id!!,
        thb = _thb!!
      )
    }

    /**
     * Writes _id then thb with no null handling, which matches the two required fields.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetEbookSubscriptionTitlePackagesQuery.GooglePriceTier
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("thb")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.thb)
    }
  }
}
