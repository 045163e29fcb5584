/*
 * Converts the JSON response of DownloadLibrariesQuery to and from its Kotlin model, with one
 * Adapter object per nested type. Data reads downloadLibraries and librariesCount;
 * DownloadLibraries reads pageInfo and a list of Edge, each Edge wraps a Node, and Node's ebook
 * field leads to Ebook and its Category, EbookFile, ProductSet, User, price tier and Discount
 * objects. Every fromJson has the same shape: fill local nullable vars by the index selectName
 * gives for a name in RESPONSE_NAMES, leave the loop on any other index, then build the model and
 * use !! on each field whose model type is non-null. Nested objects pass through obj(), which
 * opens and closes the JSON object around the inner adapter, so the inner adapters only read or
 * write fields. DateTime fields need a Date adapter from the CustomScalarAdapters that is passed
 * down through every call.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.DownloadLibrariesQuery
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
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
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
 * Holds one adapter per response type. The objects call each other by name, so reading walks the
 * tree Data, DownloadLibraries, Edge, Node, Ebook and down to the leaf objects, and no adapter
 * keeps state beyond its constant name list.
 */
object DownloadLibrariesQuery_ResponseAdapter {
  /**
   * Root adapter for the operation's data: two top-level fields, both required.
   */
  object Data : Adapter<DownloadLibrariesQuery.Data> {
    /**
     * The order of this list matters because selectName returns a position in it and the when
     * below switches on those positions; for example "librariesCount" is 1 and goes to branch 1,
     * so inserting a name shifts every later branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("downloadLibraries", "librariesCount")

    /**
     * Each field starts as null and is filled when its name turns up, so JSON keys may come in any
     * order; if a key appears twice, the value read last wins.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DownloadLibrariesQuery.Data {
      var downloadLibraries: DownloadLibrariesQuery.DownloadLibraries? = null
      var librariesCount: DownloadLibrariesQuery.LibrariesCount? = null
      // Runs once per recognised field; the else branch takes any index the when does not handle,
      // including the one selectName returns when the object has no more fields, and that ends the
      // read.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so the reader enters and leaves the JSON object around
          // DownloadLibraries.fromJson; every nested object in this file is read through the same
          // wrapping.
          0 -> downloadLibraries = DownloadLibraries.obj().fromJson(reader, customScalarAdapters)
          1 -> librariesCount = LibrariesCount.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are non-null in the model, so a response lacking either key leaves the local
      // null and !! throws NullPointerException here instead of returning partial data.
      return DownloadLibrariesQuery.Data(
        downloadLibraries = downloadLibraries!!,
        librariesCount = librariesCount!!
      )
    }

    /**
     * Writes only the names and values, in RESPONSE_NAMES order; the enclosing braces are not
     * written here, which matches how fromJson expects the reader to be positioned inside the
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DownloadLibrariesQuery.Data) {
      writer.name("downloadLibraries")
      // Same obj() wrapping as on the read side, so the nested fields come out inside their own
      // JSON object.
      DownloadLibraries.obj().toJson(writer, customScalarAdapters, value.downloadLibraries)
      writer.name("librariesCount")
      LibrariesCount.obj().toJson(writer, customScalarAdapters, value.librariesCount)
    }
  }

  /**
   * Adapter for the paged connection: a pageInfo object plus the edges array.
   */
  object DownloadLibraries : Adapter<DownloadLibrariesQuery.DownloadLibraries> {
    /**
     * Index 0 goes to pageInfo and index 1 goes to edges.
     */
    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DownloadLibrariesQuery.DownloadLibraries {
      var pageInfo: DownloadLibrariesQuery.PageInfo? = null
      var edges: List<DownloadLibrariesQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // obj().list() reads a JSON array and applies Edge's object adapter to each element,
          // keeping array order; an empty array gives an empty list, and with no nullable() step a
          // JSON null is not accepted as the list.
          1 -> edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // pageInfo and edges are both required, so a missing key makes !! throw
      // NullPointerException.
      return DownloadLibrariesQuery.DownloadLibraries(
        pageInfo = pageInfo!!,
        edges = edges!!
      )
    }

