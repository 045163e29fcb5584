/*
 * Converts the JSON result of the AllProductSetItemsQuery GraphQL query into its Kotlin model
 * classes and back. Data reads the top-level list and hands each element to AllProductSetItem,
 * which passes its nested objects to User, Category, Discount, GooglePriceTier and
 * GoogleOriginalPriceTier through Apollo's obj(), list() and nullable() wrappers. Each fromJson
 * keeps nullable local holders, loops over field names matched against RESPONSE_NAMES, reads each
 * value with the adapter for that index, and then builds the model, asserting required fields with
 * !!. Each toJson writes its fields in RESPONSE_NAMES order. The adapters hold no mutable state;
 * the only shared input is customScalarAdapters, which must supply the Date adapter for DateTime.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.AllProductSetItemsQuery
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.api.type.UserRelation
import co.obdedex.network.api.type.adapter.AppPriceTierPlatform_ResponseAdapter
import co.obdedex.network.api.type.adapter.EbookFreeType_ResponseAdapter
import co.obdedex.network.api.type.adapter.EbookStatus_ResponseAdapter
import co.obdedex.network.api.type.adapter.UserRelation_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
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
 * Holds one Adapter object per selection level of the query; nested adapters refer to each other
 * by name, so Data reaches all the others only through AllProductSetItem.
 */
