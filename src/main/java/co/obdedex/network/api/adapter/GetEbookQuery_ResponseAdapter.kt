/*
 * Converts the GetEbookQuery response between JSON and the GetEbookQuery model classes, with one
 * Adapter object for each object type in the response. Reading starts at Data, which hands the
 * "ebook" object to Ebook; Ebook passes each nested object (subscription title, category,
 * discount, files, product set, tags, users, review, campaign, price tiers) to the matching
 * adapter below, wrapped by obj(), nullable() or list() to fit the field's shape. Each fromJson
 * keeps a nullable local per field, fills the locals in a selectName loop over RESPONSE_NAMES,
 * then builds the model and applies !! to the required fields. Each toJson writes every field by
 * name in RESPONSE_NAMES order, nulls included. The objects hold no mutable state; DateTime and
 * ContentRawState values come from the adapters registered in the CustomScalarAdapters that every
 * call passes down.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetEbookQuery
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.ContentRawState
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.api.type.EbookRelation
import co.obdedex.network.api.type.EbookReviewCampaignType
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.api.type.ReadingType
import co.obdedex.network.api.type.SubscriptionTitleStatus
import co.obdedex.network.api.type.TagType
import co.obdedex.network.api.type.UserRelation
import co.obdedex.network.api.type.adapter.AppPriceTierPlatform_ResponseAdapter
import co.obdedex.network.api.type.adapter.EbookFileType_ResponseAdapter
import co.obdedex.network.api.type.adapter.EbookFreeType_ResponseAdapter
import co.obdedex.network.api.type.adapter.EbookRelation_ResponseAdapter
import co.obdedex.network.api.type.adapter.EbookReviewCampaignType_ResponseAdapter
import co.obdedex.network.api.type.adapter.EbookStatus_ResponseAdapter
import co.obdedex.network.api.type.adapter.ReadingType_ResponseAdapter
import co.obdedex.network.api.type.adapter.SubscriptionTitleStatus_ResponseAdapter
import co.obdedex.network.api.type.adapter.TagType_ResponseAdapter
import co.obdedex.network.api.type.adapter.UserRelation_ResponseAdapter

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
 * Groups the adapters so the nested objects can refer to one another by simple name, for example
 * Ebook.obj() or User2.obj(). Data is the outer adapter, and each other object maps one nested
 * type of GetEbookQuery. When a selection is added to the query, it needs a matching adapter
 * object here and a call to that adapter from its parent's fromJson and toJson.
 */
object GetEbookQuery_ResponseAdapter {
  /**
   * Adapter for the top-level Data object of the response. Its only field is the required "ebook"
   * object.
   */
  object Data : Adapter<GetEbookQuery.Data> {
    /**
     * A one-entry list, so selectName returns 0 for "ebook" and -1 once the object has no further
     * key from the list.
     */
    val RESPONSE_NAMES: List<String> = listOf("ebook")