    /**
     * Mirrors fromJson: pageInfo first, then edges.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DownloadLibrariesQuery.DownloadLibraries) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      // Writes edges as a JSON array, each element an object produced by Edge.
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * Each edge holds exactly one required node.
   */
  object Edge : Adapter<DownloadLibrariesQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    /**
     * Only "node" is listed, so index 0 is the only handled branch and any other index ends the
     * loop.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DownloadLibrariesQuery.Edge {
      var node: DownloadLibrariesQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> node = Node.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // An edge object without "node" throws NullPointerException here.
      return DownloadLibrariesQuery.Edge(
        node = node!!
      )
    }

    /**
     * Writes the single node field inside the edge object that obj() opens.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DownloadLibrariesQuery.Edge) {
      writer.name("node")
      Node.obj().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * One library entry: its timestamps, reading progress, flags and the nested ebook.
   */
  object Node : Adapter<DownloadLibrariesQuery.Node> {
    /**
     * 21 names with indices 0 to 20, which the when below must keep in step; for example
     * "epubSpineIndex" is 9, "currentReadFileType" is 15 and "ebook" is 20.
     */
    val RESPONSE_NAMES: List<String> = listOf("updatedAt", "createdAt", "syncedAt", "_id", "finished", "readAt", "purchasedAt", "activatedAt", "epubProgressUpdatedAt", "epubSpineIndex", "epubSpineProgress", "pdfPageProgress", "pdfPageProgressUpdatedAt", "currentReadFileTypeUpdatedAt", "finishedUpdatedAt", "currentReadFileType", "archiveUpdatedAt", "isArchived", "isExample", "isDeleted", "ebook")

