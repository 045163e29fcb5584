/*
 * Converts the JSON response of GetBundleQuery into the query's Kotlin model classes and back,
 * with one Apollo Adapter object per selection set. Reading starts at Data, which hands the
 * "ebookBundle" object to EbookBundle. That adapter in turn passes its nested objects and lists to
 * Category, Tag, GoogleOriginalPriceTier, GooglePriceTier, Discount and User through obj(), list()
 * and nullable() wrappers. Each fromJson fills local nullable slots in a selectName loop, in
 * whatever order keys arrive, then builds the model with !! on the fields the schema marks
 * non-null. The adapters hold no state of their own, and the only shared input is
 * customScalarAdapters, which must supply the DateTime adapter that Discount uses.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetBundleQuery
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.EbookBundleDiscountType
import co.obdedex.network.api.type.adapter.AppPriceTierPlatform_ResponseAdapter
import co.obdedex.network.api.type.adapter.EbookBundleDiscountType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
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
 * Nested adapters refer to each other by simple name inside this object, so renaming one means
 * updating every obj() call that uses it.
 */
object GetBundleQuery_ResponseAdapter  {
    /**
     * Maps an object with "_id" and "name", both required strings, to GetBundleQuery.Category;
     * EbookBundle applies it to each element of the "categories" list.
     */
    object Category : Adapter<GetBundleQuery.Category> {
        /**
         * Order matters here: selectName returns a position in this list, and the when branches in
         * fromJson are keyed by those positions, so inserting or reordering a name without
         * renumbering the branches would store values in the wrong slots.
         */
        val RESPONSE_NAMES: List<String> = listOf("_id", "name")

        /**
         * Expects the reader to be inside the object already, since the obj() wrapper in
         * EbookBundle opens and closes it. Example: for {"name":"Manga","_id":"c1"} selectName
         * returns 1, then 0, then -1 at the end of the object, so key order in the response does
         * not matter.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBundleQuery.Category {
            var _id: String? = null
            var name: String? = null

            // The loop ends only when selectName returns a value outside 0..1, which happens at
            // the end of the object. The reader skips names not in RESPONSE_NAMES, so they never
            // reach the when. A repeated key simply overwrites the earlier value.
            while(true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            // A key absent from the response leaves its slot null, and !! then throws
            // NullPointerException. A response missing a required field therefore fails the whole
            // parse instead of producing a partial object.
            return GetBundleQuery.Category(
                _id = _id!!,
                name = name!!
            )
        }
    
        /**
         * Writes only the name/value pairs, in fixed RESPONSE_NAMES order. Opening and closing the
         * object is left to the caller or to the obj() wrapper.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBundleQuery.Category) {
            writer.name("_id")
            StringAdapter.toJson(writer, customScalarAdapters, value._id)

            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)

        }
    }

    /**
     * Top-level adapter for the query's data payload, which holds the single required
     * "ebookBundle" field.
     */
    object Data : Adapter<GetBundleQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf("ebookBundle")

        /**
         * This adapter is not wrapped in obj() anywhere in this file, so whatever calls it is
         * responsible for having entered the data object.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBundleQuery.Data {
            var ebookBundle: GetBundleQuery.EbookBundle? = null

            while(true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                // obj() wraps EbookBundle so that the nested JSON object is begun and ended around
                // its fields. No nullable() wrapper is applied, so a JSON null here is not
                // accepted.
                0 -> ebookBundle = EbookBundle.obj().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            // Throws if the response has no "ebookBundle" key at all.
            return GetBundleQuery.Data(
                ebookBundle = ebookBundle!!
            )
        }
    
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBundleQuery.Data) {
            writer.name("ebookBundle")
            EbookBundle.obj().toJson(writer, customScalarAdapters, value.ebookBundle)
        }
    }

    /**
     * Maps the optional discount block of a bundle. Only "type" and "purchasesCount" are required;
     * the dates, the limit and the percentage may be null.
     */
    object Discount : Adapter<GetBundleQuery.Discount> {
        val RESPONSE_NAMES: List<String> = listOf("type", "startedAt", "endedAt", "maximumPurchasesCount", "purchasesCount", "purchasingPercentage")

