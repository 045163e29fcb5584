/*
 * Converts the JSON response of the library-by-ebook-id query into the nested
 * GetLibraryByEbookIdQuery model classes, and writes those models back to JSON. Each nested object
 * is one adapter pair: fromJson collects an object's fields into nullable locals and then builds
 * the model, and toJson emits the same fields in a fixed order. Data is the entry point and hands
 * off to LibraryByEbookId, which hands off to Ebook. Ebook in turn delegates to Category,
 * EbookFile, Discount, the two price tier adapters, ProductSet and User. The adapters keep no
 * state between calls; the only shared input is the CustomScalarAdapters instance passed down
 * through every call, which supplies the DateTime-to-Date conversion.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetLibraryByEbookIdQuery
import co.obdedex.network.api.type.AppPriceTierPlatform
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.EbookFileType
import co.obdedex.network.api.type.EbookFreeType
import co.obdedex.network.api.type.EbookStatus
import co.obdedex.network.api.type.ReadingType
import co.obdedex.network.api.type.adapter.AppPriceTierPlatform_ResponseAdapter
import co.obdedex.network.api.type.adapter.EbookFileType_ResponseAdapter
import co.obdedex.network.api.type.adapter.EbookFreeType_ResponseAdapter
import co.obdedex.network.api.type.adapter.EbookStatus_ResponseAdapter
import co.obdedex.network.api.type.adapter.ReadingType_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import java.util.Date

/**
 * The suppressions silence compiler warnings for every adapter nested below and have no effect at
 * runtime.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER")
object GetLibraryByEbookIdQuery_ResponseAdapter {
  /**
   * Adapter for the query's root object, which holds a single required field. It never calls
   * beginObject or endObject itself, so whoever invokes it must already have entered the object,
   * the same way obj() does for the nested adapters below.
   */
  object Data : Adapter<GetLibraryByEbookIdQuery.Data> {
    /**
     * Names are matched by position: the index selectName returns is the branch number in the when
     * below. Adding or reordering a name therefore means renumbering those branches to match.
     */
    val RESPONSE_NAMES: List<String> = listOf("libraryByEbookId")

    /**
     * Loops over the object's fields, keeping the last value read for each matched name. If
     * libraryByEbookId never appears, the local stays null and the !! below throws
     * NullPointerException instead of returning a partial result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLibraryByEbookIdQuery.Data {
      var _libraryByEbookId: GetLibraryByEbookIdQuery.LibraryByEbookId? = null
      while(true) {
        // Any selectName result without a matching branch falls to else and ends the loop, which
        // is how reading stops.
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so the nested object's opening and closing braces are
          // consumed around its field loop.
          0 -> _libraryByEbookId = LibraryByEbookId.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Reaching this point only means the loop ended; whether the required field was seen is
      // checked by the !!.
      return GetLibraryByEbookIdQuery.Data(
          libraryByEbookId = _libraryByEbookId!!
      )
    }

    /**
     * Writes only the field name and the nested object. As in fromJson, the braces of this root
     * object are left to the caller.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLibraryByEbookIdQuery.Data) {
      writer.name("libraryByEbookId")
      LibraryByEbookId.obj().toJson(writer, customScalarAdapters, value.libraryByEbookId)
    }
  }

  /**
   * Adapter for a library entry: timestamps, EPUB and PDF progress values, flags and the embedded
   * ebook. Of its 22 fields, 15 are required and 7 may be null.
   */
  object LibraryByEbookId : Adapter<GetLibraryByEbookIdQuery.LibraryByEbookId> {
    /**
     * A list index equals a when branch in fromJson; for example "ebook" sits at index 21 and is
     * read by branch 21 through Ebook.obj().
     */
    val RESPONSE_NAMES: List<String> = listOf("updatedAt", "createdAt", "syncedAt", "_id", "progress", "finished", "readAt", "purchasedAt", "activatedAt", "epubProgressUpdatedAt", "epubSpineIndex", "epubSpineProgress", "pdfPageProgress", "pdfPageProgressUpdatedAt", "currentReadFileTypeUpdatedAt", "finishedUpdatedAt", "currentReadFileType", "isExample", "isDeleted", "archiveUpdatedAt", "isArchived", "ebook")

    /**
     * Every local starts as null so that a field that never arrived can be told apart from one
     * that did. Fields may arrive in any order because each is stored by its name index, and a
     * repeated name overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLibraryByEbookIdQuery.LibraryByEbookId {
      // The Date locals take whatever the adapter registered for the DateTime custom scalar
      // returns, so that adapter has to produce java.util.Date.
      var _updatedAt: Date? = null
      var _createdAt: Date? = null
      var _syncedAt: Date? = null
      var __id: String? = null
      var _progress: Int? = null
      var _finished: Boolean? = null
      var _readAt: Date? = null
      var _purchasedAt: Date? = null
      var _activatedAt: Date? = null
      var _epubProgressUpdatedAt: Date? = null
      var _epubSpineIndex: Int? = null
      var _epubSpineProgress: Double? = null
      var _pdfPageProgress: Int? = null
      var _pdfPageProgressUpdatedAt: Date? = null
      var _currentReadFileTypeUpdatedAt: Date? = null
      var _finishedUpdatedAt: Date? = null
      var _currentReadFileType: EbookFileType? = null
      var _isExample: Boolean? = null
      var _isDeleted: Boolean? = null
      var _archiveUpdatedAt: Date? = null
      var _isArchived: Boolean? = null
      var _ebook: GetLibraryByEbookIdQuery.Ebook? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The DateTime adapter is looked up from customScalarAdapters on each field read rather
          // than cached. A different CustomScalarAdapters instance can therefore change how dates
          // are parsed without any edit to this file.
          0 -> _updatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          1 -> _createdAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          2 -> _syncedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> _progress = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _finished = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // readAt is wrapped in nullable(), so a JSON null becomes a null Date and is passed
          // through below without !!. The unwrapped dates such as updatedAt are forced with !!
          // instead.
          6 -> _readAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          7 -> _purchasedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          8 -> _activatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          9 -> _epubProgressUpdatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // epubSpineIndex, epubSpineProgress and pdfPageProgress are all required numbers, so the
          // payload must carry all three whichever file type is current.
          10 -> _epubSpineIndex = IntAdapter.fromJson(reader, customScalarAdapters)
          11 -> _epubSpineProgress = DoubleAdapter.fromJson(reader, customScalarAdapters)
          12 -> _pdfPageProgress = IntAdapter.fromJson(reader, customScalarAdapters)
          13 -> _pdfPageProgressUpdatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          14 -> _currentReadFileTypeUpdatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          15 -> _finishedUpdatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // The enum adapter is wrapped in nullable(), so a JSON null stays null instead of being
          // mapped to an enum constant.
          16 -> _currentReadFileType = EbookFileType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          17 -> _isExample = BooleanAdapter.fromJson(reader, customScalarAdapters)
          18 -> _isDeleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          19 -> _archiveUpdatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          20 -> _isArchived = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // ebook is last in the list but may arrive anywhere in the object; obj() consumes its
          // braces around Ebook.fromJson.
          21 -> _ebook = Ebook.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments are evaluated in the order written, not the order the fields arrived. For
      // example, a payload without "syncedAt" fails at that !! even if every other field parsed.
      return GetLibraryByEbookIdQuery.LibraryByEbookId(
          updatedAt = _updatedAt!!,
          createdAt = _createdAt!!,
          syncedAt = _syncedAt!!,
          _id = __id!!,
          progress = _progress!!,
          finished = _finished!!,
          readAt = _readAt,
          purchasedAt = _purchasedAt!!,
          activatedAt = _activatedAt!!,
          epubProgressUpdatedAt = _epubProgressUpdatedAt,
          epubSpineIndex = _epubSpineIndex!!,
          epubSpineProgress = _epubSpineProgress!!,
          pdfPageProgress = _pdfPageProgress!!,
          pdfPageProgressUpdatedAt = _pdfPageProgressUpdatedAt,
          currentReadFileTypeUpdatedAt = _currentReadFileTypeUpdatedAt,
          finishedUpdatedAt = _finishedUpdatedAt,
          currentReadFileType = _currentReadFileType,
          isExample = _isExample!!,
          isDeleted = _isDeleted!!,
          archiveUpdatedAt = _archiveUpdatedAt,
          isArchived = _isArchived!!,
          ebook = _ebook!!
      )
    }

    /**
     * Emits all 22 fields in RESPONSE_NAMES order, whatever order they were read in. Null optional
     * values are written as explicit JSON nulls through the nullable() wrappers, so the output has
     * the shape fromJson expects.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLibraryByEbookIdQuery.LibraryByEbookId) {
      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.updatedAt)
      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("syncedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.syncedAt)
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("progress")
      IntAdapter.toJson(writer, customScalarAdapters, value.progress)
      writer.name("finished")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.finished)
      writer.name("readAt")
      // nullable() writes a JSON null when readAt is null, instead of handing null to the Date
      // adapter.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.readAt)
      writer.name("purchasedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.purchasedAt)
      writer.name("activatedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.activatedAt)
      writer.name("epubProgressUpdatedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.epubProgressUpdatedAt)
      writer.name("epubSpineIndex")
      IntAdapter.toJson(writer, customScalarAdapters, value.epubSpineIndex)
      writer.name("epubSpineProgress")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.epubSpineProgress)
      writer.name("pdfPageProgress")
      IntAdapter.toJson(writer, customScalarAdapters, value.pdfPageProgress)
      writer.name("pdfPageProgressUpdatedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.pdfPageProgressUpdatedAt)
      writer.name("currentReadFileTypeUpdatedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.currentReadFileTypeUpdatedAt)
      writer.name("finishedUpdatedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.finishedUpdatedAt)
      writer.name("currentReadFileType")
      EbookFileType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.currentReadFileType)
      writer.name("isExample")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isExample)
      writer.name("isDeleted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)
      writer.name("archiveUpdatedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.archiveUpdatedAt)
      writer.name("isArchived")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isArchived)
      writer.name("ebook")
      // obj() writes the braces around the fields that Ebook.toJson emits.
      Ebook.obj().toJson(writer, customScalarAdapters, value.ebook)
    }
  }

  /**
   * Adapter for the ebook nested in a library entry. It has 24 fields: 12 are required and forced
   * with !!, and 12 may be null. The fields include nested objects for category, discount, price
   * tiers, product set and user, plus a list of file entries.
   */
  object Ebook : Adapter<GetLibraryByEbookIdQuery.Ebook> {
    /**
     * The branch number follows the list index. For example, "freeType" is 18 and "googleFreeType"
     * is 19, and both use EbookFreeType_ResponseAdapter, so reordering the list without the
     * branches would swap those two values without any error.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "title", "coverImageUrl", "purchased", "fileUpdatedAt", "publishedAt", "reviewed", "readingType", "category", "ebookFiles", "isFree", "discount", "authorNames", "googlePriceTier", "googleDiscountRatio", "googleOriginalPriceTier", "addedToLibrary", "status", "freeType", "googleFreeType", "productSet", "productSetVol", "productSetOrder", "user")

    /**
     * Uses the same accumulate-then-build pattern as LibraryByEbookId: nullable locals, a
     * selectName loop, then !! on the required fields.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLibraryByEbookIdQuery.Ebook {
      var __id: String? = null
      var _title: String? = null
      var _coverImageUrl: String? = null
      var _purchased: Boolean? = null
      var _fileUpdatedAt: Date? = null
      var _publishedAt: Date? = null
      var _reviewed: Boolean? = null
      var _readingType: ReadingType? = null
      var _category: GetLibraryByEbookIdQuery.Category? = null
      var _ebookFiles: List<GetLibraryByEbookIdQuery.EbookFile>? = null
      var _isFree: Boolean? = null
      var _discount: GetLibraryByEbookIdQuery.Discount? = null
      var _authorNames: List<String>? = null
      var _googlePriceTier: GetLibraryByEbookIdQuery.GooglePriceTier? = null
      var _googleDiscountRatio: Double? = null
      var _googleOriginalPriceTier: GetLibraryByEbookIdQuery.GoogleOriginalPriceTier? = null
      var _addedToLibrary: Boolean? = null
      var _status: EbookStatus? = null
      var _freeType: EbookFreeType? = null
      var _googleFreeType: EbookFreeType? = null
      var _productSet: GetLibraryByEbookIdQuery.ProductSet? = null
      var _productSetVol: Int? = null
      var _productSetOrder: Int? = null
      var _user: GetLibraryByEbookIdQuery.User? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          // title and coverImageUrl use NullableStringAdapter, so null values are kept. _id, on
          // the previous branch, uses StringAdapter and is required.
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _coverImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _purchased = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _fileUpdatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          5 -> _publishedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          6 -> _reviewed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // readingType, status, freeType and googleFreeType use their enum adapters without
          // nullable(), so each one is required.
          7 -> _readingType = ReadingType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // Wrappers apply from the inside out: obj() adds Category's object braces, and
          // nullable() lets a JSON null through before any brace is expected.
          8 -> _category = Category.obj().nullable().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies EbookFile.obj() to each element. An empty array
          // gives an empty list, while a missing ebookFiles field fails the !! below because the
          // list is not wrapped in nullable().
          9 -> _ebookFiles = EbookFile.obj().list().fromJson(reader, customScalarAdapters)
          10 -> _isFree = BooleanAdapter.fromJson(reader, customScalarAdapters)
          11 -> _discount = Discount.obj().nullable().fromJson(reader, customScalarAdapters)
          // Each author name goes through StringAdapter, so every array element must be a non-null
          // string, though the array may be empty.
          12 -> _authorNames = StringAdapter.list().fromJson(reader, customScalarAdapters)
          13 -> _googlePriceTier = GooglePriceTier.obj().nullable().fromJson(reader, customScalarAdapters)
          // googleDiscountRatio and the two optional price tier objects around it can each be null
          // independently of the others.
          14 -> _googleDiscountRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          15 -> _googleOriginalPriceTier = GoogleOriginalPriceTier.obj().nullable().fromJson(reader, customScalarAdapters)
          16 -> _addedToLibrary = BooleanAdapter.fromJson(reader, customScalarAdapters)
          17 -> _status = EbookStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          18 -> _freeType = EbookFreeType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          19 -> _googleFreeType = EbookFreeType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // productSet, productSetVol and productSetOrder are each nullable on their own, so a
          // volume number can be present while the set object is null.
          20 -> _productSet = ProductSet.obj().nullable().fromJson(reader, customScalarAdapters)
          21 -> _productSetVol = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          22 -> _productSetOrder = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          // User.obj() has no nullable() wrapper, so the user object is required.
          23 -> _user = User.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Arguments are checked in the order written, so the first missing required field in that
      // order is the one whose NullPointerException surfaces.
      return GetLibraryByEbookIdQuery.Ebook(
          _id = __id!!,
          title = _title,
          coverImageUrl = _coverImageUrl,
          purchased = _purchased!!,
          fileUpdatedAt = _fileUpdatedAt,
          publishedAt = _publishedAt,
          reviewed = _reviewed!!,
          readingType = _readingType!!,
          category = _category,
          ebookFiles = _ebookFiles!!,
          isFree = _isFree!!,
          discount = _discount,
          authorNames = _authorNames!!,
          googlePriceTier = _googlePriceTier,
          googleDiscountRatio = _googleDiscountRatio,
          googleOriginalPriceTier = _googleOriginalPriceTier,
          addedToLibrary = _addedToLibrary!!,
          status = _status!!,
          freeType = _freeType!!,
          googleFreeType = _googleFreeType!!,
          productSet = _productSet,
          productSetVol = _productSetVol,
          productSetOrder = _productSetOrder,
          user = _user!!
      )
    }

    /**
     * Writes the 24 fields in list order and recurses into the nested adapters. The wrappers
     * mirror those in fromJson, so nullability and list shape match what was read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLibraryByEbookIdQuery.Ebook) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("coverImageUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.coverImageUrl)
      writer.name("purchased")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.purchased)
      writer.name("fileUpdatedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.fileUpdatedAt)
      writer.name("publishedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.publishedAt)
      writer.name("reviewed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.reviewed)
      writer.name("readingType")
      ReadingType_ResponseAdapter.toJson(writer, customScalarAdapters, value.readingType)
      writer.name("category")
      Category.obj().nullable().toJson(writer, customScalarAdapters, value.category)
      writer.name("ebookFiles")
      // Writes a JSON array with one object per EbookFile, in list order; an empty list becomes an
      // empty array.
      EbookFile.obj().list().toJson(writer, customScalarAdapters, value.ebookFiles)
      writer.name("isFree")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isFree)
      writer.name("discount")
      Discount.obj().nullable().toJson(writer, customScalarAdapters, value.discount)
      writer.name("authorNames")
      StringAdapter.list().toJson(writer, customScalarAdapters, value.authorNames)
      writer.name("googlePriceTier")
      GooglePriceTier.obj().nullable().toJson(writer, customScalarAdapters, value.googlePriceTier)
      writer.name("googleDiscountRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.googleDiscountRatio)
      writer.name("googleOriginalPriceTier")
      GoogleOriginalPriceTier.obj().nullable().toJson(writer, customScalarAdapters, value.googleOriginalPriceTier)
      writer.name("addedToLibrary")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.addedToLibrary)
      writer.name("status")
      EbookStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("freeType")
      EbookFreeType_ResponseAdapter.toJson(writer, customScalarAdapters, value.freeType)
      writer.name("googleFreeType")
      EbookFreeType_ResponseAdapter.toJson(writer, customScalarAdapters, value.googleFreeType)
      writer.name("productSet")
      ProductSet.obj().nullable().toJson(writer, customScalarAdapters, value.productSet)
      writer.name("productSetVol")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.productSetVol)
      writer.name("productSetOrder")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.productSetOrder)
      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
    }
  }

  /**
   * Adapter for an ebook's category, which has two required strings. A category without a name
   * fails at the build step rather than producing a partial Category.
   */
  object Category : Adapter<GetLibraryByEbookIdQuery.Category> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "name")

    /**
     * The outer braces are consumed by obj() in Ebook, so this method reads only the field loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLibraryByEbookIdQuery.Category {
      var __id: String? = null
      var _name: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetLibraryByEbookIdQuery.Category(
          _id = __id!!,
          name = _name!!
      )
    }

    /**
     * Writes both strings in list order; the braces come from the obj() wrapper at the call site
     * in Ebook.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLibraryByEbookIdQuery.Category) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * Adapter for one element of ebookFiles. type, sampleFileUrl, pagesCount and samplePagesCount
   * are required, while mainFileUrl and sampleChaptersCount may be null.
   */
  object EbookFile : Adapter<GetLibraryByEbookIdQuery.EbookFile> {
    val RESPONSE_NAMES: List<String> = listOf("type", "sampleFileUrl", "mainFileUrl", "pagesCount", "samplePagesCount", "sampleChaptersCount")

    /**
     * Each array element gets a fresh call with fresh locals, so no values carry over between the
     * files in a list.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLibraryByEbookIdQuery.EbookFile {
      var _type: EbookFileType? = null
      var _sampleFileUrl: String? = null
      var _mainFileUrl: String? = null
      var _pagesCount: Int? = null
      var _samplePagesCount: Int? = null
      var _sampleChaptersCount: Int? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _type = EbookFileType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> _sampleFileUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _mainFileUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _pagesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> _samplePagesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          5 -> _sampleChaptersCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An optional field that is absent and one sent as an explicit null both end up null here;
      // for example, a payload with only the four required fields builds a file with mainFileUrl
      // and sampleChaptersCount null.
      return GetLibraryByEbookIdQuery.EbookFile(
          type = _type!!,
          sampleFileUrl = _sampleFileUrl!!,
          mainFileUrl = _mainFileUrl,
          pagesCount = _pagesCount!!,
          samplePagesCount = _samplePagesCount!!,
          sampleChaptersCount = _sampleChaptersCount
      )
    }

    /**
     * Writing always emits every field, so a null mainFileUrl comes back out as an explicit JSON
     * null rather than being omitted.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLibraryByEbookIdQuery.EbookFile) {
      writer.name("type")
      EbookFileType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("sampleFileUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.sampleFileUrl)
      writer.name("mainFileUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mainFileUrl)
      writer.name("pagesCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.pagesCount)
      writer.name("samplePagesCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.samplePagesCount)
      writer.name("sampleChaptersCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.sampleChaptersCount)
    }
  }

  /**
   * Adapter for an ebook's discount. hasEndedAt, both dates and both free-type enums are required,
   * while ratio and thb are optional numbers.
   */
  object Discount : Adapter<GetLibraryByEbookIdQuery.Discount> {
    val RESPONSE_NAMES: List<String> = listOf("hasEndedAt", "endedAt", "ratio", "startedAt", "thb", "freeType", "googleFreeType")

    /**
     * Both dates are parsed by the same DateTime scalar lookup used for the library entry dates.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLibraryByEbookIdQuery.Discount {
      var _hasEndedAt: Boolean? = null
      var _endedAt: Date? = null
      var _ratio: Double? = null
      var _startedAt: Date? = null
      var _thb: Double? = null
      var _freeType: EbookFreeType? = null
      var _googleFreeType: EbookFreeType? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _hasEndedAt = BooleanAdapter.fromJson(reader, customScalarAdapters)
          1 -> _endedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          2 -> _ratio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> _startedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          4 -> _thb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          5 -> _freeType = EbookFreeType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> _googleFreeType = EbookFreeType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // ratio and thb are passed through even if null; the other five fields must have been read.
      return GetLibraryByEbookIdQuery.Discount(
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
     * Output order is RESPONSE_NAMES order, whatever order the fields arrived in when they were
     * read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLibraryByEbookIdQuery.Discount) {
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
   * Adapter for the ebook's googlePriceTier object. It reads the same five fields with the same
   * rules as GoogleOriginalPriceTier, but builds its own model class.
   */
  object GooglePriceTier : Adapter<GetLibraryByEbookIdQuery.GooglePriceTier> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "platform", "productId", "thb", "usd")

    /**
     * platform uses the generated enum adapter and is required. productId is the only optional
     * field, and thb and usd must both be present as numbers.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLibraryByEbookIdQuery.GooglePriceTier {
      var __id: String? = null
      var _platform: AppPriceTierPlatform? = null
      var _productId: String? = null
      var _thb: Double? = null
      var _usd: Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _platform = AppPriceTierPlatform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _usd = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // productId is the only value passed without !!.
      return GetLibraryByEbookIdQuery.GooglePriceTier(
          _id = __id!!,
          platform = _platform!!,
          productId = _productId,
          thb = _thb!!,
          usd = _usd!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLibraryByEbookIdQuery.GooglePriceTier) {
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
   * Produces the model for the ebook's googleOriginalPriceTier field. Its field handling is the
   * same as GooglePriceTier's, so a change to one tier's shape has to be repeated here for the two
   * to stay alike.
   */
  object GoogleOriginalPriceTier : Adapter<GetLibraryByEbookIdQuery.GoogleOriginalPriceTier> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "platform", "productId", "thb", "usd")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLibraryByEbookIdQuery.GoogleOriginalPriceTier {
      var __id: String? = null
      var _platform: AppPriceTierPlatform? = null
      var _productId: String? = null
      var _thb: Double? = null
      var _usd: Double? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _platform = AppPriceTierPlatform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> _productId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _usd = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetLibraryByEbookIdQuery.GoogleOriginalPriceTier(
          _id = __id!!,
          platform = _platform!!,
          productId = _productId,
          thb = _thb!!,
          usd = _usd!!
      )
    }

    /**
     * Writes the same five fields in the same order as GooglePriceTier.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLibraryByEbookIdQuery.GoogleOriginalPriceTier) {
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
   * Adapter for the product set attached to an ebook, with a required _id and hasItemVol and an
   * optional title. The ebook's own productSetVol and productSetOrder are read in Ebook, not here.
   */
  object ProductSet : Adapter<GetLibraryByEbookIdQuery.ProductSet> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "title", "hasItemVol")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLibraryByEbookIdQuery.ProductSet {
      var __id: String? = null
      var _title: String? = null
      var _hasItemVol: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _hasItemVol = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only title may be null; a set missing hasItemVol fails at the !!.
      return GetLibraryByEbookIdQuery.ProductSet(
          _id = __id!!,
          title = _title,
          hasItemVol = _hasItemVol!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLibraryByEbookIdQuery.ProductSet) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("hasItemVol")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasItemVol)
    }
  }

  /**
   * Adapter for the user attached to an ebook. Only _id and isMembership are required; for
   * example, a payload with just those two builds a User whose displayName and username are both
   * null.
   */
  object User : Adapter<GetLibraryByEbookIdQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "displayName", "username", "isMembership")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLibraryByEbookIdQuery.User {
      var __id: String? = null
      var _displayName: String? = null
      var _username: String? = null
      var _isMembership: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> _isMembership = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetLibraryByEbookIdQuery.User(
          _id = __id!!,
          displayName = _displayName,
          username = _username,
          isMembership = _isMembership!!
      )
    }

    /**
     * displayName and username are written as explicit nulls when they are null, the same as in
     * the other toJson methods.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLibraryByEbookIdQuery.User) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("displayName")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
      writer.name("username")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.username)
      writer.name("isMembership")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isMembership)
    }
  }
}
