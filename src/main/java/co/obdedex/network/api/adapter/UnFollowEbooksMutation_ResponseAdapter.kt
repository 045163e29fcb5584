/*
 * Converts the JSON response of the unfollow-ebooks mutation to and from UnFollowEbooksMutation
 * values. Data reads the single top-level field as an array of objects and passes each element to
 * UnfollowEbook, which reads only the _id string. toJson walks the same path in reverse.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.UnFollowEbooksMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

public object UnFollowEbooksMutation_ResponseAdapter {
  public object Data : Adapter<UnFollowEbooksMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "unfollowEbooks"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnFollowEbooksMutation.Data {
      var _unfollowEbooks: List<UnFollowEbooksMutation.UnfollowEbook>? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          // obj() opens and closes each element's object around UnfollowEbook, and list() repeats
          // that for every array element, so an empty array yields an empty list.
          0 -> _unfollowEbooks = UnfollowEbook.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response without "unfollowEbooks" leaves the variable null, and the !! then throws a
      // NullPointerException instead of building Data.
      return UnFollowEbooksMutation.Data(
        unfollowEbooks = _unfollowEbooks!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UnFollowEbooksMutation.Data,
    ) {
      writer.name("unfollowEbooks")
      UnfollowEbook.obj().list().toJson(writer, customScalarAdapters,
          value.unfollowEbooks)
    }
  }

  public object UnfollowEbook : Adapter<UnFollowEbooksMutation.UnfollowEbook> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "_id"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnFollowEbooksMutation.UnfollowEbook {
      var __id: String? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UnFollowEbooksMutation.UnfollowEbook(
        _id = __id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UnFollowEbooksMutation.UnfollowEbook,
    ) {
      // Only the field is written here, because the enclosing object is opened and closed by the
      // obj() wrapper in Data.toJson.
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
    }
  }
}