object AllProductSetItemsQuery_ResponseAdapter {
  /**
   * Used without obj(), so it reads and writes only field names and values; its caller must open
   * the enclosing JSON object before calling it and close it afterwards.
   */
  object Data : Adapter<AllProductSetItemsQuery.Data> {
    /**
     * The position of each name is the number matched in the when below; the single name maps to
     * branch 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("allProductSetItems")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AllProductSetItemsQuery.Data {
      // Stays null until the "allProductSetItems" field is read; if the name appears twice, the
      // later value overwrites the earlier one.
      var allProductSetItems_: List<AllProductSetItemsQuery.AllProductSetItem>? = null
      // Fields may arrive in any order; the loop keeps consuming names until selectName returns
      // something other than a listed index, which ends the object.
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // list() reads a JSON array, and obj() wraps each element in beginObject/endObject
            // before AllProductSetItem reads its fields, so an empty array yields an empty list.
            allProductSetItems_ = AllProductSetItem.obj().list().fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // If the response had no "allProductSetItems" field, the !! throws NullPointerException
      // here, after the object's fields have been consumed, instead of returning a Data without
      // its list.
      return AllProductSetItemsQuery.Data(
        allProductSetItems = allProductSetItems_!!
      )
    }

    /**
     * Mirrors fromJson by writing a name and then an array without opening an object of its own,
     * so the output must go inside an object the caller has begun.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AllProductSetItemsQuery.Data
    ) {
      writer.name("allProductSetItems")
      AllProductSetItem.obj().list().toJson(writer, customScalarAdapters, value.allProductSetItems)
    }
  }

  /**
   * Reads and writes one element of the top-level list; it is reached only through obj(), which
   * supplies the surrounding braces.
   */
  object AllProductSetItem : Adapter<AllProductSetItemsQuery.AllProductSetItem> {
    /**
     * The 24 names, counted from 0, give the branch numbers in fromJson; for example, "isWriter"
     * is at index 9 and "originalPriceThb" at 23, so inserting or moving a name shifts every later
     * index and the when must be changed to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "title", "description", "authorNames", "productSetVol", "coverImageUrl", "user", "rating", "category", "isWriter", "status", "purchased", "addedToWishlist", "discount", "isFree", "addedToLibrary", "freeType", "googleFreeType", "discountRatio", "googlePriceTier", "googleDiscountRatio", "googleOriginalPriceTier", "priceThb", "originalPriceThb")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AllProductSetItemsQuery.AllProductSetItem {
      // Each holder starts as null so the constructor below can tell a field never seen from one
      // that was read; nullable fields stay null when absent, and required ones fail at their !!.
      var _id: String? = null
      var title: String? = null
      var description: String? = null
      var authorNames: List<String>? = null
      var productSetVol: Int? = null
      var coverImageUrl: String? = null
      var user: AllProductSetItemsQuery.User? = null
      var rating: Double? = null
      var category: AllProductSetItemsQuery.Category? = null
      var isWriter: Boolean? = null
      var status: EbookStatus? = null
      var purchased: Boolean? = null
      var addedToWishlist: Boolean? = null
      var discount: AllProductSetItemsQuery.Discount? = null
      var isFree: Boolean? = null
      var addedToLibrary: Boolean? = null
      var freeType: EbookFreeType? = null
      var googleFreeType: EbookFreeType? = null
      var discountRatio: Double? = null
      var googlePriceTier: AllProductSetItemsQuery.GooglePriceTier? = null
      var googleDiscountRatio: Double? = null
      var googleOriginalPriceTier: AllProductSetItemsQuery.GoogleOriginalPriceTier? = null
      var priceThb: Double? = null
      var originalPriceThb: Double? = null
      loop@ while(true) {
        // Worked case: the name "category" makes selectName return 8, so branch 8 reads it; a name
        // outside the list never reaches a branch, and once the object has no more names the else
        // ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // _id uses StringAdapter, while title, description and coverImageUrl use
            // NullableStringAdapter, which is the variant that turns a JSON null into a Kotlin
            // null.
            _id = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          3 -> {
            // The list itself is required and its elements are read with StringAdapter;
            // "authorNames": [] gives an empty list, but the key must be present for the !! below
            // to pass.
            authorNames = StringAdapter.list().fromJson(reader, customScalarAdapters)
          }
          4 -> {
            productSetVol = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          }
          5 -> {
            coverImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          6 -> {
            // user has no nullable() wrapper, unlike category and discount, and the !! below makes
            // it a required object.
            user = User.obj().fromJson(reader, customScalarAdapters)
          }
          7 -> {
            // rating is a required number read with DoubleAdapter, so an integer in the JSON such
            // as 4 becomes 4.0.
            rating = DoubleAdapter.fromJson(reader, customScalarAdapters)
          }
          8 -> {
            // With nullable(), "category": null gives null without calling Category; an object
            // that is present is handed to Category inside the braces that obj() handles.
            category = Category.obj().nullable().fromJson(reader, customScalarAdapters)
          }
          9 -> {
            isWriter = BooleanAdapter.fromJson(reader, customScalarAdapters)
          }
          10 -> {
            // status is required; converting the JSON value to EbookStatus is left entirely to
            // EbookStatus_ResponseAdapter.
            status = EbookStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          }
          11 -> {
            purchased = BooleanAdapter.fromJson(reader, customScalarAdapters)
          }
          12 -> {
            addedToWishlist = BooleanAdapter.fromJson(reader, customScalarAdapters)
          }
          13 -> {
            discount = Discount.obj().nullable().fromJson(reader, customScalarAdapters)
          }
          14 -> {
            isFree = BooleanAdapter.fromJson(reader, customScalarAdapters)
          }
          15 -> {
            addedToLibrary = BooleanAdapter.fromJson(reader, customScalarAdapters)
          }
          16 -> {
            // freeType and googleFreeType share EbookFreeType_ResponseAdapter and are both
            // required; they differ only in their JSON name and index, 16 versus 17.
            freeType = EbookFreeType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          }
          17 -> {
            googleFreeType = EbookFreeType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          }
          18 -> {
            // discountRatio, googleDiscountRatio, priceThb and originalPriceThb all use
            // NullableDoubleAdapter, so each may be absent or null and then stays null in the
            // result.
            discountRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          }
          19 -> {
            // googlePriceTier and googleOriginalPriceTier have the same JSON shape but use
            // separate adapters, because each builds its own model class.
            googlePriceTier = GooglePriceTier.obj().nullable().fromJson(reader, customScalarAdapters)
          }
          20 -> {
            googleDiscountRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          }
          21 -> {
            googleOriginalPriceTier = GoogleOriginalPriceTier.obj().nullable().fromJson(reader, customScalarAdapters)
          }
          22 -> {
            priceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          }
          23 -> {
            originalPriceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // The model is built only after the loop has consumed the whole object; each !! marks a
      // field the model requires, so a missing one such as "purchased" throws NullPointerException
      // here.
      return AllProductSetItemsQuery.AllProductSetItem(
        _id = _id!!,
        title = title,
        description = description,
        authorNames = authorNames!!,
        productSetVol = productSetVol,
        coverImageUrl = coverImageUrl,
        user = user!!,
        rating = rating!!,
        category = category,
        isWriter = isWriter!!,
        status = status!!,
        purchased = purchased!!,
        addedToWishlist = addedToWishlist!!,
        discount = discount,
        isFree = isFree!!,
        addedToLibrary = addedToLibrary!!,
        freeType = freeType!!,
        googleFreeType = googleFreeType!!,
        discountRatio = discountRatio,
        googlePriceTier = googlePriceTier,
        googleDiscountRatio = googleDiscountRatio,
        googleOriginalPriceTier = googleOriginalPriceTier,
        priceThb = priceThb,
        originalPriceThb = originalPriceThb
      )
    }

    /**
     * Writes every field in RESPONSE_NAMES order; nullable values are written as JSON null, not
     * left out, and fromJson can read this output back because it accepts fields in any order.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AllProductSetItemsQuery.AllProductSetItem
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("authorNames")
      // authorNames is written as an array of strings, matching the list() used when reading.
      StringAdapter.list().toJson(writer, customScalarAdapters, value.authorNames)
      writer.name("productSetVol")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.productSetVol)
      writer.name("coverImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverImageUrl)
      writer.name("user")
      // Nested objects are written through the same obj() and nullable() wrappers used for
      // reading, so braces and null handling agree in both directions.
      User.obj().toJson(writer, customScalarAdapters, value.user)
      writer.name("rating")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.rating)
      writer.name("category")
      Category.obj().nullable().toJson(writer, customScalarAdapters, value.category)
      writer.name("isWriter")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isWriter)
      writer.name("status")
      EbookStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("purchased")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.purchased)
      writer.name("addedToWishlist")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.addedToWishlist)
      writer.name("discount")
      Discount.obj().nullable().toJson(writer, customScalarAdapters, value.discount)
      writer.name("isFree")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFree)
      writer.name("addedToLibrary")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.addedToLibrary)
      writer.name("freeType")
      EbookFreeType_ResponseAdapter.toJson(writer, customScalarAdapters, value.freeType)
      writer.name("googleFreeType")
      EbookFreeType_ResponseAdapter.toJson(writer, customScalarAdapters, value.googleFreeType)
      writer.name("discountRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.discountRatio)
      writer.name("googlePriceTier")
      GooglePriceTier.obj().nullable().toJson(writer, customScalarAdapters, value.googlePriceTier)
      writer.name("googleDiscountRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.googleDiscountRatio)
      writer.name("googleOriginalPriceTier")
      GoogleOriginalPriceTier.obj().nullable().toJson(writer, customScalarAdapters, value.googleOriginalPriceTier)
      writer.name("priceThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.priceThb)
      writer.name("originalPriceThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.originalPriceThb)
    }
  }

  /**
   * Adapter for the author object nested in each item; deletedAt is its only field that needs
   * customScalarAdapters.
   */
  object User : Adapter<AllProductSetItemsQuery.User> {
    /**
     * Eight names indexed 0 to 7; "deletedAt", at index 6, is the DateTime field.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "displayName", "profileImage", "coverImage", "username", "relation", "deletedAt", "isMembership")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AllProductSetItemsQuery.User {
      var _id: String? = null
      var displayName: String? = null
      var profileImage: String? = null
      var coverImage: String? = null
      var username: String? = null
      var relation: UserRelation? = null
      var deletedAt: Date? = null
      var isMembership: Boolean? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _id = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            profileImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          3 -> {
            coverImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          4 -> {
            username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          5 -> {
            relation = UserRelation_ResponseAdapter.fromJson(reader, customScalarAdapters)
          }
          6 -> {
            // responseAdapterFor looks up the Date adapter registered in customScalarAdapters for
            // DateTime.type, so that registration must exist before this field can be parsed;
            // nullable() turns "deletedAt": null into null.
            deletedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          }
          7 -> {
            isMembership = BooleanAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // displayName, profileImage, coverImage, username and deletedAt may be null; _id, relation
      // and isMembership must have been read or their !! throws.
      return AllProductSetItemsQuery.User(
        _id = _id!!,
        displayName = displayName,
        profileImage = profileImage,
        coverImage = coverImage,
        username = username,
        relation = relation!!,
        deletedAt = deletedAt,
        isMembership = isMembership!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AllProductSetItemsQuery.User
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("profileImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileImage)
      writer.name("coverImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverImage)
      writer.name("username")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("relation")
      UserRelation_ResponseAdapter.toJson(writer, customScalarAdapters, value.relation)
      writer.name("deletedAt")
      // Writes through the same registered DateTime adapter used by fromJson, so the date format
      // in the output is whatever that adapter produces.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.deletedAt)
      writer.name("isMembership")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isMembership)
    }
  }

  /**
   * Both fields are required strings, so a category object missing "name" fails at the !! even
   * though the category itself is optional in the item.
   */
  object Category : Adapter<AllProductSetItemsQuery.Category> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AllProductSetItemsQuery.Category {
      var _id: String? = null
      var name: String? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _id = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            name = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      return AllProductSetItemsQuery.Category(
        _id = _id!!,
        name = name!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AllProductSetItemsQuery.Category
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * The discount object is optional in the item through nullable(), but inside it hasEndedAt,
   * endedAt and startedAt are required.
   */
  object Discount : Adapter<AllProductSetItemsQuery.Discount> {
    /**
     * Indices 1 and 3, "endedAt" and "startedAt", are the DateTime fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("hasEndedAt", "endedAt", "ratio", "startedAt", "thb")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AllProductSetItemsQuery.Discount {
      var hasEndedAt: Boolean? = null
      var endedAt: Date? = null
      var ratio: Double? = null
      var startedAt: Date? = null
      var thb: Double? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            hasEndedAt = BooleanAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            // Unlike deletedAt in User, endedAt and startedAt have no nullable() wrapper, so a
            // JSON null here goes straight to the Date adapter instead of becoming null.
            endedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          }
          2 -> {
            // ratio and thb are optional numbers; either may be null while both dates are present.
            ratio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          }
          3 -> {
            startedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          }
          4 -> {
            thb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // If endedAt or startedAt never appeared, the !! throws here, after the other discount
      // fields have already been read.
      return AllProductSetItemsQuery.Discount(
        hasEndedAt = hasEndedAt!!,
        endedAt = endedAt!!,
        ratio = ratio,
        startedAt = startedAt!!,
        thb = thb
      )
    }

    /**
     * Writes both dates through the registered DateTime adapter and writes ratio and thb as JSON
     * null when they are absent.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AllProductSetItemsQuery.Discount
    ) {
      writer.name("hasEndedAt")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasEndedAt)
      writer.name("endedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.endedAt)
      writer.name("ratio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.ratio)
      writer.name("startedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.startedAt)
      writer.name("thb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.thb)
    }
  }

  /**
   * In a price tier, thb and usd are required doubles, unlike the optional thb in Discount.
   */
  object GooglePriceTier : Adapter<AllProductSetItemsQuery.GooglePriceTier> {
    /**
     * Same five names in the same order as GoogleOriginalPriceTier, so the two adapters read
     * identical JSON shapes into different classes.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "platform", "productId", "thb", "usd")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AllProductSetItemsQuery.GooglePriceTier {
      var _id: String? = null
      var platform: AppPriceTierPlatform? = null
      var productId: String? = null
      var thb: Double? = null
      var usd: Double? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _id = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            // platform is converted by AppPriceTierPlatform_ResponseAdapter and is required by the
            // !! below.
            platform = AppPriceTierPlatform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            // productId is the only optional field of a tier and stays null when it is absent or
            // null.
            productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          3 -> {
            thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          }
          4 -> {
            usd = DoubleAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // A missing _id, platform, thb or usd makes its !! throw NullPointerException; productId
      // passes through as read.
      return AllProductSetItemsQuery.GooglePriceTier(
        _id = _id!!,
        platform = platform!!,
        productId = productId,
        thb = thb!!,
        usd = usd!!
      )
    }

    /**
     * Writes the five fields in list order, with productId as JSON null when it is absent.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AllProductSetItemsQuery.GooglePriceTier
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
   * Reads the tier referenced by googleOriginalPriceTier with logic identical to GooglePriceTier,
   * so a field added to the tier shape must be added to both adapters.
   */
  object GoogleOriginalPriceTier : Adapter<AllProductSetItemsQuery.GoogleOriginalPriceTier> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "platform", "productId", "thb", "usd")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AllProductSetItemsQuery.GoogleOriginalPriceTier {
      var _id: String? = null
      var platform: AppPriceTierPlatform? = null
      var productId: String? = null
      var thb: Double? = null
      var usd: Double? = null
      loop@ while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _id = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            platform = AppPriceTierPlatform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          3 -> {
            thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          }
          4 -> {
            usd = DoubleAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@loop
        }
      }
      // Requires the same fields as GooglePriceTier: _id, platform, thb and usd.
      return AllProductSetItemsQuery.GoogleOriginalPriceTier(
        _id = _id!!,
        platform = platform!!,
        productId = productId,
        thb = thb!!,
        usd = usd!!
      )
    }

    /**
     * Output order and null handling match GooglePriceTier.toJson, so both tier fields produce the
     * same JSON layout.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: AllProductSetItemsQuery.GoogleOriginalPriceTier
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