        /**
         * Example: an object with "type" present, "purchasesCount":3 and "startedAt":null yields
         * purchasesCount 3 with startedAt and the other optional fields null. Dropping
         * "purchasesCount" makes the !! in the return throw.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBundleQuery.Discount {
            var type: EbookBundleDiscountType? = null
            var startedAt: Date? = null
            var endedAt: Date? = null
            var maximumPurchasesCount: Int? = null
            var purchasesCount: Int? = null
            var purchasingPercentage: Int? = null

            while(true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                // Enum values go through EbookBundleDiscountType_ResponseAdapter, so any value the
                // server sends is mapped there, not here.
                0 -> type = EbookBundleDiscountType_ResponseAdapter.fromJson(reader, customScalarAdapters)
                // DateTime is a custom scalar, and its Date adapter is looked up in
                // customScalarAdapters on every read. An adapter for DateTime.type must therefore
                // be registered on the client. nullable() turns a JSON null into a null Date
                // without passing it to that adapter.
                1 -> startedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
                2 -> endedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
                // maximumPurchasesCount and purchasingPercentage accept null. purchasesCount below
                // uses the non-null IntAdapter, so a JSON null is not accepted there.
                3 -> maximumPurchasesCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                4 -> purchasesCount = IntAdapter.fromJson(reader, customScalarAdapters)
                5 -> purchasingPercentage = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            return GetBundleQuery.Discount(
                type = type!!,
                startedAt = startedAt,
                endedAt = endedAt,
                maximumPurchasesCount = maximumPurchasesCount,
                purchasesCount = purchasesCount!!,
                purchasingPercentage = purchasingPercentage
            )
        }
    
        /**
         * Mirrors fromJson field for field, so a Discount written here has the shape fromJson
         * reads. The same DateTime adapter lookup applies when writing.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBundleQuery.Discount) {
            writer.name("type")
            EbookBundleDiscountType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)

            writer.name("startedAt")
            // A null startedAt or endedAt is written as JSON null by the nullable() wrapper rather
            // than being left out.
            customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.startedAt)

            writer.name("endedAt")
            customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.endedAt)

            writer.name("maximumPurchasesCount")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.maximumPurchasesCount)

            writer.name("purchasesCount")
            IntAdapter.toJson(writer, customScalarAdapters, value.purchasesCount)

            writer.name("purchasingPercentage")
            NullableIntAdapter.toJson(writer, customScalarAdapters, value.purchasingPercentage)

        }
    }

    /**
     * Maps the bundle itself. Required fields are _id, categories, tags, the three booleans and
     * user; every title, image, price, tier and discount field may be null.
     */
    object EbookBundle : Adapter<GetBundleQuery.EbookBundle> {
        /**
         * Eighteen names, whose indexes 0..17 must stay aligned with the when branches in
         * fromJson; for example, "discount" is at index 16 and "user" at index 17.
         */
        val RESPONSE_NAMES: List<String> = listOf("_id", "title", "description", "coverImageUrl", "bannerImageUrl", "categories", "tags", "enableAffiliateLink", "isWriter", "purchased", "googleDiscountRatio", "googleOriginalPriceTier", "googlePriceTier", "discountRatio", "originalPriceThb", "priceThb", "discount", "user")