    /**
     * Collects all 21 fields into nullable locals and then builds Node. Fourteen fields are
     * asserted with !! and seven are passed through as they were read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DownloadLibrariesQuery.Node {
      var updatedAt: Date? = null
      var createdAt: Date? = null
      var syncedAt: Date? = null
      var _id: String? = null
      var finished: Boolean? = null
      var readAt: Date? = null
      var purchasedAt: Date? = null
      var activatedAt: Date? = null
      var epubProgressUpdatedAt: Date? = null
      var epubSpineIndex: Int? = null
      var epubSpineProgress: Double? = null
      var pdfPageProgress: Int? = null
      var pdfPageProgressUpdatedAt: Date? = null
      var currentReadFileTypeUpdatedAt: Date? = null
      var finishedUpdatedAt: Date? = null
      var currentReadFileType: EbookFileType? = null
      var archiveUpdatedAt: Date? = null
      var isArchived: Boolean? = null
      var isExample: Boolean? = null
      var isDeleted: Boolean? = null
      var ebook: DownloadLibrariesQuery.Ebook? = null
      // Same loop as the other adapters: dispatch on the index, break on anything else.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // DateTime is a custom scalar, so the Date adapter is looked up in customScalarAdapters
          // on each use; this relies on the object passed in supplying a Date adapter for
          // DateTime.type.
          0 -> updatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          1 -> createdAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          2 -> syncedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          3 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          4 -> finished = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // readAt is wrapped in nullable(), so a JSON null becomes null instead of reaching the
          // Date adapter; updatedAt, createdAt and syncedAt have no such step and must hold real
          // dates.
          5 -> readAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          6 -> purchasedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          7 -> activatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          8 -> epubProgressUpdatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // IntAdapter rather than NullableIntAdapter, so epubSpineIndex must be a number, and it
          // is asserted with !! below.
          9 -> epubSpineIndex = IntAdapter.fromJson(reader, customScalarAdapters)
          10 -> epubSpineProgress = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // pdfPageProgress is a required Int, like epubSpineIndex, while its timestamp on the
          // next branch may be null.
          11 -> pdfPageProgress = IntAdapter.fromJson(reader, customScalarAdapters)
          12 -> pdfPageProgressUpdatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          13 -> currentReadFileTypeUpdatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          14 -> finishedUpdatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // The enum adapter is wrapped in nullable() so a null currentReadFileType comes through
          // as null; EbookFile.type uses the same EbookFileType adapter without the wrapper.
          15 -> currentReadFileType = EbookFileType_ResponseAdapter.nullable().fromJson(reader, customScalarAdapters)
          16 -> archiveUpdatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // isArchived, isExample and isDeleted all use BooleanAdapter, so each must be true or
          // false, not null.
          17 -> isArchived = BooleanAdapter.fromJson(reader, customScalarAdapters)
          18 -> isExample = BooleanAdapter.fromJson(reader, customScalarAdapters)
          19 -> isDeleted = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The nested ebook object is required and goes through Ebook's adapter inside obj().
          20 -> ebook = Ebook.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each !! throws NullPointerException when its key was absent; for example a node without
      // "pdfPageProgress" fails here. The seven nullable fields, such as readAt and
      // archiveUpdatedAt, are null both when absent and when JSON null.
      return DownloadLibrariesQuery.Node(
        updatedAt = updatedAt!!,
        createdAt = createdAt!!,
        syncedAt = syncedAt!!,
        _id = _id!!,
        finished = finished!!,
        readAt = readAt,
        purchasedAt = purchasedAt!!,
        activatedAt = activatedAt!!,
        epubProgressUpdatedAt = epubProgressUpdatedAt,
        epubSpineIndex = epubSpineIndex!!,
        epubSpineProgress = epubSpineProgress!!,
        pdfPageProgress = pdfPageProgress!!,
        pdfPageProgressUpdatedAt = pdfPageProgressUpdatedAt,
        currentReadFileTypeUpdatedAt = currentReadFileTypeUpdatedAt,
        finishedUpdatedAt = finishedUpdatedAt,
        currentReadFileType = currentReadFileType,
        archiveUpdatedAt = archiveUpdatedAt,
        isArchived = isArchived!!,
        isExample = isExample!!,
        isDeleted = isDeleted!!,
        ebook = ebook!!
      )
    }

    /**
     * Writes all 21 fields in RESPONSE_NAMES order. The nullable ones are written as JSON null
     * rather than left out, so fromJson can read the output back field for field.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DownloadLibrariesQuery.Node) {
      writer.name("updatedAt")
      // Uses the same Date adapter lookup as fromJson, so writing also needs the DateTime adapter
      // in customScalarAdapters.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.updatedAt)
      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("syncedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.syncedAt)
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("finished")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.finished)
      writer.name("readAt")
      // On the write side nullable() writes JSON null for a missing readAt instead of calling the
      // Date adapter with null.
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
      // Writes currentReadFileType through the nullable enum adapter, matching the read side.
      EbookFileType_ResponseAdapter.nullable().toJson(writer, customScalarAdapters, value.currentReadFileType)
      writer.name("archiveUpdatedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.archiveUpdatedAt)
      writer.name("isArchived")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isArchived)
      writer.name("isExample")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isExample)
      writer.name("isDeleted")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isDeleted)
      writer.name("ebook")
      // The nested ebook object is written last, as in RESPONSE_NAMES.
      Ebook.obj().toJson(writer, customScalarAdapters, value.ebook)
    }
  }

  /**
   * Ebook details: identity, reading data, files, series, owner, pricing and discount.
   */
  object Ebook : Adapter<DownloadLibrariesQuery.Ebook> {
    /**
     * 23 names with indices 0 to 22; for example "ebookFiles" is 10, "user" is 14, and "freeType"
     * and "googleFreeType" are 21 and 22.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "title", "coverImageUrl", "purchased", "fileUpdatedAt", "readingType", "publishedAt", "status", "reviewed", "category", "ebookFiles", "productSet", "productSetVol", "productSetOrder", "user", "authorNames", "googlePriceTier", "googleDiscountRatio", "googleOriginalPriceTier", "discount", "addedToLibrary", "freeType", "googleFreeType")

    /**
     * Eleven fields are required (_id, purchased, readingType, status, reviewed, ebookFiles, user,
     * authorNames, addedToLibrary, freeType, googleFreeType); the other twelve may be null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DownloadLibrariesQuery.Ebook {
      var _id: String? = null
      var title: String? = null
      var coverImageUrl: String? = null
      var purchased: Boolean? = null
      var fileUpdatedAt: Date? = null
      var readingType: ReadingType? = null
      var publishedAt: Date? = null
      var status: EbookStatus? = null
      var reviewed: Boolean? = null
      var category: DownloadLibrariesQuery.Category? = null
      var ebookFiles: List<DownloadLibrariesQuery.EbookFile>? = null
      var productSet: DownloadLibrariesQuery.ProductSet? = null
      var productSetVol: Int? = null
      var productSetOrder: Int? = null
      var user: DownloadLibrariesQuery.User? = null
      var authorNames: List<String>? = null
      var googlePriceTier: DownloadLibrariesQuery.GooglePriceTier? = null
      var googleDiscountRatio: Double? = null
      var googleOriginalPriceTier: DownloadLibrariesQuery.GoogleOriginalPriceTier? = null
      var discount: DownloadLibrariesQuery.Discount? = null
      var addedToLibrary: Boolean? = null
      var freeType: EbookFreeType? = null
      var googleFreeType: EbookFreeType? = null
      // Same read loop: each recognised name fills its local, and any other index ends the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // NullableStringAdapter lets title be JSON null, while _id on the line above uses
          // StringAdapter and must be a string.
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> coverImageUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> purchased = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> fileUpdatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // readingType and status use enum adapters with no nullable() step, matching the !!
          // applied to them below.
          5 -> readingType = ReadingType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          6 -> publishedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          7 -> status = EbookStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          8 -> reviewed = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // For a nullable nested object, nullable() handles a JSON null; otherwise obj() enters
          // the category object and Category reads its fields.
          9 -> category = Category.obj().nullable().fromJson(reader, customScalarAdapters)
          // Array of file objects with no nullable() step; ebookFiles is required below, and an
          // empty array gives an empty list.
          10 -> ebookFiles = EbookFile.obj().list().fromJson(reader, customScalarAdapters)
          11 -> productSet = ProductSet.obj().nullable().fromJson(reader, customScalarAdapters)
          12 -> productSetVol = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          13 -> productSetOrder = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          14 -> user = User.obj().fromJson(reader, customScalarAdapters)
          // authorNames is a JSON array of non-null strings; StringAdapter.list() returns them in
          // array order as List<String>.
          15 -> authorNames = StringAdapter.list().fromJson(reader, customScalarAdapters)
          // googlePriceTier, googleOriginalPriceTier and discount are each optional nested objects
          // read with the same nullable().obj() pattern as category.
          16 -> googlePriceTier = GooglePriceTier.obj().nullable().fromJson(reader, customScalarAdapters)
          17 -> googleDiscountRatio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          18 -> googleOriginalPriceTier = GoogleOriginalPriceTier.obj().nullable().fromJson(reader, customScalarAdapters)
          19 -> discount = Discount.obj().nullable().fromJson(reader, customScalarAdapters)
          20 -> addedToLibrary = BooleanAdapter.fromJson(reader, customScalarAdapters)
          21 -> freeType = EbookFreeType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // freeType and googleFreeType are read by the same EbookFreeType adapter, and both are
          // required.
          22 -> googleFreeType = EbookFreeType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, a response with "category": null and no "discount" key gives category = null
      // and discount = null, which the model allows, while one without "user" throws at user!!.
      return DownloadLibrariesQuery.Ebook(
        _id = _id!!,
        title = title,
        coverImageUrl = coverImageUrl,
        purchased = purchased!!,
        fileUpdatedAt = fileUpdatedAt,
        readingType = readingType!!,
        publishedAt = publishedAt,
        status = status!!,
        reviewed = reviewed!!,
        category = category,
        ebookFiles = ebookFiles!!,
        productSet = productSet,
        productSetVol = productSetVol,
        productSetOrder = productSetOrder,
        user = user!!,
        authorNames = authorNames!!,
        googlePriceTier = googlePriceTier,
        googleDiscountRatio = googleDiscountRatio,
        googleOriginalPriceTier = googleOriginalPriceTier,
        discount = discount,
        addedToLibrary = addedToLibrary!!,
        freeType = freeType!!,
        googleFreeType = googleFreeType!!
      )
    }

    /**
     * Writes all 23 fields in RESPONSE_NAMES order, using the same adapter for each field as
     * fromJson does.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DownloadLibrariesQuery.Ebook) {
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
      writer.name("readingType")
      ReadingType_ResponseAdapter.toJson(writer, customScalarAdapters, value.readingType)
      writer.name("publishedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.publishedAt)
      writer.name("status")
      EbookStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("reviewed")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.reviewed)
      writer.name("category")
      // A null category is written as JSON null; otherwise obj() wraps Category's fields in an
      // object.
      Category.obj().nullable().toJson(writer, customScalarAdapters, value.category)
      writer.name("ebookFiles")
      // Writes ebookFiles as an array of objects, one per EbookFile in list order.
      EbookFile.obj().list().toJson(writer, customScalarAdapters, value.ebookFiles)
      writer.name("productSet")
      ProductSet.obj().nullable().toJson(writer, customScalarAdapters, value.productSet)
      writer.name("productSetVol")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.productSetVol)
      writer.name("productSetOrder")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.productSetOrder)
      writer.name("user")
      User.obj().toJson(writer, customScalarAdapters, value.user)
      writer.name("authorNames")
      // Writes authorNames as a JSON array of strings.
      StringAdapter.list().toJson(writer, customScalarAdapters, value.authorNames)
      writer.name("googlePriceTier")
      GooglePriceTier.obj().nullable().toJson(writer, customScalarAdapters, value.googlePriceTier)
      writer.name("googleDiscountRatio")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.googleDiscountRatio)
      writer.name("googleOriginalPriceTier")
      GoogleOriginalPriceTier.obj().nullable().toJson(writer, customScalarAdapters, value.googleOriginalPriceTier)
      writer.name("discount")
      Discount.obj().nullable().toJson(writer, customScalarAdapters, value.discount)
      writer.name("addedToLibrary")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.addedToLibrary)
      writer.name("freeType")
      EbookFreeType_ResponseAdapter.toJson(writer, customScalarAdapters, value.freeType)
      writer.name("googleFreeType")
      EbookFreeType_ResponseAdapter.toJson(writer, customScalarAdapters, value.googleFreeType)
    }
  }

  /**
   * Category: _id and name, both required strings.
   */
  object Category : Adapter<DownloadLibrariesQuery.Category> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "name")

