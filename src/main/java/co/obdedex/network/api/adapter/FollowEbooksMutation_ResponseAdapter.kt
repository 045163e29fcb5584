/*
 * Parses and serialises the FollowEbooksMutation response, whose single followEbooks field is an
 * array of objects reduced to their _id. Data reads the array by running FollowEbook on each
 * element through obj() and list(). FollowEbook reads or writes the one _id string.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.FollowEbooksMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object FollowEbooksMutation_ResponseAdapter {
  object Data : Adapter<FollowEbooksMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowEbooksMutation.Data {
      var _followEbooks: List<FollowEbooksMutation.FollowEbook>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A null element fails in the non-nullable object adapter rather than showing up as null
          // in the list. An empty array yields an empty list.
          0 -> _followEbooks = FollowEbook.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the followEbooks key is absent, the variable stays null and the !! throws
      // NullPointerException.
      return FollowEbooksMutation.Data(
        _followEbooks!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FollowEbooksMutation.Data
    ) {
      writer.name("followEbooks")
      FollowEbook.obj().nullable().list().toJson(writer, customScalarAdapters, value.followEbooks)
    }

    val RESPONSE_NAMES: List<String> = listOf("followEbooks")
  }

  object FollowEbook : Adapter<FollowEbooksMutation.FollowEbook> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        FollowEbooksMutation.FollowEbook {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Each entry needs _id, so an entry without it throws at the !! and aborts parsing of the
      // whole list.
      return FollowEbooksMutation.FollowEbook(
        _id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: FollowEbooksMutation.FollowEbook
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
    }

    val RESPONSE_NAMES: List<String> = listOf("_id")
  }
}