        /**
         * Each nested field is read by handing the same reader to the child adapter. That adapter
         * consumes the whole sub-tree before control returns here, so the loop always sees the
         * next key of the bundle object.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBundleQuery.EbookBundle {
            var _id: String? = null
            var title: String? = null
            var description: String? = null
            var coverImageUrl: String? = null
            var bannerImageUrl: String? = null
            var categories: List<GetBundleQuery.Category>? = null
            var tags: List<GetBundleQuery.Tag>? = null
            var enableAffiliateLink: Boolean? = null
            var isWriter: Boolean? = null
            var purchased: Boolean? = null
            var googleDiscountRatio: Double? = null
            var googleOriginalPriceTier: GetBundleQuery.GoogleOriginalPriceTier? = null
            var googlePriceTier: GetBundleQuery.GooglePriceTier? = null
            var discountRatio: Double? = null
            var originalPriceThb: Double? = null
            var priceThb: Double? = null
            var discount: GetBundleQuery.Discount? = null
            var user: GetBundleQuery.User? = null

            while(true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> coverImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> bannerImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // list() reads a JSON array and applies Category.obj() to each element. An empty
                // array gives an empty list, which passes the !! check, but a missing key does
                // not.
                5 -> categories = Category.obj().list().fromJson(reader, customScalarAdapters)
                6 -> tags = Tag.obj().list().fromJson(reader, customScalarAdapters)
                // The three flags use the non-null BooleanAdapter, so each must be present and
                // non-null in the response.
                7 -> enableAffiliateLink = BooleanAdapter.fromJson(reader, customScalarAdapters)
                8 -> isWriter = BooleanAdapter.fromJson(reader, customScalarAdapters)
                9 -> purchased = BooleanAdapter.fromJson(reader, customScalarAdapters)
                10 -> googleDiscountRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                // nullable() turns a JSON null tier into null. When the tier is present, its own
                // adapter still enforces the required _id, thb and usd.
                11 -> googleOriginalPriceTier = GoogleOriginalPriceTier.obj().nullable().fromJson(reader, customScalarAdapters)
                12 -> googlePriceTier = GooglePriceTier.obj().nullable().fromJson(reader, customScalarAdapters)
                13 -> discountRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                14 -> originalPriceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                15 -> priceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
                // A null discount means the response carried no discount object; Discount's
                // required fields apply only when the object is present.
                16 -> discount = Discount.obj().nullable().fromJson(reader, customScalarAdapters)
                // User is required: there is no nullable() wrapper here, and the return applies
                // !!.
                17 -> user = User.obj().fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            // The price doubles and ratios are passed through as received. Nothing here computes
            // or checks how originalPriceThb, priceThb and discountRatio relate to each other.
            return GetBundleQuery.EbookBundle(
                _id = _id!!,
                title = title,
                description = description,
                coverImageUrl = coverImageUrl,
                bannerImageUrl = bannerImageUrl,
                categories = categories!!,
                tags = tags!!,
                enableAffiliateLink = enableAffiliateLink!!,
                isWriter = isWriter!!,
                purchased = purchased!!,
                googleDiscountRatio = googleDiscountRatio,
                googleOriginalPriceTier = googleOriginalPriceTier,
                googlePriceTier = googlePriceTier,
                discountRatio = discountRatio,
                originalPriceThb = originalPriceThb,
                priceThb = priceThb,
                discount = discount,
                user = user!!
            )
        }
    
        /**
         * Writes every field, nulls included, in RESPONSE_NAMES order. Nested objects and lists go
         * through the same obj(), list() and nullable() wrappers as fromJson, so the output has
         * the shape fromJson expects.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBundleQuery.EbookBundle) {
            writer.name("_id")
            StringAdapter.toJson(writer, customScalarAdapters, value._id)

            writer.name("title")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

            writer.name("description")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

            writer.name("coverImageUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverImageUrl)

            writer.name("bannerImageUrl")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerImageUrl)

            writer.name("categories")
            Category.obj().list().toJson(writer, customScalarAdapters, value.categories)

            writer.name("tags")
            Tag.obj().list().toJson(writer, customScalarAdapters, value.tags)

            writer.name("enableAffiliateLink")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.enableAffiliateLink)

            writer.name("isWriter")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.isWriter)

            writer.name("purchased")
            BooleanAdapter.toJson(writer, customScalarAdapters, value.purchased)

            writer.name("googleDiscountRatio")
            NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.googleDiscountRatio)

            writer.name("googleOriginalPriceTier")
            // nullable() writes JSON null for a missing tier; otherwise it passes the value to
            // GoogleOriginalPriceTier inside that tier's own object.
            GoogleOriginalPriceTier.obj().nullable().toJson(writer, customScalarAdapters, value.googleOriginalPriceTier)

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

            writer.name("user")
            User.obj().toJson(writer, customScalarAdapters, value.user)

        }
    }

    /**
     * Reads the tier object under "googleOriginalPriceTier": an id, an optional productId, and
     * required thb and usd amounts as doubles.
     */
    object GoogleOriginalPriceTier : Adapter<GetBundleQuery.GoogleOriginalPriceTier> {
        val RESPONSE_NAMES: List<String> = listOf("_id", "productId", "thb", "usd")

