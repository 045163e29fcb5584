/*
 * Converts the JSON response of the refill-transactions query into the MyRefillTransactionsQuery
 * model classes and writes those models back as JSON. Reading descends Data → MyRefillTransactions
 * → PageInfo and a list of Edge → Node → RefillService, with each level handing the shared reader
 * and customScalarAdapters to the adapter for the level below. No adapter keeps any state between
 * calls. Nested adapters are called through obj(), which brackets the object, because their own
 * fromJson and toJson only deal with the names and values inside it.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.MyRefillTransactionsQuery
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.RefillTransactionStatus
import co.obdedex.network.api.type.adapter.RefillTransactionStatus_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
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
 * Groups one stateless adapter per selection level, so the same objects can be reused across any
 * number of responses.
 */
public object MyRefillTransactionsQuery_ResponseAdapter {
  /**
   * Root adapter; its reader must already be inside the response's data object, since fromJson
   * reads names directly and opens nothing itself.
   */
  public object Data : Adapter<MyRefillTransactionsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "myRefillTransactions"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyRefillTransactionsQuery.Data {
      var _myRefillTransactions_myRefillTransactions: MyRefillTransactionsQuery.MyRefillTransactions? =
          null
      // Each pass asks the reader for the next field and records its position in RESPONSE_NAMES;
      // any result other than a listed position ends the loop, so fields may arrive in any order.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _myRefillTransactions_myRefillTransactions =
              MyRefillTransactions.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing or null myRefillTransactions leaves the local null, and the !! then throws
      // instead of returning a partial Data.
      return MyRefillTransactionsQuery.Data(
        myRefillTransactions = _myRefillTransactions_myRefillTransactions!!
      )
    }