    /**
     * Reads only the fields of the current object and never calls beginObject or endObject itself.
     * The nested adapters below get that framing from obj(), which opens the object, calls
     * fromJson and then closes it.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEbookQuery.Data {
      // Stays null if the response object never contains the "ebook" key. In that case the !!
      // below fails.
      var _ebook: GetEbookQuery.Ebook? = null

      // The loop runs until selectName stops returning a listed index, which happens when the
      // object's keys are used up. A key that appears twice is assigned twice, so its last value
      // wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // No nullable() wrapper is used here, so the "ebook" value must be a JSON object and
          // cannot be null.
          0 -> _ebook = Ebook.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // If "ebook" was missing, _ebook is still null and the !! throws NullPointerException. A
      // partial Data is never returned.
      return GetEbookQuery.Data(
        ebook = _ebook!!
      )
    }

    /**
     * Writes the name and value pair inside an object that the caller has already opened,
     * mirroring fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEbookQuery.Data) {
      writer.name("ebook")
      // Uses obj() so that the Ebook fields are enclosed in their own braces under the "ebook"
      // name.
      Ebook.obj().toJson(writer, customScalarAdapters, value.ebook)
    }
  }

  /**
   * Maps the main ebook object with its 48 fields. Fields whose local gets !! in the constructor
   * call are required, and the rest may be absent or null. Scalars go through Apollo's built-in
   * adapters, enums through the *_ResponseAdapter objects, and nested objects through the sibling
   * adapters in this file.
   */
  object Ebook : Adapter<GetEbookQuery.Ebook> {
    /**
     * The position of each name is the number used in the when branches of fromJson: "_id" is 0,
     * "reviewsCount" is 20 and "googleOriginalPriceTier" is 47. Inserting or reordering a name
     * shifts every later index, so the branches, locals, constructor arguments and toJson writes
     * must change with it.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "authorNames", "translatorNames", "coverImageUrl", "addedToWishlist", "addedToLibrary", "relation", "isArchivedLibrary", "enableAffiliateLink", "isSubscribedSubscriptionTitle", "subscriptionTitle", "canReview", "category", "ebookFileType", "categoryTag", "contentWarning", "contentRawState", "coverPriceThb", "description", "originalLanguage", "reviewsCount", "discountRatio", "discount", "ebookFiles", "freeType", "googleFreeType", "readingType", "isWriter", "isFree", "isbn", "librariesCount", "pagesCount", "priceThb", "originalPriceThb", "productSetVol", "productSet", "publishedAt", "purchased", "status", "tags", "title", "rating", "user", "myReviewedV2", "ebookReviewCampaign", "googlePriceTier", "googleDiscountRatio", "googleOriginalPriceTier")

    /**
     * Works in three steps: declare a null local per field, let selectName route each key to the
     * adapter for its type, then build the model once the object ends. Keys can arrive in any
     * order, because each one is matched by name and not by position.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEbookQuery.Ebook {
      // Every local starts as null. After the loop, null means the key was absent, or that it was
      // JSON null for a field read with a nullable adapter.
      var __id: String? = null
      var _authorNames: List<String>? = null
      var _translatorNames: List<String>? = null
      var _coverImageUrl: String? = null
      var _addedToWishlist: Boolean? = null
      var _addedToLibrary: Boolean? = null
      var _relation: EbookRelation? = null
      var _isArchivedLibrary: Boolean? = null
      var _enableAffiliateLink: Boolean? = null
      var _isSubscribedSubscriptionTitle: Boolean? = null
      var _subscriptionTitle: GetEbookQuery.SubscriptionTitle? = null
      var _canReview: Boolean? = null
      var _category: GetEbookQuery.Category? = null
      var _ebookFileType: String? = null
      var _categoryTag: GetEbookQuery.CategoryTag? = null
      // Typed Any? because the value comes from a custom scalar adapter that is looked up at
      // runtime. The model stores whatever object that adapter returns.
      var _contentWarning: Any? = null
      var _contentRawState: Any? = null
      var _coverPriceThb: Double? = null
      var _description: String? = null
      var _originalLanguage: GetEbookQuery.OriginalLanguage? = null
      var _reviewsCount: Int? = null
      var _discountRatio: Double? = null
      var _discount: GetEbookQuery.Discount? = null
      var _ebookFiles: List<GetEbookQuery.EbookFile>? = null
      var _freeType: EbookFreeType? = null
      var _googleFreeType: EbookFreeType? = null
      var _readingType: ReadingType? = null
      var _isWriter: Boolean? = null
      var _isFree: Boolean? = null
      var _isbn: String? = null
      var _librariesCount: Int? = null
      var _pagesCount: Int? = null
      var _priceThb: Double? = null
      var _originalPriceThb: Double? = null
      var _productSetVol: Int? = null
      var _productSet: GetEbookQuery.ProductSet? = null
      // Holds a java.util.Date, produced by the DateTime scalar adapter registered in
      // customScalarAdapters.
      var _publishedAt: Date? = null
      var _purchased: Boolean? = null
      var _status: EbookStatus? = null
      var _tags: List<GetEbookQuery.Tag>? = null
      var _title: String? = null
      var _rating: Double? = null
      var _user: GetEbookQuery.User1? = null
      var _myReviewedV2: GetEbookQuery.MyReviewedV2? = null
      var _ebookReviewCampaign: GetEbookQuery.EbookReviewCampaign? = null
      var _googlePriceTier: GetEbookQuery.GooglePriceTier? = null
      var _googleDiscountRatio: Double? = null
      var _googleOriginalPriceTier: GetEbookQuery.GoogleOriginalPriceTier? = null

      // Assignments happen in the order the keys appear in the JSON. If the same key occurs twice,
      // the later value replaces the earlier one.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // StringAdapter has no null branch, so "_id" must be a JSON string.
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          // list() opens a JSON array and reads each element with StringAdapter. The elements must
          // therefore be non-null strings, and an empty array yields an empty list, which passes
          // the later !! check.
          1 -> _authorNames = StringAdapter.list().fromJson(reader, customScalarAdapters)
          2 -> _translatorNames = StringAdapter.list().fromJson(reader, customScalarAdapters)
          // The Nullable* adapters accept JSON null and return null for it. The plain adapters
          // used for required fields (StringAdapter, BooleanAdapter, IntAdapter, DoubleAdapter) do
          // not.
          3 -> _coverImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _addedToWishlist = BooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> _addedToLibrary = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Enum fields are read through the shared type adapters in the type.adapter package. How
          // they treat an unrecognised enum string is decided there.
          6 -> _relation = EbookRelation_ResponseAdapter.fromJson(reader, customScalarAdapters)
          7 -> _isArchivedLibrary = BooleanAdapter.fromJson(reader, customScalarAdapters)
          8 -> _enableAffiliateLink = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> _isSubscribedSubscriptionTitle = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // obj().nullable() returns null when the value is JSON null. Otherwise it opens the
          // object and hands its fields to SubscriptionTitle.fromJson.
          10 -> _subscriptionTitle = SubscriptionTitle.obj().nullable().fromJson(reader, customScalarAdapters)
          11 -> _canReview = BooleanAdapter.fromJson(reader, customScalarAdapters)
          12 -> _category = Category.obj().nullable().fromJson(reader, customScalarAdapters)
          13 -> _ebookFileType = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          14 -> _categoryTag = CategoryTag.obj().nullable().fromJson(reader, customScalarAdapters)
          15 -> _contentWarning = customScalarAdapters.responseAdapterFor<Any>(ContentRawState.type).nullable().fromJson(reader, customScalarAdapters)
          // Looks up the adapter registered for the ContentRawState scalar on every read, and
          // wraps it in nullable() so that JSON null gives null.
          16 -> _contentRawState = customScalarAdapters.responseAdapterFor<Any>(ContentRawState.type).nullable().fromJson(reader, customScalarAdapters)
          17 -> _coverPriceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          18 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // This nested object is read without nullable(), so "originalLanguage" must be present
          // as an object, and both of its own fields are required as well.
          19 -> _originalLanguage = OriginalLanguage.obj().fromJson(reader, customScalarAdapters)
          20 -> _reviewsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          21 -> _discountRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          22 -> _discount = Discount.obj().nullable().fromJson(reader, customScalarAdapters)
          // Each array element is opened as an object and parsed by EbookFile.fromJson. For
          // example, an array of two file objects gives a list of two EbookFile values in array
          // order.
          23 -> _ebookFiles = EbookFile.obj().list().fromJson(reader, customScalarAdapters)
          // freeType and googleFreeType share the EbookFreeType adapter and are both required.
          24 -> _freeType = EbookFreeType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          25 -> _googleFreeType = EbookFreeType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          26 -> _readingType = ReadingType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          27 -> _isWriter = BooleanAdapter.fromJson(reader, customScalarAdapters)
          28 -> _isFree = BooleanAdapter.fromJson(reader, customScalarAdapters)
          29 -> _isbn = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          30 -> _librariesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          31 -> _pagesCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          32 -> _priceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          33 -> _originalPriceThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          34 -> _productSetVol = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          35 -> _productSet = ProductSet.obj().nullable().fromJson(reader, customScalarAdapters)
          // Uses the DateTime adapter wrapped in nullable(), so a JSON null publishedAt is stored
          // as null and not handed to the scalar adapter.
          36 -> _publishedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          37 -> _purchased = BooleanAdapter.fromJson(reader, customScalarAdapters)
          38 -> _status = EbookStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Tag elements have the same seven keys as categoryTag, but they are parsed into the
          // separate GetEbookQuery.Tag type.
          39 -> _tags = Tag.obj().list().fromJson(reader, customScalarAdapters)
          40 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Unlike the optional price and ratio fields, rating is read with DoubleAdapter and is
          // required.
          41 -> _rating = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // The ebook's user uses User1, which has an isMembership field on top of the fields of
          // User2 used for the review author.
          42 -> _user = User1.obj().fromJson(reader, customScalarAdapters)
          43 -> _myReviewedV2 = MyReviewedV2.obj().nullable().fromJson(reader, customScalarAdapters)
          44 -> _ebookReviewCampaign = EbookReviewCampaign.obj().nullable().fromJson(reader, customScalarAdapters)
          45 -> _googlePriceTier = GooglePriceTier.obj().nullable().fromJson(reader, customScalarAdapters)
          46 -> _googleDiscountRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // Index 47 is the last branch. Any other result from selectName reaches else and ends
          // the loop.
          47 -> _googleOriginalPriceTier = GoogleOriginalPriceTier.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Every argument ending in !! throws NullPointerException if its key never appeared. For
      // example, a response without "purchased" fails here even though all other fields parsed.
      // Optional fields such as isbn or productSet are passed through as null.
      return GetEbookQuery.Ebook(
        _id = __id!!,
        authorNames = _authorNames!!,
        translatorNames = _translatorNames!!,
        coverImageUrl = _coverImageUrl,
        addedToWishlist = _addedToWishlist!!,
        addedToLibrary = _addedToLibrary!!,
        relation = _relation!!,
        isArchivedLibrary = _isArchivedLibrary!!,
        enableAffiliateLink = _enableAffiliateLink!!,
        isSubscribedSubscriptionTitle = _isSubscribedSubscriptionTitle!!,
        subscriptionTitle = _subscriptionTitle,
        canReview = _canReview!!,
        category = _category,
        ebookFileType = _ebookFileType,
        categoryTag = _categoryTag,
        contentWarning = _contentWarning,
        contentRawState = _contentRawState,
        coverPriceThb = _coverPriceThb,
        description = _description,
        originalLanguage = _originalLanguage!!,
        reviewsCount = _reviewsCount!!,
        discountRatio = _discountRatio,
        discount = _discount,
        ebookFiles = _ebookFiles!!,
        freeType = _freeType!!,
        googleFreeType = _googleFreeType!!,
        readingType = _readingType!!,
        isWriter = _isWriter!!,
        isFree = _isFree!!,
        isbn = _isbn,
        librariesCount = _librariesCount!!,
        pagesCount = _pagesCount,
        priceThb = _priceThb,
        originalPriceThb = _originalPriceThb,
        productSetVol = _productSetVol,
        productSet = _productSet,
        publishedAt = _publishedAt,
        purchased = _purchased!!,
        status = _status!!,
        tags = _tags!!,
        title = _title,
        rating = _rating!!,
        user = _user!!,
        myReviewedV2 = _myReviewedV2,
        ebookReviewCampaign = _ebookReviewCampaign,
        googlePriceTier = _googlePriceTier,
        googleDiscountRatio = _googleDiscountRatio,
        googleOriginalPriceTier = _googleOriginalPriceTier
      )
    }

    /**
     * Writes all 48 fields unconditionally in RESPONSE_NAMES order. Null optional values are
     * written as JSON null and not skipped, so the output always has the full key set.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEbookQuery.Ebook) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("authorNames")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.authorNames)
      writer.name("translatorNames")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.translatorNames)
      writer.name("coverImageUrl")
      // NullableStringAdapter writes JSON null when coverImageUrl is null, and the string value
      // otherwise.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverImageUrl)
      writer.name("addedToWishlist")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.addedToWishlist)
      writer.name("addedToLibrary")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.addedToLibrary)
      writer.name("relation")
      // Writes the enum through the same adapter used to read it, so reading and writing stay
      // consistent.
      EbookRelation_ResponseAdapter.toJson(writer, customScalarAdapters, value.relation)
      writer.name("isArchivedLibrary")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isArchivedLibrary)
      writer.name("enableAffiliateLink")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.enableAffiliateLink)
      writer.name("isSubscribedSubscriptionTitle")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isSubscribedSubscriptionTitle)
      writer.name("subscriptionTitle")
      // Writes null for a missing subscription title. Otherwise SubscriptionTitle.toJson fills an
      // object that obj() has opened.
      SubscriptionTitle.obj().nullable().toJson(writer, customScalarAdapters, value.subscriptionTitle)
      writer.name("canReview")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.canReview)
      writer.name("category")
      Category.obj().nullable().toJson(writer, customScalarAdapters, value.category)
      writer.name("ebookFileType")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.ebookFileType)
      writer.name("categoryTag")
      CategoryTag.obj().nullable().toJson(writer, customScalarAdapters, value.categoryTag)
      writer.name("contentWarning")
      customScalarAdapters.responseAdapterFor<Any>(ContentRawState.type).nullable().toJson(writer, customScalarAdapters, value.contentWarning)
      writer.name("contentRawState")
      customScalarAdapters.responseAdapterFor<Any>(ContentRawState.type).nullable().toJson(writer, customScalarAdapters, value.contentRawState)
      writer.name("coverPriceThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.coverPriceThb)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("originalLanguage")
      // Required nested object, written with obj() and without a null check.
      OriginalLanguage.obj().toJson(writer, customScalarAdapters, value.originalLanguage)
      writer.name("reviewsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.reviewsCount)
      writer.name("discountRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.discountRatio)
      writer.name("discount")
      Discount.obj().nullable().toJson(writer, customScalarAdapters, value.discount)
      writer.name("ebookFiles")
      EbookFile.obj().nullable().list().toJson(writer, customScalarAdapters, value.ebookFiles)
      writer.name("freeType")
      EbookFreeType_ResponseAdapter.toJson(writer, customScalarAdapters, value.freeType)
      writer.name("googleFreeType")
      EbookFreeType_ResponseAdapter.toJson(writer, customScalarAdapters, value.googleFreeType)
      writer.name("readingType")
      ReadingType_ResponseAdapter.toJson(writer, customScalarAdapters, value.readingType)
      writer.name("isWriter")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isWriter)
      writer.name("isFree")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFree)
      writer.name("isbn")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.isbn)
      writer.name("librariesCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.librariesCount)
      writer.name("pagesCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.pagesCount)
      writer.name("priceThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.priceThb)
      writer.name("originalPriceThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.originalPriceThb)
      writer.name("productSetVol")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.productSetVol)
      writer.name("productSet")
      ProductSet.obj().nullable().toJson(writer, customScalarAdapters, value.productSet)
      writer.name("publishedAt")
      // Looks up the DateTime adapter again on every write and turns the Date back into that
      // adapter's JSON form.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.publishedAt)
      writer.name("purchased")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.purchased)
      writer.name("status")
      EbookStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("tags")
      Tag.obj().nullable().list().toJson(writer, customScalarAdapters, value.tags)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("rating")
      // A required Double, written as a JSON number.
      DoubleAdapter.toJson(writer, customScalarAdapters, value.rating)
      writer.name("user")
      // The ebook's user is written through User1, matching how it was read.
      User1.obj().toJson(writer, customScalarAdapters, value.user)
      writer.name("myReviewedV2")
      MyReviewedV2.obj().nullable().toJson(writer, customScalarAdapters, value.myReviewedV2)
      writer.name("ebookReviewCampaign")
      EbookReviewCampaign.obj().nullable().toJson(writer, customScalarAdapters, value.ebookReviewCampaign)
      writer.name("googlePriceTier")
      GooglePriceTier.obj().nullable().toJson(writer, customScalarAdapters, value.googlePriceTier)
      writer.name("googleDiscountRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.googleDiscountRatio)
      writer.name("googleOriginalPriceTier")
      GoogleOriginalPriceTier.obj().nullable().toJson(writer, customScalarAdapters, value.googleOriginalPriceTier)
    }
  }

  /**
   * Maps the optional subscription title attached to an ebook. Its _id and status are required,
   * and latestEbookId may be null.
   */
  object SubscriptionTitle : Adapter<GetEbookQuery.SubscriptionTitle> {
    /**
     * Indexes are 0 for "_id", 1 for "status" and 2 for "latestEbookId".
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "status", "latestEbookId")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEbookQuery.SubscriptionTitle {
      var __id: String? = null
      var _status: SubscriptionTitleStatus? = null
      var _latestEbookId: String? = null

      // Same loop as in Ebook: keys are routed by name until selectName returns -1.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _status = SubscriptionTitleStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _latestEbookId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws NullPointerException if "_id" or "status" is missing. A missing latestEbookId
      // simply stays null.
      return GetEbookQuery.SubscriptionTitle(
        _id = __id!!,
        status = _status!!,
        latestEbookId = _latestEbookId
      )
    }

    /**
     * Writes the three fields in list order, with latestEbookId as JSON null when it is absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEbookQuery.SubscriptionTitle) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("status")
      SubscriptionTitleStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("latestEbookId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.latestEbookId)
    }
  }

  /**
   * Maps the ebook's category. It requires _id and name, and slug is optional.
   */
  object Category : Adapter<GetEbookQuery.Category> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "name", "slug")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEbookQuery.Category {
      var __id: String? = null
      var _name: String? = null
      var _slug: String? = null

