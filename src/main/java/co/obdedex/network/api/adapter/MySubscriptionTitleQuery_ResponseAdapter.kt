/*
 * Converts the JSON response of MySubscriptionTitleQuery to and from its Kotlin classes, with one
 * adapter object for each nesting level. Data reads the top-level mySubscriptionTitle field and
 * passes the nested object to MySubscriptionTitle, which passes subscriptionTitle on to
 * SubscriptionTitle; toJson follows the same chain. Each fromJson gathers fields into local
 * nullable variables, then builds the result and forces non-null on required fields. Date fields
 * go through whatever adapter the supplied CustomScalarAdapters holds for the DateTime scalar.
 */
package co.obdedex.network.api.adapter

import co.obdedex.network.api.MySubscriptionTitleQuery
import co.obdedex.network.api.type.DateTime
import co.obdedex.network.api.type.SubscriptionTitleStatus
import co.obdedex.network.api.type.adapter.SubscriptionTitleStatus_ResponseAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

import java.util.Date

object MySubscriptionTitleQuery_ResponseAdapter {
  object Data : Adapter<MySubscriptionTitleQuery.Data> {
    /**
     * The position of each name in this list is the index selectName returns, so the when-branch
     * numbers must match it; reordering the list without changing the branches would store values
     * in the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("mySubscriptionTitle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MySubscriptionTitleQuery.Data {
      var _mySubscriptionTitle: MySubscriptionTitleQuery.MySubscriptionTitle? = null
      // Fields may arrive in any order because selectName matches by name; the loop stops once it
      // yields an index outside the listed ones.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _mySubscriptionTitle =
              MySubscriptionTitle.obj(false).fromJson(reader, customScalarAdapters)

          else -> break
        }
      }

      // The !! throws NullPointerException if the response had no mySubscriptionTitle field, so a
      // missing required field fails the whole parse instead of producing a partial Data.
      return MySubscriptionTitleQuery.Data(
      	mySubscriptionTitle = _mySubscriptionTitle!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MySubscriptionTitleQuery.Data
    ) {
      writer.name("mySubscriptionTitle")
      // obj(false) wraps the adapter so the nested value is written as its own JSON object.
      MySubscriptionTitle.obj(false).toJson(writer, customScalarAdapters, value.mySubscriptionTitle)
    }
  }

  object MySubscriptionTitle : Adapter<MySubscriptionTitleQuery.MySubscriptionTitle> {
    /**
     * The six names map to indices 0 to 5; for example "isActive" is index 3 and goes to the
     * Boolean branch.
     */
    val RESPONSE_NAMES: List<String> = listOf("bannedAt", "credit", "endedAt", "isActive", 
        "startedAt", "subscriptionTitle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MySubscriptionTitleQuery.MySubscriptionTitle {
      var _bannedAt: Date? = null
      var _credit: Int? = null
      var _endedAt: Date? = null
      var _isActive: Boolean? = null
      var _startedAt: Date? = null
      var _subscriptionTitle: MySubscriptionTitleQuery.SubscriptionTitle? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // nullable() turns a JSON null into a Kotlin null instead of passing it to the date
          // adapter looked up for DateTime.
          0 -> _bannedAt =
              customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          1 -> _credit = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> _endedAt =
              customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          3 -> _isActive = BooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> _startedAt =
              customScalarAdapters.responseAdapterFor<Date>(DateTime.type).nullable().fromJson(reader, customScalarAdapters)
          5 -> _subscriptionTitle =
              SubscriptionTitle.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // bannedAt, credit, endedAt and startedAt stay null when absent or null, while isActive and
      // subscriptionTitle are required and throw via !! if never set.
      return MySubscriptionTitleQuery.MySubscriptionTitle(
      	bannedAt = _bannedAt,
      	credit = _credit,
      	endedAt = _endedAt,
      	isActive = _isActive!!,
      	startedAt = _startedAt,
      	subscriptionTitle = _subscriptionTitle!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MySubscriptionTitleQuery.MySubscriptionTitle
    ) {
      // Every field is written, nulls included, in RESPONSE_NAMES order, so output has a fixed key
      // order even though fromJson accepts any order.
      writer.name("bannedAt")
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
      SubscriptionTitle.obj(false).toJson(writer, customScalarAdapters, value.subscriptionTitle)
    }
  }

  object SubscriptionTitle : Adapter<MySubscriptionTitleQuery.SubscriptionTitle> {
    /**
     * Each local variable is its field name with an underscore prefixed, so "_id" becomes __id.
     */
    val RESPONSE_NAMES: List<String> = listOf("_id", "description", "status", "title")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        MySubscriptionTitleQuery.SubscriptionTitle {
      var __id: String? = null
      var _description: String? = null
      var _status: SubscriptionTitleStatus? = null
      var _title: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _description = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // The status is required, so a response without it fails at the !! below even though
          // this branch only runs when the field is present.
          2 -> _status =
              SubscriptionTitleStatus_ResponseAdapter.fromJson(reader, customScalarAdapters)
          3 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return MySubscriptionTitleQuery.SubscriptionTitle(
      	_id = __id!!,
      	description = _description,
      	status = _status!!,
      	title = _title!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: MySubscriptionTitleQuery.SubscriptionTitle
    ) {
      writer.name("_id")
      StringAdapter.toJson(writer, customScalarAdapters, value._id)

      writer.name("description")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.description)

      writer.name("status")
      // The status is written back through the same enum adapter that reads it, so a value
      // survives a toJson then fromJson round trip unchanged.
      SubscriptionTitleStatus_ResponseAdapter.toJson(writer, customScalarAdapters, value.status)

      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
  }
}