    /**
     * Writes only the name and value pair; the surrounding object braces are left to the caller.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyRefillTransactionsQuery.Data,
    ) {
      writer.name("myRefillTransactions")
      MyRefillTransactions.obj().toJson(writer, customScalarAdapters,
          value.myRefillTransactions)
    }
  }

  /**
   * Holds one page of results: the paging state plus the edges on that page.
   */
  public object MyRefillTransactions : Adapter<MyRefillTransactionsQuery.MyRefillTransactions> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "pageInfo",
        "edges"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyRefillTransactionsQuery.MyRefillTransactions {
      var _pageInfo: MyRefillTransactionsQuery.PageInfo? = null
      var _edges: List<MyRefillTransactionsQuery.Edge>? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and runs the wrapped Edge adapter once per element; for
          // example, an array of three objects yields a list of three Edge values in the same
          // order.
          1 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both pageInfo and edges are required, so a response lacking either throws here. An empty
      // array still succeeds and gives an empty list.
      return MyRefillTransactionsQuery.MyRefillTransactions(
        pageInfo = _pageInfo!!,
        edges = _edges!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyRefillTransactionsQuery.MyRefillTransactions,
    ) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  /**
   * All four paging fields are nullable, so this adapter accepts a missing or null value for any
   * of them without failing.
   */
  public object PageInfo : Adapter<MyRefillTransactionsQuery.PageInfo> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "startCursor",
        "endCursor",
        "hasNextPage",
        "hasPreviousPage"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyRefillTransactionsQuery.PageInfo {
      var _startCursor: String? = null
      var _endCursor: String? = null
      var _hasNextPage: Boolean? = null
      var _hasPreviousPage: Boolean? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _hasPreviousPage =
              NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No !! here: a field absent from the JSON simply stays null in the model, for example a
      // page with no previous page cursor.
      return MyRefillTransactionsQuery.PageInfo(
        startCursor = _startCursor,
        endCursor = _endCursor,
        hasNextPage = _hasNextPage,
        hasPreviousPage = _hasPreviousPage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyRefillTransactionsQuery.PageInfo,
    ) {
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
   * One list entry: a required cursor string plus the transaction node it points to.
   */
  public object Edge : Adapter<MyRefillTransactionsQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "cursor",
        "node"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyRefillTransactionsQuery.Edge {
      var _cursor: String? = null
      var _node: MyRefillTransactionsQuery.Node? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _node = Node.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // cursor is read with the non-nullable StringAdapter, so both it and node must be present
      // and non-null or construction fails.
      return MyRefillTransactionsQuery.Edge(
        cursor = _cursor!!,
        node = _node!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyRefillTransactionsQuery.Edge,
    ) {
      writer.name("cursor")
      StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
      writer.name("node")
      Node.obj().toJson(writer, customScalarAdapters, value.node)
    }
  }

  /**
   * Reads one refill transaction. Its timestamps are the DateTime custom scalar, which this code
   * handles as java.util.Date through whatever adapter customScalarAdapters provides.
   */
  public object Node : Adapter<MyRefillTransactionsQuery.Node> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "_id",
        "createdAt",
        "expiredAt",
        "goldCoin",
        "paidAt",
        "status",
        "thb",
        "updatedAt",
        "refillService"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyRefillTransactionsQuery.Node {
      var _id: String? = null
      var _createdAt: Date? = null
      var _expiredAt: Date? = null
      var _goldCoin: Double? = null
      var _paidAt: Date? = null
      var _status: RefillTransactionStatus? = null
      var _thb: Double? = null
      var _updatedAt: Date? = null
      var _refillService: MyRefillTransactionsQuery.RefillService? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          // createdAt and updatedAt use the scalar adapter without nullable(), so they are
          // required. expiredAt and paidAt use the nullable() form and may be absent.
          1 -> _createdAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(
              reader, customScalarAdapters)
          // nullable() lets a JSON null through as a Kotlin null before the Date adapter is
          // called, so an unpaid or non-expiring transaction still parses.
          2 -> _expiredAt =
              customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(
              reader, customScalarAdapters)
          3 -> _goldCoin = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          4 -> _paidAt =
              customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(
              reader, customScalarAdapters)
          // status goes through the generated enum adapter for RefillTransactionStatus and is
          // later required by !!, so a missing status throws.
          5 -> _status = RefillTransactionStatus_ResponseAdapter.fromJson(reader,
              customScalarAdapters)
          6 -> _thb = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          7 -> _updatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(
              reader, customScalarAdapters)
          8 -> _refillService = RefillService.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Required fields are _id, createdAt, status, updatedAt and refillService. goldCoin, thb,
      // expiredAt and paidAt pass through as they were read, possibly null.
      return MyRefillTransactionsQuery.Node(
        _id = _id!!,
        createdAt = _createdAt!!,
        expiredAt = _expiredAt,
        goldCoin = _goldCoin,
        paidAt = _paidAt,
        status = _status!!,
        thb = _thb,
        updatedAt = _updatedAt!!,
        refillService = _refillService!!
      )
    }

    /**
     * Writes the fields in RESPONSE_NAMES order, and each field uses the same nullable or
     * non-nullable adapter choice as fromJson, so a value written here can be read back.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyRefillTransactionsQuery.Node,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters,
          value.createdAt)
      writer.name("expiredAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.expiredAt)
      writer.name("goldCoin")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.goldCoin)
      writer.name("paidAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer,
          customScalarAdapters, value.paidAt)
      writer.name("status")
      RefillTransactionStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("thb")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.thb)
      writer.name("updatedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters,
          value.updatedAt)
      writer.name("refillService")
      RefillService.obj().toJson(writer, customScalarAdapters, value.refillService)
    }
  }

  /**
   * Reads the service the transaction belongs to. Both its fields are non-nullable strings.
   */
  public object RefillService : Adapter<MyRefillTransactionsQuery.RefillService> {
    public val RESPONSE_NAMES: List<String> = listOf(
        "_id",
        "title"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MyRefillTransactionsQuery.RefillService {
      var _id: String? = null
      var _title: String? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A missing _id or title makes the !! throw, and the failure also aborts the enclosing Node,
      // Edge and page being read.
      return MyRefillTransactionsQuery.RefillService(
        _id = _id!!,
        title = _title!!
      )
    }

    /**
     * Like every nested adapter in this object, writes only the inner name and value pairs and
     * relies on obj() at the call site for the braces.
     */
    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MyRefillTransactionsQuery.RefillService,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
