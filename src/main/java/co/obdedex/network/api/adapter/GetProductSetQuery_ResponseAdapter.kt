/*
 * Turns the JSON response of the product-set query into GetProductSetQuery model objects and
 * writes those objects back to JSON, using Apollo's Adapter interface. Data is the entry point: it
 * reads the single "productSet" key and hands that nested object to ProductSet. ProductSet in turn
 * hands "ebooksCount" and "user" to EbooksCount and User, each wrapped with obj() so the wrapper
 * consumes the nested object's braces. Every fromJson follows one pattern: gather fields into
 * local nullable variables while selectName matches names, then build the model and assert the
 * required fields with !!. DateTime fields go through the Date adapter found in the caller's
 * CustomScalarAdapters, so that registry decides how dates are parsed and written.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetProductSetQuery
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.ProductSetRelation
import co.obdedex.network.api.type.ProductSetStatus
import co.obdedex.network.api.type.adapter.ProductSetRelation_ResponseAdapter
import co.obdedex.network.api.type.adapter.ProductSetStatus_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import java.util.Date

/**
 * Each nested object holds only an immutable list of names, and all parse state lives in locals of
 * each call, so one instance serves every parse.
 */
object GetProductSetQuery_ResponseAdapter {
  object Data : Adapter<GetProductSetQuery.Data> {
    /**
     * The position of each name in this list is the index selectName returns, so the when branches
     * depend on this order; inserting a name would shift every later index.
     */
    val RESPONSE_NAMES: List<String> = listOf("productSet")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductSetQuery.Data {
      var _productSet: GetProductSetQuery.ProductSet? = null
      // Keys are read until selectName yields an index with no branch, and then break leaves the
      // loop; a key that appears twice overwrites the value read earlier.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the ProductSet adapter so the nested object's braces are consumed around
          // its field reads, while ProductSet itself reads only names and values.
          0 -> _productSet = ProductSet.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "productSet" never appeared, _productSet is still null and !! throws
      // NullPointerException, so a response missing this key fails the whole parse rather than
      // producing a partial Data.
      return GetProductSetQuery.Data(
        productSet = _productSet!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        GetProductSetQuery.Data) {
      // No braces are written here, so the caller must already have opened an object before this
      // method writes its name/value pair.
      writer.name("productSet")
      ProductSet.obj().toJson(writer, customScalarAdapters, value.productSet)
    }
  }

  /**
   * Maps the ebook counts object, where draft is the only optional count.
   */
  object EbooksCount : Adapter<GetProductSetQuery.EbooksCount> {
    val RESPONSE_NAMES: List<String> = listOf("draft", "public", "total")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductSetQuery.EbooksCount {
      // draft stays null both when the key is absent and when the JSON carries null, because it is
      // read with NullableIntAdapter, while public and total use the non-null IntAdapter.
      var _draft: Int? = null
      var _public: Int? = null
      var _total: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _draft = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _public =  IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _total =  IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example {"draft":null,"public":3,"total":5} builds EbooksCount(null, 3, 5), while a
      // response without "total" throws NullPointerException at its !!.
      return GetProductSetQuery.EbooksCount(
        draft = _draft,
        `public` = _public!!,
        total = _total!!
      )
    }