      // For example, {"_id":"c1","name":"n"} without a slug key ends with _slug null, and the
      // model still builds.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The !! on _name makes a null or missing name fail, although slug may be absent.
      return GetEbookQuery.Category(
        _id = __id!!,
        name = _name!!,
        slug = _slug
      )
    }

    /**
     * The fields are written back in the order _id, name, slug.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEbookQuery.Category) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
    }
  }

  /**
   * Maps the categoryTag object. Its seven fields are the same as Tag's, but it produces
   * GetEbookQuery.CategoryTag, so the two adapters have to be changed separately.
   */
  object CategoryTag : Adapter<GetEbookQuery.CategoryTag> {
    /**
     * Seven names indexed 0 to 6. "type" is index 6 and is read through the TagType enum adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "isReserved", "name", "productsCount", "searchesCount", "slug", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEbookQuery.CategoryTag {
      var __id: String? = null
      var _isReserved: Boolean? = null
      var _name: String? = null
      var _productsCount: Int? = null
      var _searchesCount: Int? = null
      var _slug: String? = null
      var _type: TagType? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          // The reserved flag is read with BooleanAdapter, so it must be a JSON boolean and not
          // null.
          1 -> _isReserved = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          // productsCount and searchesCount are required Ints.
          3 -> _productsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _searchesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _type = TagType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only slug may be null. The six other fields use !!, so any one of them missing throws.
      return GetEbookQuery.CategoryTag(
        _id = __id!!,
        isReserved = _isReserved!!,
        name = _name!!,
        productsCount = _productsCount!!,
        searchesCount = _searchesCount!!,
        slug = _slug,
        type = _type!!
      )
    }

    /**
     * Writes all seven fields in declaration order, with slug possibly null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEbookQuery.CategoryTag) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("isReserved")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isReserved)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("productsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.productsCount)
      writer.name("searchesCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.searchesCount)
      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("type")
      TagType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Maps the original language object with two required strings, code and name.
   */
  object OriginalLanguage : Adapter<GetEbookQuery.OriginalLanguage> {
    val RESPONSE_NAMES: List<String> = listOf("code", "name")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEbookQuery.OriginalLanguage {
      var _code: String? = null
      var _name: String? = null

      // With only two names, selectName returns 0 for "code" and 1 for "name".
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Both fields use !!, so an object that has only one of them fails to build.
      return GetEbookQuery.OriginalLanguage(
        code = _code!!,
        name = _name!!
      )
    }

