/*
 * Converts a JSON response into nested GetMyPurchaseTransactionsQuery model objects, and writes
 * those objects back out as JSON. Each adapter reads the fields of one JSON object by matching
 * keys against its RESPONSE_NAMES list, builds its model, and hands nested objects to the next
 * adapter: Data to MyPurchaseTransactions, which reads PageInfo and a list of Edge, each Edge a
 * Node, each Node a Payment, and each Payment a PaymentService. Plain scalars use the library's
 * built-in adapters and enum-like types use their own response adapters. DateTime values use the
 * Date adapter found in the CustomScalarAdapters passed down every call. None of these methods
 * opens or closes a JSON object itself, so the reader or writer must already be positioned inside
 * the object.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetMyPurchaseTransactionsQuery
import co.obdedex.network.api.type.Currency
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.PaymentStatus
import co.obdedex.network.api.type.Platform
import co.obdedex.network.api.type.adapter.Currency_ResponseAdapter
import co.obdedex.network.api.type.adapter.PaymentStatus_ResponseAdapter
import co.obdedex.network.api.type.adapter.Platform_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import java.util.Date

/**
 * Holds one adapter object per selection in the query. Each one keeps no state apart from its
 * constant name list, so the same instance serves every call.
 */
object GetMyPurchaseTransactionsQuery_ResponseAdapter {
  object Data : Adapter<GetMyPurchaseTransactionsQuery.Data> {
    /**
     * The position of each name is the index selectName returns, and the when branches in fromJson
     * are keyed by those positions, so the list and the branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "myPurchaseTransactions"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMyPurchaseTransactionsQuery.Data {
      // Starts as null so that a response lacking this key makes the !! below throw, instead of
      // producing a model with a missing required value.
      var myPurchaseTransactions: GetMyPurchaseTransactionsQuery.MyPurchaseTransactions? = null
      // Loops until selectName reports a name outside the list, which ends this object's fields. A
      // key repeated in the JSON is simply read again, and the later value wins.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Wrapped with obj() because the value is a nested JSON object whose braces the inner
          // adapter does not read itself.
          0 -> myPurchaseTransactions = MyPurchaseTransactions.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required field: if the key never appeared, !! throws NullPointerException and the whole
      // response fails to parse.
      return GetMyPurchaseTransactionsQuery.Data(
          myPurchaseTransactions = myPurchaseTransactions!!
        )
    }

    /**
     * Writes only the field name and its value; the enclosing object braces are not written here.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMyPurchaseTransactionsQuery.Data,
    ) {
      writer.name("myPurchaseTransactions")
      MyPurchaseTransactions.obj().toJson(writer, customScalarAdapters,
          value.myPurchaseTransactions)
    }
  }

  /**
   * Adapter for one element of the edges array; each edge carries exactly one required node.
   */
  object Edge : Adapter<GetMyPurchaseTransactionsQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf(
      "node"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMyPurchaseTransactionsQuery.Edge {
      var node: GetMyPurchaseTransactionsQuery.Node? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> node = Node.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetMyPurchaseTransactionsQuery.Edge(
          node = node!!
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMyPurchaseTransactionsQuery.Edge,
    ) {
      writer.name("node")
      Node.obj().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Adapter for the paginated connection, made of the paging info plus the list of edges on this
   * page.
   */
  object MyPurchaseTransactions : Adapter<GetMyPurchaseTransactionsQuery.MyPurchaseTransactions> {
    val RESPONSE_NAMES: List<String> = listOf(
      "pageInfo",
      "edges"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMyPurchaseTransactionsQuery.MyPurchaseTransactions {
      var pageInfo: GetMyPurchaseTransactionsQuery.PageInfo? = null
      var edges: List<GetMyPurchaseTransactionsQuery.Edge>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies the Edge object adapter to each element. An
          // empty array gives an empty list, while a missing key leaves edges null so the !! below
          // throws.
          1 -> edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: {"pageInfo":{"endCursor":null,"hasNextPage":false},"edges":[]} yields a PageInfo
      // with endCursor null and hasNextPage false, plus an empty edges list. Both keys must be
      // present.
      return GetMyPurchaseTransactionsQuery.MyPurchaseTransactions(
          pageInfo = pageInfo!!,
          edges = edges!!
        )
    }

    /**
     * Writes pageInfo before edges in this fixed order, whatever order they were read in.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMyPurchaseTransactionsQuery.MyPurchaseTransactions,
    ) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * Adapter for a single transaction node with fourteen fields, of which paidAt and discountThb
   * are the only optional ones.
   */
  object Node : Adapter<GetMyPurchaseTransactionsQuery.Node> {
    /**
     * The index order here must match branches 0 to 13 below. "_id" at index 0 is read into the
     * local id and passed to the model's _id parameter.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "amount",
      "buyerId",
      "createdAt",
      "currency",
      "expiredAt",
      "itemsCount",
      "paidAt",
      "hasEbookReviewReward",
      "discountThb",
      "payment",
      "platform",
      "status",
      "updatedAt"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMyPurchaseTransactionsQuery.Node {
      // Every local starts as null. Required ones are checked with !! when the model is built, and
      // optional ones are passed as they stand.
      var id: String? = null
      var amount: Double? = null
      var buyerId: String? = null
      var createdAt: Date? = null
      var currency: Currency? = null
      var expiredAt: Date? = null
      var itemsCount: Double? = null
      var paidAt: Date? = null
      var hasEbookReviewReward: Boolean? = null
      var discountThb: Double? = null
      var payment: GetMyPurchaseTransactionsQuery.Payment? = null
      var platform: Platform? = null
      var status: PaymentStatus? = null
      var updatedAt: Date? = null
      // JSON key order does not matter for reading, because each branch assigns by the matched
      // index rather than by position in the stream.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> buyerId = StringAdapter.fromJson(reader, customScalarAdapters)
          // The Date adapter registered in customScalarAdapters for the DateTime scalar is looked
          // up again on every DateTime read. How the JSON value becomes a Date depends on that
          // registered adapter.
          3 -> createdAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type)
              .fromJson(reader, customScalarAdapters)
          4 -> currency = Currency_ResponseAdapter.fromJson(reader, customScalarAdapters)
          5 -> expiredAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type)
              .fromJson(reader, customScalarAdapters)
          6 -> itemsCount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          // Wrapping with nullable() lets a JSON null here produce a null Date instead of reaching
          // the Date adapter. paidAt also stays null when the key is absent.
          7 -> paidAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          8 -> hasEbookReviewReward = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // Optional number: discountThb ends up null both when the JSON value is null and when
          // the key is missing, since no branch then assigns it.
          9 -> discountThb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // Required nested object, read through obj() so the Payment adapter sees only its
          // fields.
          10 -> payment = Payment.obj().fromJson(reader, customScalarAdapters)
          11 -> platform = Platform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          12 -> status = PaymentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          13 -> updatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type)
              .fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Example: a node whose JSON has "paidAt": null and no "discountThb" key builds fine with
      // both values null. A node missing "amount" makes amount!! throw instead.
      return GetMyPurchaseTransactionsQuery.Node(
          _id = id!!,
          amount = amount!!,
          buyerId = buyerId!!,
          createdAt = createdAt!!,
          currency = currency!!,
          expiredAt = expiredAt!!,
          itemsCount = itemsCount!!,
          paidAt = paidAt,
          hasEbookReviewReward = hasEbookReviewReward!!,
          discountThb = discountThb,
          payment = payment!!,
          platform = platform!!,
          status = status!!,
          updatedAt = updatedAt!!
        )
    }

    /**
     * Writes all fourteen fields in RESPONSE_NAMES order, including nulls for paidAt and
     * discountThb through their nullable adapters.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMyPurchaseTransactionsQuery.Node,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("buyerId")
      StringAdapter.toJson(writer, customScalarAdapters, value.buyerId)
      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer,
          customScalarAdapters, value.createdAt)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("expiredAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer,
          customScalarAdapters, value.expiredAt)
      writer.name("itemsCount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.itemsCount)
      writer.name("paidAt")
      // Uses the same DateTime lookup as reading, wrapped with nullable() so a null paidAt is
      // written as a JSON null.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.paidAt)
      writer.name("hasEbookReviewReward")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasEbookReviewReward)
      writer.name("discountThb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.discountThb)
      writer.name("payment")
      Payment.obj().toJson(writer, customScalarAdapters, value.payment)
      writer.name("platform")
      Platform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
      writer.name("status")
      PaymentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer,
          customScalarAdapters, value.updatedAt)
    }
  }

  /**
   * Paging info for the connection. Both fields are optional, so this adapter never throws for a
   * missing key.
   */
  object PageInfo : Adapter<GetMyPurchaseTransactionsQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf(
      "endCursor",
      "hasNextPage"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMyPurchaseTransactionsQuery.PageInfo {
      var endCursor: String? = null
      var hasNextPage: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both values pass through unchecked, so an empty object {} gives endCursor null and
      // hasNextPage null.
      return GetMyPurchaseTransactionsQuery.PageInfo(
          endCursor = endCursor,
          hasNextPage = hasNextPage
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMyPurchaseTransactionsQuery.PageInfo,
    ) {
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }

  /**
   * Adapter for the payment attached to each node. It has fifteen fields, many sharing names with
   * the node's fields, plus the nested service.
   */
  object Payment : Adapter<GetMyPurchaseTransactionsQuery.Payment> {
    val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "amount",
      "createdAt",
      "currency",
      "expiredAt",
      "isActive",
      "note",
      "paidAt",
      "paymentService",
      "platform",
      "qrCode",
      "redirectUrl",
      "status",
      "updatedAt",
      "userId"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMyPurchaseTransactionsQuery.Payment {
      var id: String? = null
      var amount: Double? = null
      var createdAt: Date? = null
      var currency: Currency? = null
      var expiredAt: Date? = null
      var isActive: Boolean? = null
      var note: String? = null
      var paidAt: Date? = null
      // Required nested object, read through the PaymentService adapter wrapped with obj().
      var paymentService: GetMyPurchaseTransactionsQuery.PaymentService? = null
      var platform: Platform? = null
      var qrCode: String? = null
      var redirectUrl: String? = null
      var status: PaymentStatus? = null
      var updatedAt: Date? = null
      var userId: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          2 -> createdAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type)
              .fromJson(reader, customScalarAdapters)
          3 -> currency = Currency_ResponseAdapter.fromJson(reader, customScalarAdapters)
          4 -> expiredAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type)
              .fromJson(reader, customScalarAdapters)
          5 -> isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // note, qrCode and redirectUrl are the optional strings of this object. Together with
          // paidAt they are the only fields allowed to be null or absent.
          6 -> note = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          7 -> paidAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader,
              customScalarAdapters)
          8 -> paymentService = PaymentService.obj().fromJson(reader, customScalarAdapters)
          9 -> platform = Platform_ResponseAdapter.fromJson(reader, customScalarAdapters)
          10 -> qrCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          11 -> redirectUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          12 -> status = PaymentStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          13 -> updatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type)
              .fromJson(reader, customScalarAdapters)
          14 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing required key, such as userId, fails the whole response through !!, while missing
      // optional keys become null.
      return GetMyPurchaseTransactionsQuery.Payment(
          _id = id!!,
          amount = amount!!,
          createdAt = createdAt!!,
          currency = currency!!,
          expiredAt = expiredAt!!,
          isActive = isActive!!,
          note = note,
          paidAt = paidAt,
          paymentService = paymentService!!,
          platform = platform!!,
          qrCode = qrCode,
          redirectUrl = redirectUrl,
          status = status!!,
          updatedAt = updatedAt!!,
          userId = userId!!
        )
    }

    /**
     * Output follows the RESPONSE_NAMES order, with the nested service written as its own object
     * by the obj() wrapper.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMyPurchaseTransactionsQuery.Payment,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer,
          customScalarAdapters, value.createdAt)
      writer.name("currency")
      Currency_ResponseAdapter.toJson(writer, customScalarAdapters, value.currency)
      writer.name("expiredAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer,
          customScalarAdapters, value.expiredAt)
      writer.name("isActive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
      writer.name("note")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.note)
      writer.name("paidAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.paidAt)
      writer.name("paymentService")
      PaymentService.obj().toJson(writer, customScalarAdapters, value.paymentService)
      writer.name("platform")
      Platform_ResponseAdapter.toJson(writer, customScalarAdapters, value.platform)
      writer.name("qrCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.qrCode)
      writer.name("redirectUrl")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.redirectUrl)
      writer.name("status")
      PaymentStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer,
          customScalarAdapters, value.updatedAt)
      writer.name("userId")
      StringAdapter.toJson(writer, customScalarAdapters, value.userId)
    }
  }

  /**
   * Innermost adapter: both _id and title are required strings, so no nulls reach PaymentService.
   */
  object PaymentService : Adapter<GetMyPurchaseTransactionsQuery.PaymentService> {
    val RESPONSE_NAMES: List<String> = listOf(
      "_id",
      "title"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetMyPurchaseTransactionsQuery.PaymentService {
      var id: String? = null
      var title: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A JSON object holding only title makes id!! throw before the model is built.
      return GetMyPurchaseTransactionsQuery.PaymentService(
          _id = id!!,
          title = title!!
        )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: GetMyPurchaseTransactionsQuery.PaymentService,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