    /**
     * All three keys are always written in list order, and a missing draft is emitted as JSON null
     * rather than skipped.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        GetProductSetQuery.EbooksCount) {
      writer.name("draft")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.draft)
      writer.name("public")
      // public is a Kotlin modifier keyword, and the backticks let it serve as a property name.
      IntAdapter.toJson(writer, customScalarAdapters, value.`public`)
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
    }
  }

  /**
   * Handles the 21 product-set fields, indexed 0 to 20, and delegates its two nested objects to
   * EbooksCount and User.
   */
  object ProductSet : Adapter<GetProductSetQuery.ProductSet> {
    /**
     * For example, when the reader reaches "status", selectName returns 12 and the branch for 12
     * uses ProductSetStatus_ResponseAdapter; "user" is the last entry, at index 20.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "activatedAt", "coverImageUrl", "createdAt",
        "hasItemVol", "description", "isOwner", "itemsCount", "originalPriceThb", "priceThb",
        "publishedAt", "purchased", "status", "title", "relation", "enableAffiliateLink",
        "updatedAt", "hasPublishedItem", "nearPublishedItemAt", "ebooksCount", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductSetQuery.ProductSet {
      // There is one local per response name, each starting null so the builder below can tell
      // which keys were never read.
      var _id: String? = null
      var _activatedAt: Date? = null
      var _coverImageUrl: String? = null
      var _createdAt: Date? = null
      var _hasItemVol: Boolean? = null
      var _description: String? = null
      var _isOwner: Boolean? = null
      var _itemsCount: Int? = null
      var _originalPriceThb: Double? = null
      var _priceThb: Double? = null
      var _publishedAt: Date? = null
      var _purchased: Boolean? = null
      var _status: ProductSetStatus? = null
      var _title: String? = null
      var _relation: ProductSetRelation? = null
      var _enableAffiliateLink: Boolean? = null
      var _updatedAt: Date? = null
      var _hasPublishedItem: Boolean? = null
      var _nearPublishedItemAt: Date? = null
      var _ebooksCount: GetProductSetQuery.EbooksCount? = null
      var _user: GetProductSetQuery.User? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // DateTime values are decoded by the Date adapter that customScalarAdapters returns for
          // DateTime.type, and this lookup is repeated for each date field.
          1 -> _activatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type)
              .fromJson(reader, customScalarAdapters)
          2 -> _coverImageUrl =  StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _createdAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type)
              .fromJson(reader, customScalarAdapters)
          4 -> _hasItemVol =  BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _isOwner =  BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _itemsCount =  IntAdapter.fromJson(reader, customScalarAdapters)
          8 -> _originalPriceThb =
              DoubleAdapter.fromJson(reader, customScalarAdapters)
          9 -> _priceThb =  DoubleAdapter.fromJson(reader, customScalarAdapters)
          // nullable() wraps the Date adapter so a JSON null yields null instead of reaching the
          // scalar adapter; only publishedAt and nearPublishedItemAt get this wrapper, while
          // activatedAt, createdAt and updatedAt use the bare adapter.
          10 -> _publishedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable()
              .fromJson(reader, customScalarAdapters)
          11 -> _purchased =  BooleanAdapter.fromJson(reader, customScalarAdapters)
          // status and relation are enum types read by their own adapters; neither is wrapped with
          // nullable(), and both are asserted non-null below.
          12 -> _status =  ProductSetStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          13 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> _relation = ProductSetRelation_ResponseAdapter.fromJson(reader, customScalarAdapters)
          15 -> _enableAffiliateLink =  BooleanAdapter.fromJson(reader, customScalarAdapters)
          16 -> _updatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type)
              .fromJson(reader, customScalarAdapters)
          17 -> _hasPublishedItem =
              BooleanAdapter.fromJson(reader, customScalarAdapters)
          18 -> _nearPublishedItemAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable()
              .fromJson(reader, customScalarAdapters)
          // ebooksCount and user are parsed through obj() by the sibling adapters in this file, so
          // their inner fields are checked by those adapters' own !! assertions.
          19 -> _ebooksCount = EbooksCount.obj()
              .fromJson(reader, customScalarAdapters)
          20 -> _user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only description, title, publishedAt and nearPublishedItemAt are passed without !!, so
      // every other key must have been read; for example, a response missing "priceThb" throws
      // NullPointerException even when the other 20 fields are present.
      return GetProductSetQuery.ProductSet(
        _id = _id!!,
        activatedAt = _activatedAt!!,
        coverImageUrl = _coverImageUrl!!,
        createdAt = _createdAt!!,
        hasItemVol = _hasItemVol!!,
        description = _description,
        isOwner = _isOwner!!,
        itemsCount = _itemsCount!!,
        originalPriceThb = _originalPriceThb!!,
        priceThb = _priceThb!!,
        publishedAt = _publishedAt,
        purchased = _purchased!!,
        status = _status!!,
        title = _title,
        relation = _relation!!,
        enableAffiliateLink = _enableAffiliateLink!!,
        updatedAt = _updatedAt!!,
        hasPublishedItem = _hasPublishedItem!!,
        nearPublishedItemAt = _nearPublishedItemAt,
        ebooksCount = _ebooksCount!!,
        user = _user!!
      )
    }

    /**
     * Keys are written in the same order as RESPONSE_NAMES, and the nullable fields are written as
     * explicit JSON nulls instead of being omitted, so fromJson can read the output back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        GetProductSetQuery.ProductSet) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("activatedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer,
          customScalarAdapters, value.activatedAt)
      writer.name("coverImageUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.coverImageUrl)
      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer,
          customScalarAdapters, value.createdAt)
      writer.name("hasItemVol")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasItemVol)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("isOwner")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isOwner)
      writer.name("itemsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.itemsCount)
      writer.name("originalPriceThb")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.originalPriceThb)
      writer.name("priceThb")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.priceThb)
      writer.name("publishedAt")
      // The nullable() wrapper is needed here as in fromJson, because the bare Date adapter takes
      // a non-null Date and value.publishedAt is Date?.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.publishedAt)
      writer.name("purchased")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.purchased)
      writer.name("status")
      ProductSetStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("relation")
      ProductSetRelation_ResponseAdapter.toJson(writer, customScalarAdapters, value.relation)
      writer.name("enableAffiliateLink")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enableAffiliateLink)
      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer,
          customScalarAdapters, value.updatedAt)
      writer.name("hasPublishedItem")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPublishedItem)
      writer.name("nearPublishedItemAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.nearPublishedItemAt)
      writer.name("ebooksCount")
      // obj() writes the braces of the nested object around EbooksCount.toJson, which itself
      // writes only name/value pairs.
      EbooksCount.obj().toJson(writer, customScalarAdapters, value.ebooksCount)
      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * _id, isOwner and isMembership are required, while username, displayName and profileImage may
   * be null.
   */
  object User : Adapter<GetProductSetQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "username", "displayName", "profileImage",
        "isOwner", "isMembership")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetProductSetQuery.User {
      var _id: String? = null
      var _username: String? = null
      var _displayName: String? = null
      var _profileImage: String? = null
      var _isOwner: Boolean? = null
      var _isMembership: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null leaves the variable null, and it is then passed to the constructor without
          // a !! check.
          1 -> _username =  NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _displayName =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _profileImage =
              NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _isOwner =  BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _isMembership =  BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"_id":"u1","isOwner":false,"isMembership":true} with no name fields yields a
      // User whose three strings are null, while dropping "isMembership" throws
      // NullPointerException at its !!.
      return GetProductSetQuery.User(
        _id = _id!!,
        username = _username,
        displayName = _displayName,
        profileImage = _profileImage,
        isOwner = _isOwner!!,
        isMembership = _isMembership!!
      )
    }

    /**
     * Keys are written in the same order fromJson reads them, and the three optional strings are
     * written as JSON nulls when absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
        GetProductSetQuery.User) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("username")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("profileImage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.profileImage)
      writer.name("isOwner")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isOwner)
      writer.name("isMembership")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isMembership)
    }
  }
}
