/*
 * Converts the JSON response of the subscription-titles query into the MySubscriptionTitlesQuery
 * model and back, with one adapter object per nested level. Data reads mySubscriptionTitles, which
 * holds a PageInfo and a list of Edge; each Edge wraps a Node, and each Node carries a
 * SubscriptionTitle. Each fromJson passes the reader down to the next adapter, wrapped with obj()
 * for JSON objects and list() for arrays. The same CustomScalarAdapters instance goes through
 * every level so that Node can look up the DateTime scalar adapter. Reading collects fields into
 * null locals, then builds the model and throws if a required field never arrived.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.MySubscriptionTitlesQuery
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.SubscriptionTitleStatus
import co.obdedex.network.api.type.adapter.SubscriptionTitleStatus_ResponseAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.util.Date

public object MySubscriptionTitlesQuery_ResponseAdapter {
  public object Data : Adapter<MySubscriptionTitlesQuery.Data> {
    /**
     * These are the field names this adapter reads. A name's index in this list is its case number
     * in fromJson, so reordering the list without the when branches would send fields to the wrong
     * variables.
     */
    public val RESPONSE_NAMES: List<String> = listOf("mySubscriptionTitles")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MySubscriptionTitlesQuery.Data {
      var _mySubscriptionTitles: MySubscriptionTitlesQuery.MySubscriptionTitles? = null
      // Each pass asks selectName for the next field's index in RESPONSE_NAMES. Any other result
      // falls to else and ends the loop, which is how reading stops at the end of the object.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _mySubscriptionTitles = MySubscriptionTitles.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The !! makes mySubscriptionTitles required. If the response had no such field, the local
      // stays null and this throws NullPointerException instead of returning a partial model.
      return MySubscriptionTitlesQuery.Data(
        _mySubscriptionTitles!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MySubscriptionTitlesQuery.Data,
    ) {
      // Fields are written in RESPONSE_NAMES order. The enclosing object braces come from the
      // obj() wrapper that callers use, not from this method.
      writer.name("mySubscriptionTitles")
      MySubscriptionTitles.obj().toJson(writer, customScalarAdapters, value.mySubscriptionTitles)
    }
  }

  public object MySubscriptionTitles : Adapter<MySubscriptionTitlesQuery.MySubscriptionTitles> {
    public val RESPONSE_NAMES: List<String> = listOf("pageInfo", "edges")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MySubscriptionTitlesQuery.MySubscriptionTitles {
      var _pageInfo: MySubscriptionTitlesQuery.PageInfo? = null
      var _edges: List<MySubscriptionTitlesQuery.Edge>? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _pageInfo = PageInfo.obj().fromJson(reader, customScalarAdapters)
          // list() reads a JSON array and applies the Edge object adapter to each element. An
          // empty array yields an empty list, while a missing edges field leaves null and fails at
          // the !! below.
          1 -> _edges = Edge.obj().list().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MySubscriptionTitlesQuery.MySubscriptionTitles(
        _pageInfo!!,
        _edges!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MySubscriptionTitlesQuery.MySubscriptionTitles,
    ) {
      writer.name("pageInfo")
      PageInfo.obj().toJson(writer, customScalarAdapters, value.pageInfo)
      writer.name("edges")
      Edge.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
  }

  public object PageInfo : Adapter<MySubscriptionTitlesQuery.PageInfo> {
    /**
     * Both fields are nullable in the model, so neither is forced with !!, and a response missing
     * either one just leaves it null.
     */
    public val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MySubscriptionTitlesQuery.PageInfo {
      var _endCursor: String? = null
      var _hasNextPage: Boolean? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _hasNextPage = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // For example, {"endCursor": null, "hasNextPage": false} gives PageInfo(null, false), and {}
      // gives PageInfo(null, null).
      return MySubscriptionTitlesQuery.PageInfo(
        _endCursor,
        _hasNextPage
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MySubscriptionTitlesQuery.PageInfo,
    ) {
      writer.name("endCursor")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
      writer.name("hasNextPage")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }
  }

  public object Edge : Adapter<MySubscriptionTitlesQuery.Edge> {
    public val RESPONSE_NAMES: List<String> = listOf("node")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MySubscriptionTitlesQuery.Edge {
      var _node: MySubscriptionTitlesQuery.Node? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _node = Node.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return MySubscriptionTitlesQuery.Edge(
        _node!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MySubscriptionTitlesQuery.Edge,
    ) {
      writer.name("node")
      Node.obj().toJson(writer, customScalarAdapters, value.node)
    }
  }

  public object Node : Adapter<MySubscriptionTitlesQuery.Node> {
    /**
     * There are six fields, and the indexes 0 to 5 in fromJson follow this order, so bannedAt is 0
     * and subscriptionTitle is 5.
     */
    public val RESPONSE_NAMES: List<String> = listOf("bannedAt", "credit", "endedAt", "isActive", "startedAt", "subscriptionTitle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MySubscriptionTitlesQuery.Node {
      var _bannedAt: Date? = null
      var _credit: Int? = null
      var _endedAt: Date? = null
      var _isActive: Boolean? = null
      var _startedAt: Date? = null
      var _subscriptionTitle: MySubscriptionTitlesQuery.SubscriptionTitle? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The three timestamp fields use the adapter registered in customScalarAdapters for the
          // DateTime scalar. It is made nullable so that a JSON null becomes a null Date.
          0 -> _bannedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          1 -> _credit = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _endedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          // isActive uses the non-null BooleanAdapter, while credit uses the nullable Int adapter.
          // A null credit is accepted, but isActive must be a real boolean.
          3 -> _isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _startedAt = customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          5 -> _subscriptionTitle = SubscriptionTitle.obj().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only isActive and subscriptionTitle are required here; the three dates and credit may stay
      // null. For example, a node holding only isActive true and a subscriptionTitle object builds
      // Node(null, null, null, true, null, title).
      return MySubscriptionTitlesQuery.Node(
        _bannedAt,
        _credit,
        _endedAt,
        _isActive!!,
        _startedAt,
        _subscriptionTitle!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MySubscriptionTitlesQuery.Node,
    ) {
      writer.name("bannedAt")
      // Writing looks up the same DateTime adapter as reading, so the registered adapter must
      // handle both directions for a Node to round-trip.
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.bannedAt)
      writer.name("credit")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.credit)
      writer.name("endedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.endedAt)
      writer.name("isActive")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isActive)
      writer.name("startedAt")
      customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().toJson(writer, customScalarAdapters, value.startedAt)
      writer.name("subscriptionTitle")
      SubscriptionTitle.obj().toJson(writer, customScalarAdapters, value.subscriptionTitle)
    }
  }

  public object SubscriptionTitle : Adapter<MySubscriptionTitlesQuery.SubscriptionTitle> {
    /**
     * The JSON name _id keeps its leading underscore, and the local variable adds the usual
     * underscore prefix, giving __id.
     */
    public val RESPONSE_NAMES: List<String> = listOf("_id", "description", "status", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MySubscriptionTitlesQuery.SubscriptionTitle {
      var __id: String? = null
      var _description: String? = null
      var _status: SubscriptionTitleStatus? = null
      var _title: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // status is decoded by SubscriptionTitleStatus_ResponseAdapter, which turns the JSON
          // value into a SubscriptionTitleStatus.
          2 -> _status = SubscriptionTitleStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // _id, status and title are required and description is optional. A title object that lacks
      // any of those three throws here.
      return MySubscriptionTitlesQuery.SubscriptionTitle(
        __id!!,
        _description,
        _status!!,
        _title!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MySubscriptionTitlesQuery.SubscriptionTitle,
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)
      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)
      writer.name("status")
      SubscriptionTitleStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