        /**
         * Example: {"_id":"t1","thb":35.0,"usd":0.99} gives productId null and the two amounts as
         * read. A tier missing "usd" makes the !! in the return throw.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBundleQuery.GoogleOriginalPriceTier {
            var _id: String? = null
            var productId: String? = null
            var thb: Double? = null
            var usd: Double? = null

            while(true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // DoubleAdapter reads JSON numbers, so an integral value such as 35 becomes 35.0.
                2 -> thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
                3 -> usd = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            return GetBundleQuery.GoogleOriginalPriceTier(
                _id = _id!!,
                productId = productId,
                thb = thb!!,
                usd = usd!!
            )
        }
    
        /**
         * Writes the same fields in the same order as fromJson; a null productId is written as
         * JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBundleQuery.GoogleOriginalPriceTier) {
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
     * Like GoogleOriginalPriceTier but with an extra required "platform" enum at index 1, so
     * "productId", "thb" and "usd" each sit one index later than in that adapter.
     */
    object GooglePriceTier : Adapter<GetBundleQuery.GooglePriceTier> {
        val RESPONSE_NAMES: List<String> = listOf("_id", "platform", "productId", "thb", "usd")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBundleQuery.GooglePriceTier {
            var _id: String? = null
            var platform: AppPriceTierPlatform? = null
            var productId: String? = null
            var thb: Double? = null
            var usd: Double? = null

            while(true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                // AppPriceTierPlatform_ResponseAdapter decodes the platform enum, and the !! in
                // the return makes the key mandatory.
                1 -> platform = AppPriceTierPlatform_ResponseAdapter.fromJson(reader, customScalarAdapters)
                2 -> productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
                4 -> usd = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            return GetBundleQuery.GooglePriceTier(
                _id = _id!!,
                platform = platform!!,
                productId = productId,
                thb = thb!!,
                usd = usd!!
            )
        }
    
        /**
         * Writes the five fields in RESPONSE_NAMES order, with platform going through the same
         * enum adapter used for reading.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBundleQuery.GooglePriceTier) {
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
     * Same shape and rules as Category, applied to elements of the "tags" list: "_id" and "name"
     * are both required strings.
     */
    object Tag : Adapter<GetBundleQuery.Tag> {
        val RESPONSE_NAMES: List<String> = listOf("_id", "name")

        /**
         * Keys may come in any order. A tag missing either key fails at the !! in the return,
         * which in turn fails the surrounding list and the whole bundle.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBundleQuery.Tag {
            var _id: String? = null
            var name: String? = null

            while(true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            return GetBundleQuery.Tag(
                _id = _id!!,
                name = name!!
            )
        }
    
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBundleQuery.Tag) {
            writer.name("_id")
            StringAdapter.toJson(writer, customScalarAdapters, value._id)

            writer.name("name")
            StringAdapter.toJson(writer, customScalarAdapters, value.name)

        }
    }

    /**
     * Maps the bundle's user. Only "_id" is required; profileImage, displayName and username may
     * be null or absent.
     */
    object User : Adapter<GetBundleQuery.User> {
        val RESPONSE_NAMES: List<String> = listOf("_id", "profileImage", "displayName", "username")

        /**
         * An absent optional key and an explicit JSON null both leave the slot null, so the
         * resulting User cannot tell them apart.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetBundleQuery.User {
            var _id: String? = null
            var profileImage: String? = null
            var displayName: String? = null
            var username: String? = null

            while(true) {
              when (reader.selectName(RESPONSE_NAMES)) {
                0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> profileImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
              }
            }

            return GetBundleQuery.User(
                _id = _id!!,
                profileImage = profileImage,
                displayName = displayName,
                username = username
            )
        }
    
        /**
         * Writes all four fields, so an optional value that was absent on read comes back as an
         * explicit JSON null on write.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetBundleQuery.User) {
            writer.name("_id")
            StringAdapter.toJson(writer, customScalarAdapters, value._id)

            writer.name("profileImage")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileImage)

            writer.name("displayName")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)

            writer.name("username")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)

        }
    }
}
