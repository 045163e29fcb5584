/*
 * Converts the unfollow-product-set mutation's response to and from UnfollowProductSetMutation
 * values. Data reads the top-level object through UnfollowProductSet, which collects _id, title
 * and relation from the JSON and builds the result. _id and relation are required, while title may
 * be null. toJson writes the three fields back in list order.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.UnfollowProductSetMutation
import co.obdedex.network.api.type.ProductSetRelation
import co.obdedex.network.api.type.adapter.ProductSetRelation_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object UnfollowProductSetMutation_ResponseAdapter {
  public object Data : Adapter<UnfollowProductSetMutation.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
      "unfollowProductSet"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnfollowProductSetMutation.Data {
      var _unfollowProductSet: UnfollowProductSetMutation.UnfollowProductSet? = null
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> _unfollowProductSet = UnfollowProductSet.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return UnfollowProductSetMutation.Data(
        unfollowProductSet = _unfollowProductSet!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UnfollowProductSetMutation.Data,
    ) {
      writer.name("unfollowProductSet")
      UnfollowProductSet.obj().toJson(writer, customScalarAdapters,
          value.unfollowProductSet)
    }
  }

  public object UnfollowProductSet : Adapter<UnfollowProductSetMutation.UnfollowProductSet> {
    /**
     * Indices 0, 1 and 2 in fromJson's when refer to these names by position, so the list and the
     * branches must change together.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
      "_id", 
      "title", 
      "relation"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnfollowProductSetMutation.UnfollowProductSet {
      var __id: String? = null
      var _title: String? = null
      var _relation: ProductSetRelation? = null
      // Each pass reads one listed field. Once selectName returns anything other than 0 to 2, the
      // loop stops and the object is assembled.
      while(true) {
        when(reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // relation is decoded by ProductSetRelation_ResponseAdapter directly, with no nullable
          // wrapper around it.
          2 -> _relation = ProductSetRelation_ResponseAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A response missing _id or relation throws a NullPointerException at its !!, whereas an
      // absent title simply stays null.
      return UnfollowProductSetMutation.UnfollowProductSet(
        _id = __id!!,
        title = _title,
        relation = _relation!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: UnfollowProductSetMutation.UnfollowProductSet,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("title")
      // A null title is written as an explicit JSON null rather than left out.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

      writer.name("relation")
      ProductSetRelation_ResponseAdapter.toJson(writer, customScalarAdapters, value.relation)
    }
  }
}
