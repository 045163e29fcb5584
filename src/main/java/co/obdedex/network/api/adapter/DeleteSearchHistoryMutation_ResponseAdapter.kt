/*
 * Reads and writes the response of the search-history deletion mutation with Apollo adapters. Data
 * reads the deleteSearchHistory field and hands its object to DeleteSearchHistory through obj().
 * DeleteSearchHistory collects two required strings, _id and content. toJson mirrors fromJson and
 * writes the same keys in the order of RESPONSE_NAMES.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.DeleteSearchHistoryMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object DeleteSearchHistoryMutation_ResponseAdapter {
  object Data : Adapter<DeleteSearchHistoryMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("deleteSearchHistory")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteSearchHistoryMutation.Data {
      var _deleteSearchHistory: DeleteSearchHistoryMutation.DeleteSearchHistory? = null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _deleteSearchHistory = DeleteSearchHistory.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return DeleteSearchHistoryMutation.Data(
        deleteSearchHistory = _deleteSearchHistory!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteSearchHistoryMutation.Data) {
      writer.name("deleteSearchHistory")
      DeleteSearchHistory.obj().toJson(writer, customScalarAdapters, value.deleteSearchHistory)
    }
  }

  object DeleteSearchHistory : Adapter<DeleteSearchHistoryMutation.DeleteSearchHistory> {
    /**
     * The order of this list sets the indexes used in fromJson: 0 is _id and 1 is content.
     * Reordering the list without changing the when branches would swap the two values.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "content")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeleteSearchHistoryMutation.DeleteSearchHistory {
      var __id: String? = null
      var _content: String? = null
      // Keys may arrive in any order because each is matched by name. For example, content first
      // sets _content, then _id sets __id, and the loop ends once selectName yields neither index.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _content = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Both fields are required, so a response with _id but no content throws at content =
      // _content!!.
      return DeleteSearchHistoryMutation.DeleteSearchHistory(
        _id = __id!!,
        content = _content!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeleteSearchHistoryMutation.DeleteSearchHistory) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("content")
      StringAdapter.toJson(writer, customScalarAdapters, value.content)
    }
  }
}