    /**
     * Reads two fields; if either is missing, construction below throws NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DownloadLibrariesQuery.Category {
      var _id: String? = null
      var name: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // name was read with StringAdapter, not the nullable one, so it is non-null here and only
      // its absence can trip !!.
      return DownloadLibrariesQuery.Category(
        _id = _id!!,
        name = name!!
      )
    }

    /**
     * Writes _id then name.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DownloadLibrariesQuery.Category) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("name")
      StringAdapter.toJson(writer, customScalarAdapters, value.name)
    }
  }

  /**
   * One file entry of an ebook: its type, URLs and page and chapter counts.
   */
  object EbookFile : Adapter<DownloadLibrariesQuery.EbookFile> {
    /**
     * Indices 0 to 6; "pagesCount" is 3 and "samplePagesCount" is 5.
     */
    val RESPONSE_NAMES: List<String> = listOf("type", "sampleFileUrl", "mainFileUrl", "pagesCount", "chaptersCount", "samplePagesCount", "sampleChaptersCount")

    /**
     * type, sampleFileUrl, pagesCount and samplePagesCount are required, while mainFileUrl,
     * chaptersCount and sampleChaptersCount may be null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DownloadLibrariesQuery.EbookFile {
      var type: EbookFileType? = null
      var sampleFileUrl: String? = null
      var mainFileUrl: String? = null
      var pagesCount: Int? = null
      var chaptersCount: Int? = null
      var samplePagesCount: Int? = null
      var sampleChaptersCount: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> type = EbookFileType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // sampleFileUrl uses StringAdapter and is required, whereas mainFileUrl on the next
          // branch uses the nullable adapter.
          1 -> sampleFileUrl = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> mainFileUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> pagesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          4 -> chaptersCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          5 -> samplePagesCount = IntAdapter.fromJson(reader, customScalarAdapters)
          6 -> sampleChaptersCount = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, a file with "mainFileUrl": null and no "chaptersCount" key builds with both
      // null, but one without "pagesCount" throws at pagesCount!!.
      return DownloadLibrariesQuery.EbookFile(
        type = type!!,
        sampleFileUrl = sampleFileUrl!!,
        mainFileUrl = mainFileUrl,
        pagesCount = pagesCount!!,
        chaptersCount = chaptersCount,
        samplePagesCount = samplePagesCount!!,
        sampleChaptersCount = sampleChaptersCount
      )
    }

    /**
     * Writes the seven fields in RESPONSE_NAMES order, with null for absent optional ones.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DownloadLibrariesQuery.EbookFile) {
      writer.name("type")
      EbookFileType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("sampleFileUrl")
      StringAdapter.toJson(writer, customScalarAdapters, value.sampleFileUrl)
      writer.name("mainFileUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.mainFileUrl)
      writer.name("pagesCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.pagesCount)
      writer.name("chaptersCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.chaptersCount)
      writer.name("samplePagesCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.samplePagesCount)
      writer.name("sampleChaptersCount")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.sampleChaptersCount)
    }
  }

  /**
   * Paging data: two cursors and two flags, all nullable.
   */
  object PageInfo : Adapter<DownloadLibrariesQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("startCursor", "endCursor", "hasNextPage", "hasPreviousPage")