    /**
     * Writes code then name as plain strings.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEbookQuery.OriginalLanguage) {
      writer.name("code")
      StringAdapter.toJson(writer, customScalarAdapters, value.code)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Maps the optional discount object. Its start and end dates and both free types are required,
   * while ratio and thb may be null.
   */
  object Discount : Adapter<GetEbookQuery.Discount> {
    /**
     * "hasEndedAt" is index 0 and "endedAt" is index 1. They are separate keys: the flag is read
     * as a Boolean and the date through the DateTime adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("hasEndedAt", "endedAt", "ratio", "startedAt", "thb", "freeType", "googleFreeType")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEbookQuery.Discount {
      var _hasEndedAt: Boolean? = null
      var _endedAt: Date? = null
      var _ratio: Double? = null
      var _startedAt: Date? = null
      var _thb: Double? = null
      var _freeType: EbookFreeType? = null
      var _googleFreeType: EbookFreeType? = null

      // For example,
      // {"hasEndedAt":false,"endedAt":…,"ratio":null,"startedAt":…,"thb":10.0,"freeType":…,"googleFreeType":…}
      // leaves ratio null and thb 10.0.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasEndedAt = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Uses the DateTime adapter without nullable(), so endedAt cannot be JSON null here,
          // unlike publishedAt in Ebook.
          1 -> _endedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          // NullableDoubleAdapter lets ratio be JSON null.
          2 -> _ratio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _startedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          4 -> _thb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _freeType = EbookFreeType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> _googleFreeType = EbookFreeType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // endedAt, startedAt, hasEndedAt and the two free types are all checked with !!.
      return GetEbookQuery.Discount(
        hasEndedAt = _hasEndedAt!!,
        endedAt = _endedAt!!,
        ratio = _ratio,
        startedAt = _startedAt!!,
        thb = _thb,
        freeType = _freeType!!,
        googleFreeType = _googleFreeType!!
      )
    }

    /**
     * Mirrors fromJson. The two dates go through the DateTime scalar adapter without a null
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEbookQuery.Discount) {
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
      writer.name("freeType")
      EbookFreeType_ResponseAdapter.toJson(writer, customScalarAdapters, value.freeType)
      writer.name("googleFreeType")
      EbookFreeType_ResponseAdapter.toJson(writer, customScalarAdapters, value.googleFreeType)
    }
  }

  /**
   * Maps one element of the ebook's file list. The main file URL and the chapter count are
   * optional, and the sample URL, size, type and page counts are required.
   */
  object EbookFile : Adapter<GetEbookQuery.EbookFile> {
    /**
     * Index 0 is "mainFileUrl", read with a nullable adapter, and index 2 is "sampleFileUrl", read
     * with a non-null adapter.
     */
    val RESPONSE_NAMES: List<String> = listOf("mainFileUrl", "pagesCount", "sampleFileUrl", "sizeInKB", "type", "samplePagesCount", "sampleChaptersCount")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEbookQuery.EbookFile {
      var _mainFileUrl: String? = null
      var _pagesCount: Int? = null
      var _sampleFileUrl: String? = null
      var _sizeInKB: Double? = null
      var _type: EbookFileType? = null
      var _samplePagesCount: Int? = null
      var _sampleChaptersCount: Int? = null

      // Each call parses the fields of a single file object. The list() wrapper in Ebook calls it
      // once per array element.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _mainFileUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _pagesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _sampleFileUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          // sizeInKB is a Double, so a value such as 1536.5 keeps its fraction.
          3 -> _sizeInKB = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _type = EbookFileType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> _samplePagesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> _sampleChaptersCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws if pagesCount, sampleFileUrl, sizeInKB, type or samplePagesCount is missing.
      return GetEbookQuery.EbookFile(
        mainFileUrl = _mainFileUrl,
        pagesCount = _pagesCount!!,
        sampleFileUrl = _sampleFileUrl!!,
        sizeInKB = _sizeInKB!!,
        type = _type!!,
        samplePagesCount = _samplePagesCount!!,
        sampleChaptersCount = _sampleChaptersCount
      )
    }

