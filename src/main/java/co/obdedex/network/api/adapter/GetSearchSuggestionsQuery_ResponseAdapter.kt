/*
 * Converts the GetSearchSuggestionsQuery GraphQL response between JSON and Kotlin model objects,
 * with a separate adapter object for each nesting level. fromJson descends from Data through
 * SearchSuggestions to PageInfo and a list of Edge, then Node, passing the same reader and
 * CustomScalarAdapters down. toJson walks the same path with the writer. The shape matches the
 * search histories adapter, except that each Node also carries a type decoded by
 * SearchSuggestionType_ResponseAdapter. No adapter keeps mutable state between calls.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.GetSearchSuggestionsQuery
import co.obdedex.network.api.type.SearchSuggestionType
import co.obdedex.network.api.type.adapter.SearchSuggestionType_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object GetSearchSuggestionsQuery_ResponseAdapter {

  object Data : Adapter<GetSearchSuggestionsQuery.Data> {
    /**
     * selectName returns a key's index in this list, and the when branch below relies on that
     * index, so the list and the branches must change together.
     */
    val RESPONSE_NAMES: List<String> = listOf("searchSuggestions")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSearchSuggestionsQuery.Data {
      var _searchSuggestions: GetSearchSuggestionsQuery.SearchSuggestions? = null
      // Keys may arrive in any order, and any selectName result other than 0 ends the loop.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _searchSuggestions =
            SearchSuggestions.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without searchSuggestions makes the !! throw a NullPointerException instead of
      // returning a partial Data.
      return GetSearchSuggestionsQuery.Data(
              searchSuggestions = _searchSuggestions!!
              )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSearchSuggestionsQuery.Data,
    ) {
      // The caller must already have opened the surrounding JSON object, while obj() wraps the
      // nested SearchSuggestions in its own object.
      writer.name("searchSuggestions")
      SearchSuggestions.obj().toJson(writer, customScalarAdapters,
          value.searchSuggestions)
    }
  }

  object SearchSuggestions : Adapter<GetSearchSuggestionsQuery.SearchSuggestions> {
    val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSearchSuggestionsQuery.SearchSuggestions {
      var _pageInfo: GetSearchSuggestionsQuery.PageInfo? = null
      var _edges: List<GetSearchSuggestionsQuery.Edge>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // For example, {"edges":[],"pageInfo":{...}} makes selectName return 1 and then 0. That
          // fills _edges with an empty list and then _pageInfo, and the loop ends after the last
          // key.
          1 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required by the !! checks, but an empty edges list is accepted.
      return GetSearchSuggestionsQuery.SearchSuggestions(
              pageInfo = _pageInfo!!,
              edges = _edges!!
              )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSearchSuggestionsQuery.SearchSuggestions,
    ) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  object PageInfo : Adapter<GetSearchSuggestionsQuery.PageInfo> {
    val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSearchSuggestionsQuery.PageInfo {
      var _endCursor: String? = null
      var _hasNextPage: Boolean? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The nullable adapters let endCursor and hasNextPage stay null, from either a JSON null
          // or an absent key, and PageInfo is built without !! checks.
          0 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSearchSuggestionsQuery.PageInfo(
              endCursor = _endCursor,
              hasNextPage = _hasNextPage
              )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSearchSuggestionsQuery.PageInfo,
    ) {
      // Both page keys are always written, so a null value appears as JSON null and the key is
      // never left out.
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters,
          value.hasNextPage)
    }
  }

  object Edge : Adapter<GetSearchSuggestionsQuery.Edge> {
    val RESPONSE_NAMES: List<String> = listOf("node")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSearchSuggestionsQuery.Edge {
      var _node: GetSearchSuggestionsQuery.Node? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Each edge wraps exactly one node object, which must be present or the !! below throws.
          0 -> _node = Node.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetSearchSuggestionsQuery.Edge(
              node = _node!!
              )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSearchSuggestionsQuery.Edge,
    ) {
      writer.name("node")
      Node.obj().toJson(writer, customScalarAdapters, value.node)
    }
  }

  object Node : Adapter<GetSearchSuggestionsQuery.Node> {
    /**
     * Index 2 maps "type" to the suggestion type field, so adding a name here needs a matching
     * branch in the when below.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "content", "type")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetSearchSuggestionsQuery.Node {
      var _id: String? = null
      var _content: String? = null
      var _type: SearchSuggestionType? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _content = StringAdapter.fromJson(reader, customScalarAdapters)
          // SearchSuggestionType_ResponseAdapter turns the raw type value into the
          // SearchSuggestionType model type.
          2 -> _type = SearchSuggestionType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required, so a node missing _id, content or type fails with a
      // NullPointerException instead of being skipped.
      return GetSearchSuggestionsQuery.Node(
              _id = _id!!,
              content = _content!!,
              type = _type!!
              )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetSearchSuggestionsQuery.Node,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)
      // The written keys mirror RESPONSE_NAMES, so this output can be parsed again by fromJson.
      writer.name("type")
      SearchSuggestionType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    }
  }
}