    /**
     * No field is required and no !! is used, so even an empty pageInfo object yields a PageInfo
     * with all four values null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DownloadLibrariesQuery.PageInfo {
      var startCursor: String? = null
      var endCursor: String? = null
      var hasNextPage: Boolean? = null
      var hasPreviousPage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // NullableBooleanAdapter means hasNextPage and hasPreviousPage can each be true, false
          // or null, three states a caller must handle.
          2 -> hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> hasPreviousPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Passes the four values through unchanged; absent and null keys both become null.
      return DownloadLibrariesQuery.PageInfo(
        startCursor = startCursor,
        endCursor = endCursor,
        hasNextPage = hasNextPage,
        hasPreviousPage = hasPreviousPage
      )
    }

    /**
     * Writes all four fields, with JSON null for any that are null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DownloadLibrariesQuery.PageInfo) {
      writer.name("startCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
      writer.name("hasPreviousPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
    }
  }

  /**
   * Series data: _id, optional title, and the required hasItemVol flag.
   */
  object ProductSet : Adapter<DownloadLibrariesQuery.ProductSet> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "title", "hasItemVol")

    /**
     * Three fields at indices 0 to 2; title alone may be null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DownloadLibrariesQuery.ProductSet {
      var _id: String? = null
      var title: String? = null
      var hasItemVol: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> hasItemVol = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A product set without "_id" or "hasItemVol" throws NullPointerException here.
      return DownloadLibrariesQuery.ProductSet(
        _id = _id!!,
        title = title,
        hasItemVol = hasItemVol!!
      )
    }

    /**
     * Writes _id, title and hasItemVol in that order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DownloadLibrariesQuery.ProductSet) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("hasItemVol")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasItemVol)
    }
  }

  /**
   * Owner data: _id, optional displayName and username, and the required isMembership flag.
   */
  object User : Adapter<DownloadLibrariesQuery.User> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "displayName", "username", "isMembership")

