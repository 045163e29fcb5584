/*
 * Converts the GraphQL response of GetSearchHistoriesQuery between JSON and its Kotlin model
 * classes, with one adapter object per nesting level. Reading starts at Data and descends through
 * SearchHistories, then PageInfo and a list of Edge, then Node, handing the same JsonReader and
 * CustomScalarAdapters down each level. Writing follows the same path with the JsonWriter and
 * emits field names in a fixed order. The adapters keep no mutable state, and each RESPONSE_NAMES
 * is a fixed list shared by every call.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetSearchHistoriesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object GetSearchHistoriesQuery_ResponseAdapter {

  object Data : Adapter<GetSearchHistoriesQuery.Data> {
    /**
     * selectName returns a key's position in this list, so the when branches below must stay in
     * step with this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("searchHistories")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSearchHistoriesQuery.Data {
      var _searchHistories: GetSearchHistoriesQuery.SearchHistories? = null
      // Keys are matched by name, so they may arrive in any order, and a repeated key overwrites
      // the earlier value; any result other than a listed index ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _searchHistories =
            SearchHistories.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws a NullPointerException when the response lacks searchHistories, because the
      // model requires it.
      return GetSearchHistoriesQuery.Data(
              searchHistories = _searchHistories!!
              )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSearchHistoriesQuery.Data,
    ) {
      // Nothing here opens an object, so the caller must already have begun the enclosing one;
      // obj() writes the nested SearchHistories as its own object.
      writer.name("searchHistories")
      SearchHistories.obj().toJson(writer, customScalarAdapters, value.searchHistories)
    }
  }

  object SearchHistories : Adapter<GetSearchHistoriesQuery.SearchHistories> {
    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSearchHistoriesQuery.SearchHistories {
      var _pageInfo: GetSearchHistoriesQuery.PageInfo? = null
      var _edges: List<GetSearchHistoriesQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // For example, the key "edges" makes selectName return 1, its index in RESPONSE_NAMES;
          // list() then reads a JSON array of Edge objects, so an empty array gives an empty list
          // that still passes the !! below.
          1 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both pageInfo and edges are required: if either key is absent, the !! throws before any
      // SearchHistories is built.
      return GetSearchHistoriesQuery.SearchHistories(
              pageInfo = _pageInfo!!,
              edges = _edges!!
              )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSearchHistoriesQuery.SearchHistories,
    ) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      // Output order is fixed as pageInfo then edges, whatever order they were read in.
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object PageInfo : Adapter<GetSearchHistoriesQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSearchHistoriesQuery.PageInfo {
      // Both page fields are optional and stay null when their key is absent or holds JSON null,
      // so no !! is applied below.
      var _endCursor: String? = null
      var _hasNextPage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSearchHistoriesQuery.PageInfo(
              endCursor = _endCursor,
              hasNextPage = _hasNextPage
              )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSearchHistoriesQuery.PageInfo,
    ) {
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }

  object Edge : Adapter<GetSearchHistoriesQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSearchHistoriesQuery.Edge {
      var _node: GetSearchHistoriesQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _node = Node.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSearchHistoriesQuery.Edge(
              node = _node!!
              )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSearchHistoriesQuery.Edge,
    ) {
      writer.name("node")
      Node.obj().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<GetSearchHistoriesQuery.Node> {
    val RESPONSE_NAMES: List<String> = listOf("_id", "content")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSearchHistoriesQuery.Node {
      // _id and content are read with the non-nullable StringAdapter, and both must be present for
      // the !! checks below to pass.
      var _id: String? = null
      var _content: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _content = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSearchHistoriesQuery.Node(
              _id = _id!!,
              content = _content!!
              )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSearchHistoriesQuery.Node,
    ) {
      // The keys written match RESPONSE_NAMES, so this output can be read back by fromJson.
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)
    }
  }
}