    /**
     * Writes the seven file fields in the order they are read. A null mainFileUrl and a null
     * sampleChaptersCount are written as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEbookQuery.EbookFile) {
      writer.name("mainFileUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mainFileUrl)
      writer.name("pagesCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.pagesCount)
      writer.name("sampleFileUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.sampleFileUrl)
      writer.name("sizeInKB")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.sizeInKB)
      writer.name("type")
      EbookFileType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("samplePagesCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.samplePagesCount)
      writer.name("sampleChaptersCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.sampleChaptersCount)
    }
  }

  /**
   * Maps the optional product set. It nests two required objects, ebooksCount through EbooksCount
   * and user through User.
   */
  object ProductSet : Adapter<GetEbookQuery.ProductSet> {
    /**
     * Six names, with index 4 going to EbooksCount and index 5 to User.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "title", "isOwner", "itemsCount", "ebooksCount", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEbookQuery.ProductSet {
      var __id: String? = null
      var _title: String? = null
      var _isOwner: Boolean? = null
      var _itemsCount: Int? = null
      var _ebooksCount: GetEbookQuery.EbooksCount? = null
      var _user: GetEbookQuery.User? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _isOwner = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _itemsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // Read with obj() and without nullable(), so ebooksCount must be an object.
          4 -> _ebooksCount = EbooksCount.obj().fromJson(reader, customScalarAdapters)
          // This owner object carries only _id, so it uses the minimal User adapter and not User1
          // or User2.
          5 -> _user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only title may be null. The two nested objects and the scalar fields are required.
      return GetEbookQuery.ProductSet(
        _id = __id!!,
        title = _title,
        isOwner = _isOwner!!,
        itemsCount = _itemsCount!!,
        ebooksCount = _ebooksCount!!,
        user = _user!!
      )
    }

    /**
     * Writes the two nested objects through the same adapters used to read them, each wrapped by
     * obj().
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEbookQuery.ProductSet) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("isOwner")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isOwner)
      writer.name("itemsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.itemsCount)
      writer.name("ebooksCount")
      EbooksCount.obj().toJson(writer, customScalarAdapters, value.ebooksCount)
      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * Adapter for a user object that has only an _id.
   */
  object User : Adapter<GetEbookQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf("_id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEbookQuery.User {
      var __id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A single branch: "_id" is read as a required string, and any other result ends the
          // loop.
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws NullPointerException if the object had no "_id".
      return GetEbookQuery.User(
        _id = __id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEbookQuery.User) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
    }
  }