    /**
     * Reads four fields; displayName and username use the nullable string adapter, and _id and
     * isMembership do not.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DownloadLibrariesQuery.User {
      var _id: String? = null
      var displayName: String? = null
      var username: String? = null
      var isMembership: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> displayName = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> username = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> isMembership = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // _id and isMembership are asserted with !!, so a user object missing either throws.
      return DownloadLibrariesQuery.User(
        _id = _id!!,
        displayName = displayName,
        username = username,
        isMembership = isMembership!!
      )
    }

    /**
     * Writes the four fields in RESPONSE_NAMES order, with null for missing names.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DownloadLibrariesQuery.User) {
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

  /**
   * Discount data: hasEndedAt flag, start and end Dates, and optional ratio and thb values.
   */
  object Discount : Adapter<DownloadLibrariesQuery.Discount> {
    val RESPONSE_NAMES: List<String> = listOf("hasEndedAt", "endedAt", "ratio", "startedAt", "thb")

    /**
     * hasEndedAt, endedAt and startedAt are required; ratio and thb may be null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DownloadLibrariesQuery.Discount {
      var hasEndedAt: Boolean? = null
      var endedAt: Date? = null
      var ratio: Double? = null
      var startedAt: Date? = null
      var thb: Double? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> hasEndedAt = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // endedAt and startedAt use the Date adapter without nullable(), so both must be present
          // as dates.
          1 -> endedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          2 -> ratio = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> startedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          4 -> thb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, a discount with "ratio": null builds with ratio = null, but one without
      // "endedAt" throws at endedAt!!.
      return DownloadLibrariesQuery.Discount(
        hasEndedAt = hasEndedAt!!,
        endedAt = endedAt!!,
        ratio = ratio,
        startedAt = startedAt!!,
        thb = thb
      )
    }

    /**
     * Writes the five fields in order, using the Date adapter for the two timestamps.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DownloadLibrariesQuery.Discount) {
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
   * Price tier: _id, platform enum, optional productId, and required thb and usd Doubles.
   */
  object GooglePriceTier : Adapter<DownloadLibrariesQuery.GooglePriceTier> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "platform", "productId", "thb", "usd")

