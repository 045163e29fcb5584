/*
 * Converts the JSON response of FollowProductSetMutation to and from its Kotlin model classes.
 * Data reads the single top-level field and hands the nested object to FollowProductSet, which
 * reads _id, title and relation and passes relation on to ProductSetRelation_ResponseAdapter.
 * Reading accepts the fields in any order and fails on a missing required field. Writing emits the
 * fields in the fixed order of RESPONSE_NAMES.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.FollowProductSetMutation
import co.obdedex.network.api.type.ProductSetRelation
import co.obdedex.network.api.type.adapter.ProductSetRelation_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public object FollowProductSetMutation_ResponseAdapter {
  /**
   * @see [co.obdedex.network.api.FollowProductSetMutation.Data]
   */
  public object Data : Adapter<FollowProductSetMutation.Data> {
    /**
     * A name's position in this list is the index that selectName returns, so the when branches
     * below must follow this order.
     */
    public val RESPONSE_NAMES: List<String> = listOf(
          "followProductSet"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowProductSetMutation.Data {
      var followProductSet: FollowProductSetMutation.FollowProductSet? = null
      // Loops until selectName yields an index outside this list; a key seen twice simply
      // overwrites the earlier value.
      scope@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // obj() wraps the nested adapter so the value is read as its own JSON object, braces
            // included.
            followProductSet = FollowProductSet.obj().fromJson(reader, customScalarAdapters)
          }
          else -> break@scope
        }
      }

      // The !! throws NullPointerException when followProductSet never appeared, so a reply
      // without it fails here rather than producing a partial Data.
      return FollowProductSetMutation.Data(
        followProductSet = followProductSet!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowProductSetMutation.Data) {
      writer.name("followProductSet")
      FollowProductSet.obj().toJson(writer, customScalarAdapters, value.followProductSet)
    }
  }

  /**
   * @see [co.obdedex.network.api.FollowProductSetMutation.FollowProductSet]
   */
  public object FollowProductSet : Adapter<FollowProductSetMutation.FollowProductSet> {
    public val RESPONSE_NAMES: List<String> = listOf(
          "_id",
          "title",
          "relation"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FollowProductSetMutation.FollowProductSet {
      var _id: String? = null
      var title: String? = null
      var relation: ProductSetRelation? = null
      scope@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _id = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            relation = ProductSetRelation_ResponseAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break@scope
        }
      }

      // _id and relation are required and throw at !! if absent, while title stays null when it is
      // missing or JSON null; for example, an object holding only _id and relation gives title =
      // null.
      return FollowProductSetMutation.FollowProductSet(
        _id = _id!!,
        title = title,
        relation = relation!!
      )
    }

    /**
     * Writes only names and values, because the surrounding braces come from obj() in Data.toJson.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FollowProductSetMutation.FollowProductSet) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("title")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("relation")
      ProductSetRelation_ResponseAdapter.toJson(writer, customScalarAdapters, value.relation)
    }
  }
}
