/*
 * Converts the JSON response of the gift voucher redemptions query into the query's nested data
 * classes, and writes those classes back out as JSON. Each nested level has its own adapter
 * object. A parent passes the same reader or writer to the child adapter for each nested field,
 * wrapped in obj() and, for the edges array, in list(). Each fromJson fills local nullable slots
 * in a selectName loop, so fields may arrive in any order. The CustomScalarAdapters instance is
 * passed down every call so that Node can convert its DateTime fields to Date.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.MyGiftVoucherRedemptionsQuery
import co.obdedex.network.api.type.DateTime
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import java.util.Date

object MyGiftVoucherRedemptionsQuery_ResponseAdapter {
  object Data : Adapter<MyGiftVoucherRedemptionsQuery.Data> {
    /**
     * selectName returns the position of a name in this list, and the when branches below depend
     * on it. Reordering the list means renumbering the branches.
     */
    val RESPONSE_NAMES: List<String> = listOf("myGiftVoucherRedemptions")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyGiftVoucherRedemptionsQuery.Data {
      var _myGiftVoucherRedemptions: MyGiftVoucherRedemptionsQuery.MyGiftVoucherRedemptions? = null

            loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj() wraps the child adapter so the braces of the nested JSON object are consumed
          // around the child's own field loop.
          0 -> _myGiftVoucherRedemptions = MyGiftVoucherRedemptions.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The loop ends once selectName returns anything other than 0. If the key never appeared,
      // the slot is still null and !! throws, so the whole parse fails.
      return MyGiftVoucherRedemptionsQuery.Data(
        myGiftVoucherRedemptions = _myGiftVoucherRedemptions!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MyGiftVoucherRedemptionsQuery.Data) {
			    // Only the field name and value are written here. The enclosing object must
			    // already have been opened by the caller, or by an obj() wrapper.
			    writer.name("myGiftVoucherRedemptions")
			    MyGiftVoucherRedemptions.obj().toJson(writer, customScalarAdapters, value.myGiftVoucherRedemptions)
    }
  }
 
  object MyGiftVoucherRedemptions : Adapter<MyGiftVoucherRedemptionsQuery.MyGiftVoucherRedemptions> {
    val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyGiftVoucherRedemptionsQuery.MyGiftVoucherRedemptions {
      var _edges: List<MyGiftVoucherRedemptionsQuery.Edge>? = null
      var _pageInfo: MyGiftVoucherRedemptionsQuery.PageInfo? = null

            loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // list() reads a JSON array and passes each element through the Edge object adapter. An
          // empty array gives an empty list rather than null, so the !! check below passes.
          0 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          1 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Both edges and pageInfo are required. If either is missing from the response, the parse
      // throws.
      return MyGiftVoucherRedemptionsQuery.MyGiftVoucherRedemptions(
        edges = _edges!!,
        pageInfo = _pageInfo!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MyGiftVoucherRedemptionsQuery.MyGiftVoucherRedemptions) {
			    writer.name("edges")
			    Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
			    writer.name("pageInfo")
			    PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
    }
  }
 
  object Edge : Adapter<MyGiftVoucherRedemptionsQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyGiftVoucherRedemptionsQuery.Edge {
      var _cursor: String? = null
      var _node: MyGiftVoucherRedemptionsQuery.Node? = null

            loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // cursor is read with the non-null StringAdapter, unlike the nullable cursors in
          // PageInfo.
          0 -> _cursor = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _node = Node.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MyGiftVoucherRedemptionsQuery.Edge(
        cursor = _cursor!!,
        node = _node!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MyGiftVoucherRedemptionsQuery.Edge) {
			    writer.name("cursor")
			    StringAdapter.toJson(writer, customScalarAdapters, value.cursor)
			    writer.name("node")
			    Node.obj().toJson(writer, customScalarAdapters, value.node)
    }
  }
 
  object Node : Adapter<MyGiftVoucherRedemptionsQuery.Node> {
    /**
     * Indexes 0 to 4 map to _id, code, itemsCount, createdAt and updatedAt in the branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "code", "itemsCount", "createdAt", "updatedAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyGiftVoucherRedemptionsQuery.Node {
      var __id: String? = null
      var _code: String? = null
      var _itemsCount: Int? = null
      var _createdAt: Date? = null
      var _updatedAt: Date? = null

            loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _code = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _itemsCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // Date parsing is handed to whatever adapter is registered for the DateTime type in
          // customScalarAdapters. That adapter is looked up again for each field on each call.
          3 -> _createdAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          4 -> _updatedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // All five Node fields are required. A response missing any of them, for example one without
      // updatedAt, fails here.
      return MyGiftVoucherRedemptionsQuery.Node(
        _id = __id!!,
        code = _code!!,
        itemsCount = _itemsCount!!,
        createdAt = _createdAt!!,
        updatedAt = _updatedAt!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MyGiftVoucherRedemptionsQuery.Node) {
			    writer.name("_id")
			    StringAdapter.toJson(writer, customScalarAdapters, value._id)
			    writer.name("code")
			    StringAdapter.toJson(writer, customScalarAdapters, value.code)
			    writer.name("itemsCount")
			    IntAdapter.toJson(writer, customScalarAdapters, value.itemsCount)
			    writer.name("createdAt")
			    // Writing uses the same registered DateTime adapter as reading. The output then
			    // matches the format fromJson expects, as long as the same customScalarAdapters
			    // instance is used for both.
			    customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.createdAt)
			    writer.name("updatedAt")
			    customScalarAdapters.responseAdapterFor<Date>(DateTime.type).toJson(writer, customScalarAdapters, value.updatedAt)
    }
  }
 
  object PageInfo : Adapter<MyGiftVoucherRedemptionsQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage", "hasPreviousPage", "startCursor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MyGiftVoucherRedemptionsQuery.PageInfo {
      var _endCursor: String? = null
      var _hasNextPage: Boolean? = null
      var _hasPreviousPage: Boolean? = null
      var _startCursor: String? = null

            loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable adapters accept a JSON null as well as a value.
          0 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> _hasPreviousPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> _startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // There is no !! here, so a missing or null field stays null. A pageInfo of {} yields a
      // PageInfo with all four fields null.
      return MyGiftVoucherRedemptionsQuery.PageInfo(
        endCursor = _endCursor,
        hasNextPage = _hasNextPage,
        hasPreviousPage = _hasPreviousPage,
        startCursor = _startCursor
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: MyGiftVoucherRedemptionsQuery.PageInfo) {
			    // Null values are written out as JSON null rather than left out. A value with only
			    // hasNextPage = false produces
			    // {"endCursor":null,"hasNextPage":false,"hasPreviousPage":null,"startCursor":null}.
			    writer.name("endCursor")
			    NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
			    writer.name("hasNextPage")
			    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
			    writer.name("hasPreviousPage")
			    NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
			    writer.name("startCursor")
			    NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
    }
  }
}
