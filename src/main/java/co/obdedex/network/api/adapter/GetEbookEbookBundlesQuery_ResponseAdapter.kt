/*
 * Converts the JSON result of the ebook-bundle query into the query's Kotlin data classes and
 * back, using Apollo's Adapter interface. Data reads the top-level "ebookEbookBundles" array and
 * hands each element to EbookEbookBundle, which hands its nested objects to
 * GoogleOriginalPriceTier, GooglePriceTier and Discount. Every fromJson collects fields into
 * nullable locals while selectName matches names from RESPONSE_NAMES, then builds the result,
 * asserting non-null on required fields. Every toJson writes all fields in a fixed order, and
 * nested objects are wrapped by obj(), so none of these adapters opens or closes an object itself.
 * The objects keep no mutable state between calls.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetEbookEbookBundlesQuery
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.EbookBundleDiscountType
import co.obdedex.network.api.type.adapter.AppPriceTierPlatform_ResponseAdapter
import co.obdedex.network.api.type.adapter.EbookBundleDiscountType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.util.Date

public object GetEbookEbookBundlesQuery_ResponseAdapter {
    public object Data : Adapter<GetEbookEbookBundlesQuery.Data> {
        /**
         * The position of a name in this list is the value selectName returns, and the when
         * branches below rely on it; adding or reordering names without renumbering the branches
         * would store values in the wrong locals.
         */
        public val RESPONSE_NAMES: List<String> = listOf(
            "ebookEbookBundles"
        )

        /**
         * Nothing here calls beginObject or endObject, so the reader must already be positioned
         * inside the data object when this runs.
         */
        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetEbookEbookBundlesQuery.Data {
            // Stays null unless the field is seen, so a response without "ebookEbookBundles" ends
            // in a NullPointerException at the !! below rather than an empty list.
            var _ebookEbookBundles: List<GetEbookEbookBundlesQuery.EbookEbookBundle>? = null

            // selectName gives the index of the next field name in RESPONSE_NAMES; any other
            // result, such as reaching the end of the object, falls to else and ends the loop.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() wraps each element in begin and end object calls and list() walks the
                    // JSON array, so [] yields an empty list and an array of two entries yields
                    // two EbookEbookBundle values in the same order.
                    0 -> _ebookEbookBundles =
                        EbookEbookBundle.obj().list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetEbookEbookBundlesQuery.Data(
                ebookEbookBundles = _ebookEbookBundles!!
            )
        }

        /**
         * Writes only the field name and value; the enclosing object brackets come from whichever
         * caller wrapped this adapter.
         */
        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: GetEbookEbookBundlesQuery.Data,
        ) {
            writer.name("ebookEbookBundles")
            // Uses the same obj().list() chain as the read path, so JSON written here can be read
            // back by fromJson.
            EbookEbookBundle.obj().list().toJson(writer, customScalarAdapters, value.ebookEbookBundles)
        }
    }

    /**
     * Adapter for one bundle entry; three of its fields are nested objects that are read and
     * written through the adapters further down.
     */
    public object EbookEbookBundle : Adapter<GetEbookEbookBundlesQuery.EbookEbookBundle> {
        /**
         * Fourteen names, matched by branches 0 to 13; for example "googlePriceTier" sits at index
         * 9, so branch 9 reads it with GooglePriceTier.
         */
        public val RESPONSE_NAMES: List<String> = listOf(
            "_id",
            "title",
            "coverImageUrl",
            "bannerImageUrl",
            "isWriter",
            "purchased",
            "googleDiscountRatio",
            "googleOriginalPriceTier",
            "ebookCount",
            "googlePriceTier",
            "discountRatio",
            "originalPriceThb",
            "priceThb",
            "discount"
        )

        public override
            fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetEbookEbookBundlesQuery.EbookEbookBundle {
            // Every local starts as null; those later asserted with !! (_id_, _isWriter,
            // _purchased, _ebookCount) must appear in the JSON, while the others may be absent or
            // null.
            var _id_: String? = null
            var _title: String? = null
            var _coverImageUrl: String? = null
            var _bannerImageUrl: String? = null
            var _isWriter: Boolean? = null
            var _purchased: Boolean? = null
            var _googleDiscountRatio: Double? = null
            var _googleOriginalPriceTier: GetEbookEbookBundlesQuery.GoogleOriginalPriceTier? = null
            var _ebookCount: Int? = null
            var _googlePriceTier: GetEbookEbookBundlesQuery.GooglePriceTier? = null
            var _discountRatio: Double? = null
            var _originalPriceThb: Double? = null
            var _priceThb: Double? = null
            var _discount: GetEbookEbookBundlesQuery.Discount? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // The Nullable adapters accept JSON null and return null; the plain ones are
                    // used only for fields the result type declares non-null.
                    0 -> _id_ = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _coverImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _bannerImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _isWriter = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _purchased = BooleanAdapter.fromJson(reader, customScalarAdapters)
                    6 -> _googleDiscountRatio = NullableDoubleAdapter.fromJson(reader,
                        customScalarAdapters)
                    // obj().nullable() returns null for a JSON null and otherwise reads the nested
                    // object between begin and end object calls.
                    7 -> _googleOriginalPriceTier = GoogleOriginalPriceTier.obj().nullable().fromJson(reader,
                        customScalarAdapters)
                    8 -> _ebookCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    9 -> _googlePriceTier = GooglePriceTier.obj().nullable().fromJson(reader, customScalarAdapters)
                    10 -> _discountRatio = NullableDoubleAdapter.fromJson(reader,
                        customScalarAdapters)
                    11 -> _originalPriceThb = NullableDoubleAdapter.fromJson(reader,
                        customScalarAdapters)
                    12 -> _priceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                    13 -> _discount = Discount.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // If a required field was never read, the matching !! throws NullPointerException and
            // no partial bundle is returned; nullable fields keep null when absent.
            return GetEbookEbookBundlesQuery.EbookEbookBundle(
                _id = _id_!!,
                title = _title,
                coverImageUrl = _coverImageUrl,
                bannerImageUrl = _bannerImageUrl,
                isWriter = _isWriter!!,
                purchased = _purchased!!,
                googleDiscountRatio = _googleDiscountRatio,
                googleOriginalPriceTier = _googleOriginalPriceTier,
                ebookCount = _ebookCount!!,
                googlePriceTier = _googlePriceTier,
                discountRatio = _discountRatio,
                originalPriceThb = _originalPriceThb,
                priceThb = _priceThb,
                discount = _discount
            )
        }

        /**
         * Writes all fourteen fields in RESPONSE_NAMES order, emitting JSON null for null values
         * instead of skipping the field.
         */
        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: GetEbookEbookBundlesQuery.EbookEbookBundle,
        ) {
            writer.name("_id")
            StringAdapter.toJson(writer, customScalarAdapters, value._id)
            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
            writer.name("coverImageUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverImageUrl)
            writer.name("bannerImageUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerImageUrl)
            writer.name("isWriter")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isWriter)
            writer.name("purchased")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.purchased)
            writer.name("googleDiscountRatio")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.googleDiscountRatio)
            writer.name("googleOriginalPriceTier")
            GoogleOriginalPriceTier.obj().nullable().toJson(writer, customScalarAdapters,
                value.googleOriginalPriceTier)
            writer.name("ebookCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.ebookCount)
            writer.name("googlePriceTier")
            GooglePriceTier.obj().nullable().toJson(writer, customScalarAdapters, value.googlePriceTier)
            writer.name("discountRatio")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.discountRatio)
            writer.name("originalPriceThb")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.originalPriceThb)
            writer.name("priceThb")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.priceThb)
            writer.name("discount")
            Discount.obj().nullable().toJson(writer, customScalarAdapters, value.discount)
        }
    }

    /**
     * Adapter for the original price tier object; unlike GooglePriceTier it carries no platform
     * field.
     */
    public object GoogleOriginalPriceTier : Adapter<GetEbookEbookBundlesQuery.GoogleOriginalPriceTier> {
        public val RESPONSE_NAMES: List<String> = listOf(
            "_id",
            "productId",
            "thb",
            "usd"
        )

        public override
            fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetEbookEbookBundlesQuery.GoogleOriginalPriceTier {
            var _id_: String? = null
            var _productId: String? = null
            var _thb: Double? = null
            var _usd: Double? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id_ = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> _productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // DoubleAdapter reads a JSON number such as 35 or 35.0 as 35.0; thb and usd
                    // are both required, so either one missing throws at the !! below.
                    2 -> _thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _usd = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetEbookEbookBundlesQuery.GoogleOriginalPriceTier(
                _id = _id_!!,
                productId = _productId,
                thb = _thb!!,
                usd = _usd!!
            )
        }

        /**
         * Output order (_id, productId, thb, usd) matches RESPONSE_NAMES, so reading this JSON
         * back takes the branches in sequence.
         */
        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: GetEbookEbookBundlesQuery.GoogleOriginalPriceTier,
        ) {
            writer.name("_id")
            StringAdapter.toJson(writer, customScalarAdapters, value._id)
            writer.name("productId")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.productId)
            writer.name("thb")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.thb)
            writer.name("usd")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.usd)
        }
    }

    /**
     * Same layout as GoogleOriginalPriceTier plus a required platform at index 1, which shifts
     * productId, thb and usd to indexes 2 to 4.
     */
    public object GooglePriceTier : Adapter<GetEbookEbookBundlesQuery.GooglePriceTier> {
        public val RESPONSE_NAMES: List<String> = listOf(
            "_id",
            "platform",
            "productId",
            "thb",
            "usd"
        )

        public override
            fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetEbookEbookBundlesQuery.GooglePriceTier {
            var _id_: String? = null
            var _platform: AppPriceTierPlatform? = null
            var _productId: String? = null
            var _thb: Double? = null
            var _usd: Double? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _id_ = StringAdapter.fromJson(reader, customScalarAdapters)
                    // The enum value is converted by the AppPriceTierPlatform adapter; platform is
                    // required, so a missing field throws at the !! below.
                    1 -> _platform = AppPriceTierPlatform_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    2 -> _productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> _thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    4 -> _usd = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            return GetEbookEbookBundlesQuery.GooglePriceTier(
                _id = _id_!!,
                platform = _platform!!,
                productId = _productId,
                thb = _thb!!,
                usd = _usd!!
            )
        }

        /**
         * Writes the five price tier fields in RESPONSE_NAMES order, with a null productId written
         * as JSON null.
         */
        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: GetEbookEbookBundlesQuery.GooglePriceTier,
        ) {
            writer.name("_id")
            StringAdapter.toJson(writer, customScalarAdapters, value._id)
            writer.name("platform")
            // Writes the enum through the same adapter used for reading, so both directions stay
            // consistent.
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
     * Adapter for a bundle's discount; only type and purchasesCount are required, every other
     * field may be null.
     */
    public object Discount : Adapter<GetEbookEbookBundlesQuery.Discount> {
        public val RESPONSE_NAMES: List<String> = listOf(
            "type",
            "startedAt",
            "endedAt",
            "maximumPurchasesCount",
            "purchasesCount",
            "purchasingPercentage"
        )

        public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
            GetEbookEbookBundlesQuery.Discount {
            // Worked case: an object holding only "type" and "purchasesCount": 3 leaves startedAt,
            // endedAt, maximumPurchasesCount and purchasingPercentage null and builds a Discount
            // with purchasesCount 3.
            var _type_: EbookBundleDiscountType? = null
            var _startedAt: Date? = null
            var _endedAt: Date? = null
            var _maximumPurchasesCount: Int? = null
            var _purchasesCount: Int? = null
            var _purchasingPercentage: Int? = null

            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> _type_ = EbookBundleDiscountType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                    // DateTime is a custom scalar, so its adapter comes from the
                    // CustomScalarAdapters passed in, which must map DateTime.type to an adapter
                    // producing java.util.Date; nullable() lets a JSON null through as null.
                    1 -> _startedAt =
                        customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable()
                            .fromJson(reader, customScalarAdapters)
                    2 -> _endedAt =
                        customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable()
                            .fromJson(reader, customScalarAdapters)
                    3 -> _maximumPurchasesCount = NullableIntAdapter.fromJson(reader,
                        customScalarAdapters)
                    // purchasesCount uses the non-nullable IntAdapter while maximumPurchasesCount
                    // and purchasingPercentage use NullableIntAdapter, matching which fields the
                    // constructor below asserts with !!.
                    4 -> _purchasesCount = IntAdapter.fromJson(reader, customScalarAdapters)
                    5 -> _purchasingPercentage = NullableIntAdapter.fromJson(reader,
                        customScalarAdapters)
                    else -> break
                }
            }

            // A missing type or purchasesCount makes the !! throw NullPointerException here; the
            // dates and the two optional counts pass through as null.
            return GetEbookEbookBundlesQuery.Discount(
                type = _type_!!,
                startedAt = _startedAt,
                endedAt = _endedAt,
                maximumPurchasesCount = _maximumPurchasesCount,
                purchasesCount = _purchasesCount!!,
                purchasingPercentage = _purchasingPercentage
            )
        }

        /**
         * Writes the six discount fields in RESPONSE_NAMES order, writing JSON null for any null
         * optional field.
         */
        public override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            `value`: GetEbookEbookBundlesQuery.Discount,
        ) {
            writer.name("type")
            EbookBundleDiscountType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
            writer.name("startedAt")
            // Dates go out through the same DateTime adapter that was looked up for reading, so
            // the written form is whatever that registered adapter produces.
            customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable()
                .toJson(writer, customScalarAdapters, value.startedAt)
            writer.name("endedAt")
            customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable()
                .toJson(writer, customScalarAdapters, value.endedAt)
            writer.name("maximumPurchasesCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.maximumPurchasesCount)
            writer.name("purchasesCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.purchasesCount)
            writer.name("purchasingPercentage")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.purchasingPercentage)
        }
    }
}
