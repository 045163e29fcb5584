/*
 * Converts the JSON response of MySubscriptionTitlePaymentHistoriesQuery to and from its typed
 * Kotlin model, with one adapter object for each nested level. Reading starts at Data, which
 * passes its single field to MySubscriptionTitlePaymentHistories, which reads PageInfo and a list
 * of Edge. Each Edge holds a Node, and Node reads SubscriptionTitlePackage, PaymentService and two
 * DateTime scalars; the package in turn reads GooglePriceTier and SubscriptionTitle. Every
 * fromJson follows the same pattern: nullable locals, a loop that dispatches on selectName, then
 * construction with !! on the required fields. Every toJson writes its keys in the order of its
 * RESPONSE_NAMES list and hands nested values to the matching adapter.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.MySubscriptionTitlePaymentHistoriesQuery
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.SubscriptionTitlePackageType
import co.obdedex.network.api.type.SubscriptionTitlePaymentStatus
import co.obdedex.network.api.type.SubscriptionTitlePriceTierPlatform
import co.obdedex.network.api.type.SubscriptionTitleStatus
import co.obdedex.network.api.type.adapter.SubscriptionTitlePackageType_ResponseAdapter
import co.obdedex.network.api.type.adapter.SubscriptionTitlePaymentStatus_ResponseAdapter
import co.obdedex.network.api.type.adapter.SubscriptionTitlePriceTierPlatform_ResponseAdapter
import co.obdedex.network.api.type.adapter.SubscriptionTitleStatus_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import java.util.Date

/**
 * Groups the adapters, which refer to each other by object name through obj(), so renaming one
 * means updating every call that points at it.
 */
object MySubscriptionTitlePaymentHistoriesQuery_ResponseAdapter {
  /**
   * Root adapter for the query's Data, holding the single paged history field.
   */
  object Data : Adapter<MySubscriptionTitlePaymentHistoriesQuery.Data> {
    /**
     * The position of each name here is the index selectName returns, and the when branches below
     * depend on it, so reordering this list without reordering the branches would store values in
     * the wrong variables; the same holds for every RESPONSE_NAMES in this file.
     */
    val RESPONSE_NAMES: List<String> = listOf("mySubscriptionTitlePaymentHistories")

    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): MySubscriptionTitlePaymentHistoriesQuery.Data {
      // Starts as null so that a response without this key is caught at construction below.
      var mySubscriptionTitlePaymentHistories:
          MySubscriptionTitlePaymentHistoriesQuery.MySubscriptionTitlePaymentHistories? =
        null

      // Loops until selectName yields a value with no branch, and break then ends reading; a key
      // that appears twice is read twice, and the later value wins.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the nested adapter so that the nested JSON object is opened and closed
          // around its fromJson; the fromJson methods in this file never call beginObject or
          // endObject themselves.
          0 -> mySubscriptionTitlePaymentHistories =
            MySubscriptionTitlePaymentHistories.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // !! throws NullPointerException when the key was absent, so a response missing this field
      // fails here and no partial Data is built.
      return MySubscriptionTitlePaymentHistoriesQuery.Data(
        mySubscriptionTitlePaymentHistories = mySubscriptionTitlePaymentHistories!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MySubscriptionTitlePaymentHistoriesQuery.Data,
    ) {
      // Writes only the name and the value; the surrounding braces are left to the caller,
      // mirroring how fromJson leaves them to obj().
      writer.name("mySubscriptionTitlePaymentHistories")
      MySubscriptionTitlePaymentHistories.obj().toJson(writer, customScalarAdapters,
          value.mySubscriptionTitlePaymentHistories)
    }
  }