  /**
   * Maps the ebook counts of a product set: a draft count that may be null, and required public
   * and total counts.
   */
  object EbooksCount : Adapter<GetEbookQuery.EbooksCount> {
    val RESPONSE_NAMES: List<String> = listOf("draft", "public", "total")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEbookQuery.EbooksCount {
      var _draft: Int? = null
      var _public: Int? = null
      var _total: Int? = null

      // For example, {"draft":null,"public":3,"total":5} gives draft null, public 3 and total 5.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _draft = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> _public = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _total = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // public and total use !!, and draft is passed as read.
      return GetEbookQuery.EbooksCount(
        draft = _draft,
        public = _public!!,
        total = _total!!
      )
    }

    /**
     * Writes draft as JSON null when it is null, followed by the two required Ints.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEbookQuery.EbooksCount) {
      writer.name("draft")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.draft)
      writer.name("public")
      IntAdapter.toJson(writer, customScalarAdapters, value.public)
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
    }
  }

  /**
   * Maps each element of the ebook's tags list. It has the same field set and nullability as
   * CategoryTag but its own target type.
   */
  object Tag : Adapter<GetEbookQuery.Tag> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "isReserved", "name", "productsCount", "searchesCount", "slug", "type")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEbookQuery.Tag {
      var __id: String? = null
      var _isReserved: Boolean? = null
      var _name: String? = null
      var _productsCount: Int? = null
      var _searchesCount: Int? = null
      var _slug: String? = null
      var _type: TagType? = null

      // Called once per array element by the list() wrapper in Ebook, and each call fills a fresh
      // set of locals.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _isReserved = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _productsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _searchesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _slug = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          6 -> _type = TagType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // slug is the only optional field, and a missing value for any other field throws at this
      // call.
      return GetEbookQuery.Tag(
        _id = __id!!,
        isReserved = _isReserved!!,
        name = _name!!,
        productsCount = _productsCount!!,
        searchesCount = _searchesCount!!,
        slug = _slug,
        type = _type!!
      )
    }