    /**
     * thb and usd use DoubleAdapter, so each must be a number and is asserted below.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DownloadLibrariesQuery.GooglePriceTier {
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
      // _id, platform, thb and usd are asserted with !!; productId passes through and may be null.
      return DownloadLibrariesQuery.GooglePriceTier(
        _id = _id!!,
        platform = platform!!,
        productId = productId,
        thb = thb!!,
        usd = usd!!
      )
    }

    /**
     * Writes the five fields in RESPONSE_NAMES order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DownloadLibrariesQuery.GooglePriceTier) {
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
   * Same five names and adapters as GooglePriceTier but builds a separate model type, so a change
   * to one adapter does not carry over to the other.
   */
  object GoogleOriginalPriceTier : Adapter<DownloadLibrariesQuery.GoogleOriginalPriceTier> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "platform", "productId", "thb", "usd")

    /**
     * Reads the same fields as GooglePriceTier, in the same index order.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DownloadLibrariesQuery.GoogleOriginalPriceTier {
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
      // Same required set as GooglePriceTier: _id, platform, thb and usd.
      return DownloadLibrariesQuery.GoogleOriginalPriceTier(
        _id = _id!!,
        platform = platform!!,
        productId = productId,
        thb = thb!!,
        usd = usd!!
      )
    }

    /**
     * Writes the five fields with the same adapters as GooglePriceTier.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DownloadLibrariesQuery.GoogleOriginalPriceTier) {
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
   * Count data: total and remaining, both required Ints.
   */
  object LibrariesCount : Adapter<DownloadLibrariesQuery.LibrariesCount> {
    val RESPONSE_NAMES: List<String> = listOf("total", "remaining")

    /**
     * Each value uses IntAdapter with no nullable() step, so a missing key ends in
     * NullPointerException at construction.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DownloadLibrariesQuery.LibrariesCount {
      var total: Int? = null
      var remaining: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> total = IntAdapter.fromJson(reader, customScalarAdapters)
          1 -> remaining = IntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // For example, {"total": 12, "remaining": 3} gives LibrariesCount(total = 12, remaining =
      // 3), and the keys may come in either order.
      return DownloadLibrariesQuery.LibrariesCount(
        total = total!!,
        remaining = remaining!!
      )
    }

    /**
     * Writes total then remaining, matching RESPONSE_NAMES.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DownloadLibrariesQuery.LibrariesCount) {
      writer.name("total")
      IntAdapter.toJson(writer, customScalarAdapters, value.total)
      writer.name("remaining")
      IntAdapter.toJson(writer, customScalarAdapters, value.remaining)
    }
  }
}