  /**
   * Reads the paged list: page info plus the edges that carry each payment record.
   */
  object MySubscriptionTitlePaymentHistories :
      Adapter<MySubscriptionTitlePaymentHistoriesQuery.MySubscriptionTitlePaymentHistories> {
    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MySubscriptionTitlePaymentHistoriesQuery.MySubscriptionTitlePaymentHistories {
      var pageInfo: MySubscriptionTitlePaymentHistoriesQuery.PageInfo? = null
      var edges: List<MySubscriptionTitlePaymentHistoriesQuery.Edge>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies the Edge adapter to each element; an empty array
          // gives an empty list, which passes the !! check below, unlike a missing key.
          1 -> edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // For input {"edges":[],"pageInfo":{...}}, selectName returns 1 and then 0, so key order in
      // the JSON does not matter; both locals are set and construction succeeds.
      return MySubscriptionTitlePaymentHistoriesQuery.MySubscriptionTitlePaymentHistories(
        pageInfo = pageInfo!!,
        edges = edges!!
      )
    }

    override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MySubscriptionTitlePaymentHistoriesQuery.MySubscriptionTitlePaymentHistories,
    ) {
      // Output key order is fixed, with pageInfo before edges, whatever the order in which the
      // keys were read.
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * Reads paging cursors and flags, all four of which may be null or absent.
   */
  object PageInfo : Adapter<MySubscriptionTitlePaymentHistoriesQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("startCursor", "endCursor", "hasNextPage",
        "hasPreviousPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MySubscriptionTitlePaymentHistoriesQuery.PageInfo {
      var startCursor: String? = null
      var endCursor: String? = null
      var hasNextPage: Boolean? = null
      var hasPreviousPage: Boolean? = null

      // Example: {"hasNextPage":true} gives index 2, so only hasNextPage is set, and the result is
      // PageInfo(null, null, true, null).
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> hasPreviousPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // There is no !! here, so missing or null keys stay null; this is the only adapter in this
      // file whose fromJson cannot fail on an absent field.
      return MySubscriptionTitlePaymentHistoriesQuery.PageInfo(
        startCursor = startCursor,
        endCursor = endCursor,
        hasNextPage = hasNextPage,
        hasPreviousPage = hasPreviousPage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MySubscriptionTitlePaymentHistoriesQuery.PageInfo,
    ) {
      writer.name("startCursor")
      // A null cursor is written as JSON null through the nullable adapter, so the key still
      // appears in the output.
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
   * Reads one list entry: a cursor string and its Node, both required.
   */
  object Edge : Adapter<MySubscriptionTitlePaymentHistoriesQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MySubscriptionTitlePaymentHistoriesQuery.Edge {
      var cursor: String? = null
      var node: MySubscriptionTitlePaymentHistoriesQuery.Node? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Uses the non-null StringAdapter rather than the nullable one from PageInfo, which
          // matches the !! applied to cursor below.
          0 -> cursor = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> node = Node.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MySubscriptionTitlePaymentHistoriesQuery.Edge(
        cursor = cursor!!,
        node = node!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MySubscriptionTitlePaymentHistoriesQuery.Edge,
    ) {
      writer.name("cursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("node")
      Node.obj().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Reads one payment record with its amount, package, payment service, status and two timestamps.
   */
  object Node : Adapter<MySubscriptionTitlePaymentHistoriesQuery.Node> {
    /**
     * The seven names map to branches 0 to 6; the "_id" key is held in the local id and passed
     * back as _id.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "amountThb", "subscriptionTitlePackage",
        "paymentService", "status", "createdAt", "expiredAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MySubscriptionTitlePaymentHistoriesQuery.Node {
      var id: String? = null
      var amountThb: Double? = null
      var subscriptionTitlePackage:
          MySubscriptionTitlePaymentHistoriesQuery.SubscriptionTitlePackage? = null
      var paymentService: MySubscriptionTitlePaymentHistoriesQuery.PaymentService? = null
      var status: SubscriptionTitlePaymentStatus? = null
      var createdAt: Date? = null
      var expiredAt: Date? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> amountThb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> subscriptionTitlePackage =
            SubscriptionTitlePackage.obj().fromJson(reader, customScalarAdapters)
          3 -> paymentService = PaymentService.obj().fromJson(reader, customScalarAdapters)
          // status goes through the generated adapter for the SubscriptionTitlePaymentStatus enum
          // rather than being read as a plain string.
          4 -> status = SubscriptionTitlePaymentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // DateTime is a custom scalar. Its adapter is looked up in customScalarAdapters by
          // DateTime.type on every read, so an adapter producing Date must be registered there for
          // this type; createdAt and expiredAt share that lookup.
          5 -> createdAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader,
              customScalarAdapters)
          6 -> expiredAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader,
              customScalarAdapters)
          else -> break
        }
      }

      // All seven fields are required, and the first absent one in this argument order throws at
      // its !!.
      return MySubscriptionTitlePaymentHistoriesQuery.Node(
        _id = id!!,
        amountThb = amountThb!!,
        subscriptionTitlePackage = subscriptionTitlePackage!!,
        paymentService = paymentService!!,
        status = status!!,
        createdAt = createdAt!!,
        expiredAt = expiredAt!!
      )
    }

    /**
     * Writes the seven keys in the same order as RESPONSE_NAMES.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MySubscriptionTitlePaymentHistoriesQuery.Node,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("amountThb")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amountThb)
      writer.name("subscriptionTitlePackage")
      SubscriptionTitlePackage.obj().toJson(writer, customScalarAdapters,
          value.subscriptionTitlePackage)
      writer.name("paymentService")
      PaymentService.obj().toJson(writer, customScalarAdapters, value.paymentService)
      writer.name("status")
      SubscriptionTitlePaymentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("createdAt")
      // Writing uses the same registered scalar adapter, so the JSON form of both dates depends on
      // that adapter.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters,
          value.createdAt)
      writer.name("expiredAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters,
          value.expiredAt)
    }
  }

  /**
   * Reads the purchased package with its optional price tier, its enabled flag, its type and its
   * parent subscription title.
   */
  object SubscriptionTitlePackage :
      Adapter<MySubscriptionTitlePaymentHistoriesQuery.SubscriptionTitlePackage> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "googlePriceTier", "isEnabled", "packageType",
        "subscriptionTitleId", "subscriptionTitle", "period")

    override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MySubscriptionTitlePaymentHistoriesQuery.SubscriptionTitlePackage {
      var id: String? = null
      var googlePriceTier:
          MySubscriptionTitlePaymentHistoriesQuery.GooglePriceTier? = null
      var isEnabled: Boolean? = null
      var packageType: SubscriptionTitlePackageType? = null
      var subscriptionTitleId: String? = null
      var subscriptionTitle:
          MySubscriptionTitlePaymentHistoriesQuery.SubscriptionTitle? = null
      var period: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // nullable() sits outside obj(), so a JSON null comes back as null before any object is
          // opened, and any other value is parsed as a GooglePriceTier object.
          1 -> googlePriceTier =
            GooglePriceTier.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> isEnabled = BooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> packageType = SubscriptionTitlePackageType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> subscriptionTitleId = StringAdapter.fromJson(reader, customScalarAdapters)
          5 -> subscriptionTitle = SubscriptionTitle.obj().fromJson(reader, customScalarAdapters)
          6 -> period = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // googlePriceTier and period are passed through without !!, so only these two may be absent
      // or null; the other five must be present.
      return MySubscriptionTitlePaymentHistoriesQuery.SubscriptionTitlePackage(
        _id = id!!,
        googlePriceTier = googlePriceTier,
        isEnabled = isEnabled!!,
        packageType = packageType!!,
        subscriptionTitleId = subscriptionTitleId!!,
        subscriptionTitle = subscriptionTitle!!,
        period = period
      )
    }

    override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MySubscriptionTitlePaymentHistoriesQuery.SubscriptionTitlePackage,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("googlePriceTier")
      // A null googlePriceTier is written as JSON null through the same nullable() wrapper used
      // for reading.
      GooglePriceTier.obj().nullable().toJson(writer, customScalarAdapters,
          value.googlePriceTier)
      writer.name("isEnabled")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isEnabled)
      writer.name("packageType")
      SubscriptionTitlePackageType_ResponseAdapter.toJson(writer, customScalarAdapters, value.packageType)
      writer.name("subscriptionTitleId")
      StringAdapter.toJson(writer, customScalarAdapters, value.subscriptionTitleId)
      writer.name("subscriptionTitle")
      SubscriptionTitle.obj().toJson(writer, customScalarAdapters, value.subscriptionTitle)
      writer.name("period")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.period)
    }
  }

  /**
   * Reads a price tier with two Double amounts and a platform enum, all of them required.
   */
  object GooglePriceTier : Adapter<MySubscriptionTitlePaymentHistoriesQuery.GooglePriceTier> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "thb", "usd", "platform")

    override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MySubscriptionTitlePaymentHistoriesQuery.GooglePriceTier {
      var id: String? = null
      var thb: Double? = null
      var usd: Double? = null
      var platform: SubscriptionTitlePriceTierPlatform? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // thb and usd are both read with DoubleAdapter, and each must be present for
          // construction to succeed.
          1 -> thb = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> usd = DoubleAdapter.fromJson(reader, customScalarAdapters)
          3 -> platform = SubscriptionTitlePriceTierPlatform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MySubscriptionTitlePaymentHistoriesQuery.GooglePriceTier(
        _id = id!!,
        thb = thb!!,
        usd = usd!!,
        platform = platform!!
      )
    }

    override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MySubscriptionTitlePaymentHistoriesQuery.GooglePriceTier,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("thb")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.thb)
      writer.name("usd")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.usd)
      writer.name("platform")
      SubscriptionTitlePriceTierPlatform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
    }
  }

  /**
   * Reads the payment service, which has a single required title.
   */
  object PaymentService : Adapter<MySubscriptionTitlePaymentHistoriesQuery.PaymentService> {
    val RESPONSE_NAMES: List<String> = listOf("title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MySubscriptionTitlePaymentHistoriesQuery.PaymentService {
      var title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A payment service object without title throws here, so the whole enclosing Node read fails
      // even if its other fields are complete.
      return MySubscriptionTitlePaymentHistoriesQuery.PaymentService(
        title = title!!
      )
    }

    override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MySubscriptionTitlePaymentHistoriesQuery.PaymentService,
    ) {
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }

  /**
   * Reads the parent subscription title: id, status enum and title, all required.
   */
  object SubscriptionTitle : Adapter<MySubscriptionTitlePaymentHistoriesQuery.SubscriptionTitle> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "status", "title")

    override
        fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MySubscriptionTitlePaymentHistoriesQuery.SubscriptionTitle {
      var id: String? = null
      var status: SubscriptionTitleStatus? = null
      var title: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // status goes through the generated adapter for the SubscriptionTitleStatus enum.
          1 -> status = SubscriptionTitleStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MySubscriptionTitlePaymentHistoriesQuery.SubscriptionTitle(
        _id = id!!,
        status = status!!,
        title = title!!
      )
    }

    override
        fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MySubscriptionTitlePaymentHistoriesQuery.SubscriptionTitle,
    ) {
      // Writes the keys in RESPONSE_NAMES order, with status going back through the same enum
      // adapter used for reading.
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("status")
      SubscriptionTitleStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