    /**
     * Writes the seven tag fields in RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEbookQuery.Tag) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("isReserved")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isReserved)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("productsCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.productsCount)
      writer.name("searchesCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.searchesCount)
      writer.name("slug")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.slug)
      writer.name("type")
      TagType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }

  /**
   * Maps the ebook's user object. Its fields are the same as User2's plus a required isMembership
   * flag.
   */
  object User1 : Adapter<GetEbookQuery.User1> {
    /**
     * Eight names indexed 0 to 7. "isMembership" is the last, at index 7.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "displayName", "profileImage", "coverImage", "username", "relation", "deletedAt", "isMembership")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEbookQuery.User1 {
      var __id: String? = null
      var _displayName: String? = null
      var _profileImage: String? = null
      var _coverImage: String? = null
      var _username: String? = null
      var _relation: UserRelation? = null
      var _deletedAt: Date? = null
      var _isMembership: Boolean? = null

      // All profile strings are read with nullable adapters, and only _id, relation and
      // isMembership are required.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _profileImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _coverImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _relation = UserRelation_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Uses the DateTime adapter with nullable(), so a JSON null deletedAt stays null.
          6 -> _deletedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          7 -> _isMembership = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws if _id, relation or isMembership is missing. The profile fields and deletedAt may
      // be null.
      return GetEbookQuery.User1(
        _id = __id!!,
        displayName = _displayName,
        profileImage = _profileImage,
        coverImage = _coverImage,
        username = _username,
        relation = _relation!!,
        deletedAt = _deletedAt,
        isMembership = _isMembership!!
      )
    }

    /**
     * Writes all eight fields, sending each absent optional string or date as JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEbookQuery.User1) {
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
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.deletedAt)
      writer.name("isMembership")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isMembership)
    }
  }

  /**
   * Maps the optional review object attached to the ebook, and uses User2 for its nested user.
   */
  object MyReviewedV2 : Adapter<GetEbookQuery.MyReviewedV2> {
    /**
     * Twelve names. "createdAt" (2) and "updatedAt" (10) are required dates, and "deletedAt" (3)
     * and "editedAt" (4) are nullable ones.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "content", "createdAt", "deletedAt", "editedAt", "isOwner", "liked", "likesCount", "rating", "reviewCampaignGoldCoin", "updatedAt", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEbookQuery.MyReviewedV2 {
      var __id: String? = null
      var _content: String? = null
      var _createdAt: Date? = null
      var _deletedAt: Date? = null
      var _editedAt: Date? = null
      var _isOwner: Boolean? = null
      var _liked: Boolean? = null
      var _likesCount: Int? = null
      var _rating: Double? = null
      var _reviewCampaignGoldCoin: Double? = null
      var _updatedAt: Date? = null
      var _user: GetEbookQuery.User2? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // Uses the DateTime adapter with no null wrapper, so createdAt must be present and
          // non-null.
          2 -> _createdAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          // deletedAt and editedAt are wrapped in nullable(), so JSON null is accepted for them.
          3 -> _deletedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> _editedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          5 -> _isOwner = BooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> _liked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          7 -> _likesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // The review's rating is a required Double, read the same way as the ebook's rating.
          8 -> _rating = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // The gold coin amount is optional and read as a nullable Double.
          9 -> _reviewCampaignGoldCoin = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          10 -> _updatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          11 -> _user = User2.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Eight of the twelve arguments use !!. Only content, deletedAt, editedAt and
      // reviewCampaignGoldCoin may be absent.
      return GetEbookQuery.MyReviewedV2(
        _id = __id!!,
        content = _content,
        createdAt = _createdAt!!,
        deletedAt = _deletedAt,
        editedAt = _editedAt,
        isOwner = _isOwner!!,
        liked = _liked!!,
        likesCount = _likesCount!!,
        rating = _rating!!,
        reviewCampaignGoldCoin = _reviewCampaignGoldCoin,
        updatedAt = _updatedAt!!,
        user = _user!!
      )
    }

    /**
     * Writes the four dates through the DateTime adapter, with nullable() only on deletedAt and
     * editedAt, as in fromJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEbookQuery.MyReviewedV2) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("content")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.content)
      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("deletedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.deletedAt)
      writer.name("editedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.editedAt)
      writer.name("isOwner")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isOwner)
      writer.name("liked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.liked)
      writer.name("likesCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.likesCount)
      writer.name("rating")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.rating)
      writer.name("reviewCampaignGoldCoin")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.reviewCampaignGoldCoin)
      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.updatedAt)
      writer.name("user")
      User2.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * Maps the review author. It has the fields of User1 except isMembership.
   */
  object User2 : Adapter<GetEbookQuery.User2> {
    /**
     * Seven names indexed 0 to 6. "deletedAt" is last.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "displayName", "profileImage", "coverImage", "username", "relation", "deletedAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEbookQuery.User2 {
      var __id: String? = null
      var _displayName: String? = null
      var _profileImage: String? = null
      var _coverImage: String? = null
      var _username: String? = null
      var _relation: UserRelation? = null
      var _deletedAt: Date? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _profileImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _coverImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          5 -> _relation = UserRelation_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> _deletedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only _id and relation are required here.
      return GetEbookQuery.User2(
        _id = __id!!,
        displayName = _displayName,
        profileImage = _profileImage,
        coverImage = _coverImage,
        username = _username,
        relation = _relation!!,
        deletedAt = _deletedAt
      )
    }

    /**
     * Writes the seven author fields in RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEbookQuery.User2) {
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
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.deletedAt)
    }
  }

  /**
   * Maps the optional review campaign attached to the ebook. It has fifteen fields, mixing
   * required rates and URLs with optional dates and a note.
   */
  object EbookReviewCampaign : Adapter<GetEbookQuery.EbookReviewCampaign> {
    /**
     * Indexes 4 to 7 are the four Double rates, all required. "startedAt" (12) and "endedAt" (3)
     * are nullable dates, and "createdAt" (2) and "updatedAt" (14) are required ones.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "bannerImageUrl", "createdAt", "endedAt", "goldCoinContentRate", "goldCoinStarRate", "membershipGoldCoinStarRate", "membershipGoldCoinContentRate", "isEnable", "longImageUrl", "minContentLength", "note", "startedAt", "type", "updatedAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEbookQuery.EbookReviewCampaign {
      var __id: String? = null
      var _bannerImageUrl: String? = null
      var _createdAt: Date? = null
      var _endedAt: Date? = null
      var _goldCoinContentRate: Double? = null
      var _goldCoinStarRate: Double? = null
      var _membershipGoldCoinStarRate: Double? = null
      var _membershipGoldCoinContentRate: Double? = null
      var _isEnable: Boolean? = null
      var _longImageUrl: String? = null
      var _minContentLength: Int? = null
      var _note: String? = null
      var _startedAt: Date? = null
      var _type: EbookReviewCampaignType? = null
      var _updatedAt: Date? = null

      // Each rate is read with DoubleAdapter, so a JSON null for any rate fails at read time and
      // not at construction.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _bannerImageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _createdAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> _endedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          4 -> _goldCoinContentRate = DoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _goldCoinStarRate = DoubleAdapter.fromJson(reader, customScalarAdapters)
          6 -> _membershipGoldCoinStarRate = DoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> _membershipGoldCoinContentRate = DoubleAdapter.fromJson(reader, customScalarAdapters)
          8 -> _isEnable = BooleanAdapter.fromJson(reader, customScalarAdapters)
          9 -> _longImageUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          // minContentLength is a required Int.
          10 -> _minContentLength = IntAdapter.fromJson(reader, customScalarAdapters)
          11 -> _note = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // startedAt is read with nullable(), so a campaign may have no start date, and it may
          // lack an end date too.
          12 -> _startedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          13 -> _type = EbookReviewCampaignType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          14 -> _updatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Eleven fields use !!. endedAt, note and startedAt are nullable, and the construction fails
      // on the first missing required key.
      return GetEbookQuery.EbookReviewCampaign(
        _id = __id!!,
        bannerImageUrl = _bannerImageUrl!!,
        createdAt = _createdAt!!,
        endedAt = _endedAt,
        goldCoinContentRate = _goldCoinContentRate!!,
        goldCoinStarRate = _goldCoinStarRate!!,
        membershipGoldCoinStarRate = _membershipGoldCoinStarRate!!,
        membershipGoldCoinContentRate = _membershipGoldCoinContentRate!!,
        isEnable = _isEnable!!,
        longImageUrl = _longImageUrl!!,
        minContentLength = _minContentLength!!,
        note = _note,
        startedAt = _startedAt,
        type = _type!!,
        updatedAt = _updatedAt!!
      )
    }

    /**
     * Writes the fifteen campaign fields in RESPONSE_NAMES order, with nullable() only where
     * fromJson used it.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEbookQuery.EbookReviewCampaign) {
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
      writer.name("membershipGoldCoinStarRate")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.membershipGoldCoinStarRate)
      writer.name("membershipGoldCoinContentRate")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.membershipGoldCoinContentRate)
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
      EbookReviewCampaignType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.updatedAt)
    }
  }

  /**
   * Maps the googlePriceTier object. It has required _id, platform, thb and usd, and an optional
   * productId.
   */
  object GooglePriceTier : Adapter<GetEbookQuery.GooglePriceTier> {
    /**
     * Same five names as GoogleOriginalPriceTier, with thb at index 3 and usd at index 4.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "platform", "productId", "thb", "usd")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEbookQuery.GooglePriceTier {
      var __id: String? = null
      var _platform: AppPriceTierPlatform? = null
      var _productId: String? = null
      var _thb: Double? = null
      var _usd: Double? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _platform = AppPriceTierPlatform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // productId is the only field read with a nullable adapter.
          2 -> _productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // thb and usd are read with DoubleAdapter and must be non-null numbers.
          3 -> _thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _usd = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws if _id, platform, thb or usd is missing.
      return GetEbookQuery.GooglePriceTier(
        _id = __id!!,
        platform = _platform!!,
        productId = _productId,
        thb = _thb!!,
        usd = _usd!!
      )
    }

    /**
     * Writes the five price-tier fields, with productId as JSON null when it is absent.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEbookQuery.GooglePriceTier) {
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
   * Maps the googleOriginalPriceTier object. Its fields and nullability match GooglePriceTier, but
   * it builds the separate GoogleOriginalPriceTier type, so changes must be made in both adapters.
   */
  object GoogleOriginalPriceTier : Adapter<GetEbookQuery.GoogleOriginalPriceTier> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "platform", "productId", "thb", "usd")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEbookQuery.GoogleOriginalPriceTier {
      var __id: String? = null
      var _platform: AppPriceTierPlatform? = null
      var _productId: String? = null
      var _thb: Double? = null
      var _usd: Double? = null

      // Same routing as GooglePriceTier: five branches, then the loop ends when selectName returns
      // -1.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _platform = AppPriceTierPlatform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _usd = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The same four !! checks as GooglePriceTier. productId may be null.
      return GetEbookQuery.GoogleOriginalPriceTier(
        _id = __id!!,
        platform = _platform!!,
        productId = _productId,
        thb = _thb!!,
        usd = _usd!!
      )
    }

    /**
     * Writes the fields in the same order as the other price tier, so both serialize to the same
     * key layout.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEbookQuery.GoogleOriginalPriceTier) {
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
